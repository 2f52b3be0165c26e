/*
 * Base binding for a list screen made of an image, a RecyclerView and a SwipeRefreshLayout. A
 * subclass looks up the three views and passes them into the constructor, and the fields then keep
 * them for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshListBinding(Object obj, View view, int i, ImageView imageView,
                                   RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
