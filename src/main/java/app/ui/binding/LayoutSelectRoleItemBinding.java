package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout_select_role_item layout.
 */
public final class LayoutSelectRoleItemBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final com.yy.eco.ui.widget.AvatarAnimView imageAvatar;

  @NonNull
  public final android.widget.ImageView imageRoleAvatar;

  @NonNull
  public final android.widget.TextView textRoleName;

  @NonNull
  public final android.widget.TextView textMaster;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.view.View viewVoice;

  @NonNull
  public final android.widget.TextView textPlayerName;

  @NonNull
  public final android.widget.ImageView imageReady;

  public LayoutSelectRoleItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.yy.eco.ui.widget.AvatarAnimView imageAvatar, @NonNull android.widget.ImageView imageRoleAvatar, @NonNull android.widget.TextView textRoleName, @NonNull android.widget.TextView textMaster, @NonNull android.widget.LinearLayout layoutContent, @NonNull android.view.View viewVoice, @NonNull android.widget.TextView textPlayerName, @NonNull android.widget.ImageView imageReady) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageRoleAvatar = imageRoleAvatar;
    this.textRoleName = textRoleName;
    this.textMaster = textMaster;
    this.layoutContent = layoutContent;
    this.viewVoice = viewVoice;
    this.textPlayerName = textPlayerName;
    this.imageReady = imageReady;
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
  public static LayoutSelectRoleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_avatar;
      com.yy.eco.ui.widget.AvatarAnimView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_role_avatar;
      android.widget.ImageView imageRoleAvatar = rootView.findViewById(id);
      if (imageRoleAvatar == null) {
        break missingId;
      }

      id = R.id.text_role_name;
      android.widget.TextView textRoleName = rootView.findViewById(id);
      if (textRoleName == null) {
        break missingId;
      }

      id = R.id.text_master;
      android.widget.TextView textMaster = rootView.findViewById(id);
      if (textMaster == null) {
        break missingId;
      }

      id = R.id.layout_content;
      android.widget.LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_voice;
      android.view.View viewVoice = rootView.findViewById(id);
      if (viewVoice == null) {
        break missingId;
      }

      id = R.id.text_player_name;
      android.widget.TextView textPlayerName = rootView.findViewById(id);
      if (textPlayerName == null) {
        break missingId;
      }

      id = R.id.image_ready;
      android.widget.ImageView imageReady = rootView.findViewById(id);
      if (imageReady == null) {
        break missingId;
      }

      return new LayoutSelectRoleItemBinding((android.widget.LinearLayout) rootView, imageAvatar, imageRoleAvatar, textRoleName, textMaster, layoutContent, viewVoice, textPlayerName, imageReady);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
