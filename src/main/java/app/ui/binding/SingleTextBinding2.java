package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder that exposes a single TextView from its layout and passes everything else
 * straight to ViewDataBinding.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {

    public final TextView mTextView;

    public SingleTextBinding2(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        mTextView = textView;
    }
}
