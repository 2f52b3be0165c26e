package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.eco.ui.widget.AvatarAnimView;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class RoleManageBase extends ViewDataBinding {
    public final ButtonDrawable btnCancelRole;
    public final ButtonDrawable btnKickout;
    public final ButtonDrawable btnSwitchRole;
    public final AvatarAnimView imageAvatar;
    public final ImageView imageClose;
    public final FrameLayout layoutFollow;
    public final TextView textFollow;
    public final TextView textHomepage;
    public final TextView textLevel;
    public final TextView textName;

    public RoleManageBase(Object _bindingComponent, View _root, int _localFieldCount, ButtonDrawable btnCancelRole, ButtonDrawable btnKickout, ButtonDrawable btnSwitchRole, AvatarAnimView imageAvatar, ImageView imageClose, FrameLayout layoutFollow, TextView textFollow, TextView textHomepage, TextView textLevel, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelRole = btnCancelRole;
        this.btnKickout = btnKickout;
        this.btnSwitchRole = btnSwitchRole;
        this.imageAvatar = imageAvatar;
        this.imageClose = imageClose;
        this.layoutFollow = layoutFollow;
        this.textFollow = textFollow;
        this.textHomepage = textHomepage;
        this.textLevel = textLevel;
        this.textName = textName;
    }
}
