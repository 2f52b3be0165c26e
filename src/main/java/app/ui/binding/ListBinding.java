/*
 * Wraps one RecyclerView of a data-bound layout in a public final field, set once by the
 * constructor after ViewDataBinding's setup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

  public final RecyclerView itemList;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }
}
