/*
 * Holds a single RecyclerView reference for a data-binding layout, set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding10 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    public RecyclerBinding10(Object parent, View view, int localFieldCount,
                            RecyclerView recyclerView) {
        super(parent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
