/*
 * Holds a RecyclerView, its SwipeRefreshLayout and an empty-state TextView, passing the component,
 * root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final TextView textEmpty;

  /**
   * Parameter order matches the assignment order: list, refresh layout, empty text.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList, SwipeRefreshLayout layoutRefresh, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.layoutRefresh = layoutRefresh;
    this.textEmpty = textEmpty;
  }
}
