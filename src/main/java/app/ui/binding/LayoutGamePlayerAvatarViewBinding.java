package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout_game_player_avatar_view layout.
 */
public final class LayoutGamePlayerAvatarViewBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final org.libpag.PAGView pagView;

  @NonNull
  public final com.yy.eco.ui.widget.AvatarAnimView avatarView;

  @NonNull
  public final android.widget.TextView textName;

  @NonNull
  public final android.widget.LinearLayout layoutVoice;

  public final View layoutAvatar;

  public LayoutGamePlayerAvatarViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull org.libpag.PAGView pagView, @NonNull com.yy.eco.ui.widget.AvatarAnimView avatarView, @NonNull android.widget.TextView textName, @NonNull android.widget.LinearLayout layoutVoice) {
    this.rootView = rootView;
    this.pagView = pagView;
    this.avatarView = avatarView;
    this.textName = textName;
    this.layoutVoice = layoutVoice;
    this.layoutAvatar = rootView.findViewById(R.id.layout_avatar);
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
  public static LayoutGamePlayerAvatarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pag_view;
      org.libpag.PAGView pagView = rootView.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      com.yy.eco.ui.widget.AvatarAnimView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.text_name;
      android.widget.TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      android.widget.LinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }

      return new LayoutGamePlayerAvatarViewBinding((android.widget.LinearLayout) rootView, pagView, avatarView, textName, layoutVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
