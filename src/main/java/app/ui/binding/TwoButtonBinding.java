/*
 * Exposes two buttons and three text views of one layout as public final fields, stored once by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {

  public final Button confirmButton;

  public final Button cancelButton;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView hintText;

  /**
   * The two Buttons and the three TextViews are positional; swapping arguments of the same type
   * compiles but wires the wrong view.
   */
  public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, TextView titleText, TextView messageText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.hintText = hintText;
  }
}
