/*
 * Exposes two icon views and three text views of one layout as public final fields, set once by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * Keep the argument order, because the two ImageViews and the three TextViews can be swapped
   * without a compile error.
   */
  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
