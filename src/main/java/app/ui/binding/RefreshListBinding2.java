/*
 * Holds a RecyclerView and the SwipeRefreshLayout around it for a data-binding layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The list comes before the refresh layout; localFieldCount is forwarded to ViewDataBinding.
     */
    public RefreshListBinding2(Object parent, View view, int localFieldCount,
                             RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(parent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
