/*
 * Holds final references to two buttons, a bordered image and two text views, all supplied by a
 * subclass. The binding component, root and local field count pass straight through to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.BorderImageView;

public abstract class BorderImageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final BorderImageView borderImage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDesc;

  /**
   * Arguments are matched by position, and the two Buttons and two TextViews share types. A
   * subclass passing a pair swapped still compiles and wires the wrong view.
   */
  public BorderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLeft, Button buttonRight, BorderImageView borderImage, TextView textTitle,
      TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.borderImage = borderImage;
    this.textTitle = textTitle;
    this.textDesc = textDesc;
  }
}
