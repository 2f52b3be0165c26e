/*
 * Exposes an action button, a title text, a close button and a RecyclerView of one layout as
 * public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {

  public final Button actionButton;

  public final TextView titleText;

  public final ImageButton closeButton;

  public final RecyclerView itemList;

  /**
   * ViewDataBinding is set up first and each view is stored after it, which fixes the fields for
   * the binding's whole life.
   */
  public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, ImageButton closeButton, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.itemList = itemList;
  }
}
