/*
 * Holds the single RecyclerView of a layout as a final field and passes everything else straight
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding9 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding9(Object bindingComponent, View root, int index, RecyclerView recyclerView) {
        super(bindingComponent, root, index);
        this.recyclerView = recyclerView;
    }
}
