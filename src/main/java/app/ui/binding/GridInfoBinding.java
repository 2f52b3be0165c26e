/*
 * Abstract data binding base holding two images, a layout and four texts for a grid info layout. A
 * subclass resolves these views and passes them to the constructor, which stores them and does
 * nothing more.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GridInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public GridInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView badgeIcon, LinearLayout rootLayout, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    // The superclass call must come first; only then are the seven view fields assigned, each to
    // the argument of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.badgeIcon = badgeIcon;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
