/*
 * Holds typed references to the views of a row that shows a role and a user, so callers reach them
 * as fields instead of looking them up by id. The class is abstract and extends ViewDataBinding. A
 * subclass passes in views that have already been found, and this class only stores them. Nothing
 * here reads or changes the views after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.eco.ui.widget.AvatarAnimView;

public abstract class AvatarListBinding extends ViewDataBinding {
  @NonNull
  public final AvatarAnimView roleAvatar;

  @NonNull
  public final ImageView roleIcon;

  @NonNull
  public final LinearLayout layoutRole;

  @NonNull
  public final LinearLayout layoutVar;

  @NonNull
  public final LinearLayout layoutAssets;

  @NonNull
  public final RecyclerView assetsList;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView varTitle;

  @NonNull
  public final TextView varSubtitle;

  /**
   * Forwards the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then assigns each view to the field of the same name. Subclasses must pass
   * the views in this parameter order.
   */
  public AvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarAnimView roleAvatar, ImageView roleIcon, LinearLayout layoutRole,
      LinearLayout layoutVar, LinearLayout layoutAssets, RecyclerView assetsList,
      TextView roleName, ImageView userAvatar, TextView userName, ImageView moreIcon,
      TextView varTitle, TextView varSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleAvatar = roleAvatar;
    this.roleIcon = roleIcon;
    this.layoutRole = layoutRole;
    this.layoutVar = layoutVar;
    this.layoutAssets = layoutAssets;
    this.assetsList = assetsList;
    this.roleName = roleName;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.moreIcon = moreIcon;
    this.varTitle = varTitle;
    this.varSubtitle = varSubtitle;
  }
}
