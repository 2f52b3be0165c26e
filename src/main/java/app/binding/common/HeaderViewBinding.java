package app.binding.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import binding.support.BindingDefaults;

/**
 * Binding of the header_view layout: a toolbar with the title and a view on its right. Screens
 * include it in their own layouts or inflate it from a stub.
 */
public abstract class HeaderViewBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView titleText;
    public final View rightView;

    protected HeaderViewBinding(Object bindingComponent, View root, int localFieldCount,
            View rightView, TextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rightView = rightView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public static HeaderViewBinding bind(View view) {
        return (HeaderViewBinding) ViewDataBinding.bind(BindingDefaults.defaultComponent, view, R.layout.header_view);
    }
}
