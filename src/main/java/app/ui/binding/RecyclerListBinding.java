/*
 * Wraps a layout whose bound view is a single RecyclerView, keeping the reference that a subclass
 * passes in once in a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView列表绑定类
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount,
                                 RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
