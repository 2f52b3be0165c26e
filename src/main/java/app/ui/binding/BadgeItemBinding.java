/*
 * Wraps a badge row whose root is a LinearLayout and gives typed access to its badge, icon and
 * name views. bind looks up each child by id in a fixed order. It either builds the binding or
 * fails with an error naming the first missing view. getRoot returns that root so it can be
 * attached to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jubens.R;
import com.yy.comm.widget.BadgeView;

import androidx.viewbinding.ViewBinding;

public final class BadgeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  public BadgeItemBinding(@NonNull LinearLayout rootView, @NonNull BadgeView badgeView,
      @NonNull ImageView iconView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing
    int id;
    // The labeled block lets every failed lookup jump to the single error path below. Reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.badge_view;
      BadgeView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new BadgeItemBinding((LinearLayout) rootView, badgeView, iconView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
