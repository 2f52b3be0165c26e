/*
 * Holds two images, three text views and two buttons of a dialog layout as final fields, each set
 * once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonDialogBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  public final ImageView imageArrow;

  public final TextView textTitle;

  public final TextView textContent;

  public final Button buttonCancel;

  public final TextView textTip;

  public final Button buttonConfirm;

  /**
   * Argument order matters: buttonCancel comes before buttonConfirm and both are Button, so a
   * swapped call compiles yet binds each field to the other button.
   */
  public TwoButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ImageView imageArrow, TextView textTitle,
      TextView textContent, Button buttonCancel, TextView textTip, Button buttonConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageArrow = imageArrow;
    this.textTitle = textTitle;
    this.textContent = textContent;
    this.buttonCancel = buttonCancel;
    this.textTip = textTip;
    this.buttonConfirm = buttonConfirm;
  }
}
