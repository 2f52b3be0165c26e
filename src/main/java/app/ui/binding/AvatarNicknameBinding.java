/*
 * Wraps a RelativeLayout root holding an avatar view and a nickname text, found by id in bind,
 * which fails with an exception when either view is absent instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.jubens.R;
import com.yy.eco.ui.widget.AvatarAnimView;

public final class AvatarNicknameBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AvatarAnimView avatarView;

  public final TextView nicknameView;

  public AvatarNicknameBinding(RelativeLayout rootView,
      AvatarAnimView avatarView, TextView nicknameView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nicknameView = nicknameView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AvatarNicknameBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that failed. For example, if image_avatar is found but text_nickname is not, id is
    // R.id.text_nickname and the message ends with that id's full resource name, in the
    // package:type/entry form that getResourceName returns.
    missingId: {
      id = R.id.image_avatar;
      AvatarAnimView avatarView = (AvatarAnimView) rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      TextView nicknameView = (TextView) rootView.findViewById(id);
      if (nicknameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AvatarNicknameBinding((RelativeLayout) rootView, avatarView, nicknameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
