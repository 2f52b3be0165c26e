/*
 * Abstract base that holds a RecyclerView and the SwipeRefreshLayout around it as public fields
 * for subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public RecyclerRefreshBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // i is the number of observed fields, passed to ViewDataBinding.
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
