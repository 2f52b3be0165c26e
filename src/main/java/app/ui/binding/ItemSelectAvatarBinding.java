package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_select_avatar layout.
 */
public final class ItemSelectAvatarBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final com.yy.eco.ui.widget.AvatarAnimView avatarView;

  @NonNull
  public final android.widget.TextView textNickname;

  public ItemSelectAvatarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.yy.eco.ui.widget.AvatarAnimView avatarView, @NonNull android.widget.TextView textNickname) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.textNickname = textNickname;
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
  public static ItemSelectAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_view;
      com.yy.eco.ui.widget.AvatarAnimView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      android.widget.TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      return new ItemSelectAvatarBinding((android.widget.LinearLayout) rootView, avatarView, textNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
