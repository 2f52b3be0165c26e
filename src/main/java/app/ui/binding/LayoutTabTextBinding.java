package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout_tab_text layout.
 */
public final class LayoutTabTextBinding implements ViewBinding {
  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.TextView textName;

  @NonNull
  public final android.widget.ImageView imageIcon;

  @NonNull
  public final com.yy.comm.widget.BadgeView badgeView;

  public LayoutTabTextBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.TextView textName, @NonNull android.widget.ImageView imageIcon, @NonNull com.yy.comm.widget.BadgeView badgeView) {
    this.rootView = rootView;
    this.textName = textName;
    this.imageIcon = imageIcon;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds each view by its id; a missing one throws a NullPointerException naming its id.
   */
  @NonNull
  public static LayoutTabTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_name;
      android.widget.TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.image_icon;
      android.widget.ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.badge_view;
      com.yy.comm.widget.BadgeView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      return new LayoutTabTextBinding((android.widget.RelativeLayout) rootView, textName, imageIcon, badgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
