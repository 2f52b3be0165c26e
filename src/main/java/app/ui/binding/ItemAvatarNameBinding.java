/*
 * View binding for a LinearLayout holding an avatar view and a name text. bind() looks both
 * children up by id and throws if either is missing, naming the missing id's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

import com.jubens.R;
import com.yy.eco.ui.widget.AvatarAnimView;

public final class ItemAvatarNameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AvatarAnimView avatarView;

  public final TextView nameText;

  public ItemAvatarNameBinding(LinearLayout rootView,
      AvatarAnimView avatarView, TextView nameText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameText = nameText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemAvatarNameBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one error path while id still holds the
    // id that was not found.
    missingId: {
      id = R.id.image_avatar;
      AvatarAnimView avatarView = rootView.findViewById(R.id.image_avatar);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.text_name;
      TextView nameText = rootView.findViewById(R.id.text_name);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemAvatarNameBinding((LinearLayout) rootView, avatarView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
