/*
 * Abstract holder that exposes a single RecyclerView from its layout and passes everything else
 * straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    public final RecyclerView mRecyclerView;

    public RecyclerBinding4(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        mRecyclerView = recyclerView;
    }
}
