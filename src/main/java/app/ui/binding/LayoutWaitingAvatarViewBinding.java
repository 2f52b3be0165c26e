package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout_waiting_avatar_view layout.
 */
public final class LayoutWaitingAvatarViewBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final com.yy.eco.ui.widget.AvatarAnimView imageAvatar;

  @NonNull
  public final android.view.View viewVoice;

  public LayoutWaitingAvatarViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.yy.eco.ui.widget.AvatarAnimView imageAvatar, @NonNull android.view.View viewVoice) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.viewVoice = viewVoice;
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
  public static LayoutWaitingAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_avatar;
      com.yy.eco.ui.widget.AvatarAnimView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.view_voice;
      android.view.View viewVoice = rootView.findViewById(id);
      if (viewVoice == null) {
        break missingId;
      }

      return new LayoutWaitingAvatarViewBinding((android.widget.LinearLayout) rootView, imageAvatar, viewVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
