/*
 * Holds a button, a RelativeLayout and a RecyclerView for one layout and passes the component,
 * root and local field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding4 extends ViewDataBinding {
  @NonNull
  public final Button buttonAction;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Parameters come in the same order as the assignments: button, layout, then list.
   */
  public ButtonListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction, RelativeLayout layoutRoot, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.layoutRoot = layoutRoot;
    this.recyclerList = recyclerList;
  }
}
