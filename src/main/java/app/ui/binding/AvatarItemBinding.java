/*
 * Abstract base that holds the avatar, badge image, info row and name text of an item layout as
 * final fields. It adds no binding logic beyond passing the component, root and observed-field
 * count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.widget.AvatarView;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public final AvatarView avatarView;
    public final ImageView badgeImage;
    public final LinearLayout infoRow;
    public final TextView nameText;

    public AvatarItemBinding(Object bindingComponent, View root, int index,
                             AvatarView avatarView, ImageView badgeImage, LinearLayout infoRow, TextView nameText) {
        super(bindingComponent, root, index);
        this.avatarView = avatarView;
        this.badgeImage = badgeImage;
        this.infoRow = infoRow;
        this.nameText = nameText;
    }
}
