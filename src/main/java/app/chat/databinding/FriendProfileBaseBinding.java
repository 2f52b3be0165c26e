package app.chat.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class FriendProfileBaseBinding extends ViewDataBinding {
    public final android.widget.Button btnFriendChat;
    public final android.widget.Button btnTransfer;
    public final android.widget.ImageView imageAvatar;
    public final android.widget.ImageView imageBack;
    public final android.widget.ImageView imageBg;
    public final android.widget.TextView textName;
    public final com.yy.comm.widget.TextItemView tivDelFriend;
    public final com.yy.comm.widget.TextItemView tivId;
    public final com.yy.comm.widget.TextItemView tivPhone;
    public final com.yy.comm.widget.TextItemView tivRemark;

    public FriendProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnFriendChat, android.widget.Button btnTransfer, android.widget.ImageView imageAvatar, android.widget.ImageView imageBack, android.widget.ImageView imageBg, android.widget.TextView textName, com.yy.comm.widget.TextItemView tivDelFriend, com.yy.comm.widget.TextItemView tivId, com.yy.comm.widget.TextItemView tivPhone, com.yy.comm.widget.TextItemView tivRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFriendChat = btnFriendChat;
        this.btnTransfer = btnTransfer;
        this.imageAvatar = imageAvatar;
        this.imageBack = imageBack;
        this.imageBg = imageBg;
        this.textName = textName;
        this.tivDelFriend = tivDelFriend;
        this.tivId = tivId;
        this.tivPhone = tivPhone;
        this.tivRemark = tivRemark;
    }
}
