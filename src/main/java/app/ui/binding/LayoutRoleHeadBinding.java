package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout_role_head layout.
 */
public final class LayoutRoleHeadBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final com.yy.eco.ui.widget.AvatarAnimView avatarView;

  @NonNull
  public final android.widget.TextView textName;

  public LayoutRoleHeadBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.yy.eco.ui.widget.AvatarAnimView avatarView, @NonNull android.widget.TextView textName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoleHeadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_role_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by its id; a missing one throws a NullPointerException naming its id.
   */
  @NonNull
  public static LayoutRoleHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new LayoutRoleHeadBinding((android.widget.LinearLayout) rootView, avatarView, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
