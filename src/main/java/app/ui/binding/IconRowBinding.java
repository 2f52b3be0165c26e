/*
 * Exposes four ImageViews, an info LinearLayout and two TextViews of one layout as public final
 * fields, stored once by the constructor, with no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final LinearLayout infoLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The four ImageViews are positional and share a type, so a reordered call compiles and fills
   * the wrong fields; the two TextViews carry the same risk.
   */
  public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      LinearLayout infoLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
