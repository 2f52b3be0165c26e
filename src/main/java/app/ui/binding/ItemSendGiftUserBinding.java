package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_send_gift_user layout.
 */
public final class ItemSendGiftUserBinding implements ViewBinding {
  @NonNull
  public final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.ImageView imageAvatar;

  @NonNull
  public final android.widget.TextView textNickname;

  @NonNull
  public final android.widget.ImageView imageMask;

  public ItemSendGiftUserBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.ImageView imageAvatar, @NonNull android.widget.TextView textNickname, @NonNull android.widget.ImageView imageMask) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textNickname = textNickname;
    this.imageMask = imageMask;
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
  public static ItemSendGiftUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_avatar;
      android.widget.ImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      android.widget.TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.image_mask;
      android.widget.ImageView imageMask = rootView.findViewById(id);
      if (imageMask == null) {
        break missingId;
      }

      return new ItemSendGiftUserBinding((android.widget.RelativeLayout) rootView, imageAvatar, textNickname, imageMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
