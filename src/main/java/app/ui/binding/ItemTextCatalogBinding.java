package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_text_catalog layout.
 */
public final class ItemTextCatalogBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textName;

  @NonNull
  public final android.widget.ImageView imageCheck;

  @NonNull
  public final com.yy.comm.widget.BadgeView badgeView;

  public ItemTextCatalogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textName, @NonNull android.widget.ImageView imageCheck, @NonNull com.yy.comm.widget.BadgeView badgeView) {
    this.rootView = rootView;
    this.textName = textName;
    this.imageCheck = imageCheck;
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
  public static ItemTextCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_name;
      android.widget.TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.image_check;
      android.widget.ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.badge_view;
      com.yy.comm.widget.BadgeView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      return new ItemTextCatalogBinding((android.widget.LinearLayout) rootView, textName, imageCheck, badgeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
