/*
 * Abstract data-binding holder for a layout with an action button, an icon, a title text and a
 * description text. Its constructor passes the binding setup to ViewDataBinding and stores the
 * four views as public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  public ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconView, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.descText = descText;
  }
}
