/*
 * An abstract binding that holds one MaxLimitRecyclerView. Its inflate method builds the
 * dialog_catalogue layout with the default binding component and returns the result cast to this
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.MaxLimitRecyclerView;

public abstract class DialogCatalogueBinding extends ViewDataBinding {
    public final MaxLimitRecyclerView recyclerView;

    public DialogCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaxLimitRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static DialogCatalogueBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false returns a root that is not attached to any
        // parent. The cast works only if that layout maps to a subclass of this type.
        return (DialogCatalogueBinding)ViewDataBinding.inflateInternal
            (inflater, R.layout.dialog_catalogue, null, false, DataBindingUtil.getDefaultComponent());
    }
}
