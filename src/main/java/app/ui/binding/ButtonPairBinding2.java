/*
 * Holds final references to one button and two text views, supplied by a subclass. The remaining
 * constructor arguments go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding2 extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * The two TextView arguments share a type, so only their position decides which one becomes
   * textFirst.
   */
  public ButtonPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
