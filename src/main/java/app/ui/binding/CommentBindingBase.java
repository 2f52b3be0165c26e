package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.yy.eco.ui.comment.widget.MMediaView;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class CommentBindingBase extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Button btnSend;
    public final FrameLayout content;
    public final ImageView imageAvatar;
    public final ImageView imageBg;
    public final ImageView imageFlagDm;
    public final ImageView imageMore;
    public final CoordinatorLayout layoutContent;
    public final LinearLayout layoutSendBar;
    public final LinearLayout layoutStoreRole;
    public final MMediaView mediaView;
    public final TextView textComment;
    public final TextView textDesc;
    public final TextView textFlagAuthor;
    public final TextView textLike;
    public final TextView textName;
    public final TextView textRole;
    public final TextView textSendComment;
    public final TextView textStore;
    public final TextView textTabCommentNums;
    public final TextView textTime;

    public CommentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Button btnSend, FrameLayout content, ImageView imageAvatar, ImageView imageBg, ImageView imageFlagDm, ImageView imageMore, CoordinatorLayout layoutContent, LinearLayout layoutSendBar, LinearLayout layoutStoreRole, MMediaView mediaView, TextView textComment, TextView textDesc, TextView textFlagAuthor, TextView textLike, TextView textName, TextView textRole, TextView textSendComment, TextView textStore, TextView textTabCommentNums, TextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnSend = btnSend;
        this.content = content;
        this.imageAvatar = imageAvatar;
        this.imageBg = imageBg;
        this.imageFlagDm = imageFlagDm;
        this.imageMore = imageMore;
        this.layoutContent = layoutContent;
        this.layoutSendBar = layoutSendBar;
        this.layoutStoreRole = layoutStoreRole;
        this.mediaView = mediaView;
        this.textComment = textComment;
        this.textDesc = textDesc;
        this.textFlagAuthor = textFlagAuthor;
        this.textLike = textLike;
        this.textName = textName;
        this.textRole = textRole;
        this.textSendComment = textSendComment;
        this.textStore = textStore;
        this.textTabCommentNums = textTabCommentNums;
        this.textTime = textTime;
    }
}
