/*
 * Holds a button and a RecyclerView from a Data Binding layout as final fields. The constructor
 * sets each field once, so subclasses and callers can reach the views without looking them up by
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  public final Button buttonAction;

  public final RecyclerView recyclerList;

  public ButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.recyclerList = recyclerList;
  }
}
