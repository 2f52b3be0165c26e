/*
 * Keeps an icon and three texts that a subclass resolves from its layout. The constructor forwards
 * the root and field count to ViewDataBinding and then stores each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base class for a binding of Image + Title. */
public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull public final ImageView iconImage;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView valueText;

  public ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText) {
    // Each argument maps one to one onto the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
