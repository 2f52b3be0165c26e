/*
 * Keeps final references to a button and two text views, supplied by a subclass. The first three
 * arguments go unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textBottom;

  /**
   * textTop and textBottom are told apart only by position. Swapping them still compiles.
   */
  public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textTop, TextView textBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textTop = textTop;
    this.textBottom = textBottom;
  }
}
