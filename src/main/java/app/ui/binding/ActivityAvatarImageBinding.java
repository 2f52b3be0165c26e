/*
 * Holds typed references to the avatar, image and text views of the activity_avatar_image layout,
 * and builds the binding by inflating that layout. The constructor only stores the views it
 * receives and passes the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.eco.ui.widget.AvatarView;

import binding.support.BindingDefaults;

public abstract class ActivityAvatarImageBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public ActivityAvatarImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ActivityAvatarImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself. The cast comes from the type argument, so the layout must produce an
    // ActivityAvatarImageBinding.
    return ViewDataBinding.<ActivityAvatarImageBinding>inflateInternal(inflater, R.layout.activity_avatar_image, null, false, BindingDefaults.defaultComponent);
  }
}
