/*
 * Holds a badge view, a bordered avatar image and a name text view of one data-bound layout, each
 * stored once by the constructor as a public final field, while the binding logic that
 * ViewDataBinding leaves abstract comes from subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.BadgeView;
import com.yy.comm.widget.BorderImageView;

public abstract class BadgeAvatarBinding extends ViewDataBinding {

  public final BadgeView badgeView;

  public final BorderImageView avatarImage;

  public final TextView nameText;

  public BadgeAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeView, BorderImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }
}
