/*
 * Holds an icon and four text views for one row or card layout. Binding is left to a concrete
 * subclass, and this class stores references only.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFourTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView rightText;

  /**
   * Four arguments share the TextView type, so the caller's order alone decides which view becomes
   * titleText, leftText, centerText or rightText.
   */
  public ImageFourTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView leftText, TextView centerText,
      TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
  }
}
