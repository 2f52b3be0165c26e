/*
 * Abstract data-binding holder for the activity_login layout, whose root is a RelativeLayout. A
 * concrete subclass fills the rootView field, and inflate builds a binding from the layout
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

@SuppressWarnings("unused")
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates R.layout.activity_login with no parent view and without attaching it, using the
        // app-wide default binding component, then casts the binding the library returns to this
        // type.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
    }

}
