package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class AvatarRankBaseBinding extends ViewDataBinding {
    public final com.yy.eco.ui.widget.AvatarAnimView imageAvatar;
    public final android.widget.RelativeLayout layoutItem;
    public final android.widget.LinearLayout layoutName;
    public final android.widget.ProgressBar pbCurrent;
    public final android.widget.TextView textExp;
    public final android.widget.TextView textFlagDm;
    public final android.widget.TextView textNickname;
    public final android.widget.TextView textRank;

    public AvatarRankBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yy.eco.ui.widget.AvatarAnimView imageAvatar, android.widget.RelativeLayout layoutItem, android.widget.LinearLayout layoutName, android.widget.ProgressBar pbCurrent, android.widget.TextView textExp, android.widget.TextView textFlagDm, android.widget.TextView textNickname, android.widget.TextView textRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.layoutItem = layoutItem;
        this.layoutName = layoutName;
        this.pbCurrent = pbCurrent;
        this.textExp = textExp;
        this.textFlagDm = textFlagDm;
        this.textNickname = textNickname;
        this.textRank = textRank;
    }
}
