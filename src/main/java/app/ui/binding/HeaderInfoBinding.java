/*
 * Exposes five text views and one image view of one layout as public final fields, set once by the
 * constructor; the class carries no model and no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderInfoBinding extends ViewDataBinding {

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView contentText;

  public final TextView actionText;

  /**
   * Five TextViews arrive by position, so their order must match the fields they belong to; a swap
   * would compile without error.
   */
  public HeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView nameText, TextView timeText,
      TextView contentText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.actionText = actionText;
  }
}
