/*
 * Wraps one RecyclerView of a layout; the constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then keeps the list view for callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding4 extends ViewDataBinding {
  public final RecyclerView recyclerList;

  public RecyclerPanelBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }
}
