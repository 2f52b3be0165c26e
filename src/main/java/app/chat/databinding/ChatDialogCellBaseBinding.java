package app.chat.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class ChatDialogCellBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView imageDialogAvatar;
    public final android.widget.ImageView ivDialogCellBurnAfterRead;
    public final android.widget.ImageView ivDialogCellGroup;
    public final android.widget.ImageView ivDialogCellMsgstatus;
    public final android.widget.ImageView ivDialogCellMute;
    public final android.widget.ImageView ivDialogCellNotify;
    public final android.widget.FrameLayout layoutDialogCellNotify;
    public final android.widget.TextView tvDialogCellAuthor;
    public final org.belrovo.libeasyemoji.emojicon.EmojiconTextView tvDialogCellContent;
    public final android.widget.TextView tvDialogCellNumber;
    public final android.widget.TextView tvDialogCellReference;
    public final android.widget.TextView tvDialogCellTime;
    public final org.belrovo.libeasyemoji.emojicon.EmojiconTextView tvDialogCellTitle;

    public ChatDialogCellBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageDialogAvatar, android.widget.ImageView ivDialogCellBurnAfterRead, android.widget.ImageView ivDialogCellGroup, android.widget.ImageView ivDialogCellMsgstatus, android.widget.ImageView ivDialogCellMute, android.widget.ImageView ivDialogCellNotify, android.widget.FrameLayout layoutDialogCellNotify, android.widget.TextView tvDialogCellAuthor, org.belrovo.libeasyemoji.emojicon.EmojiconTextView tvDialogCellContent, android.widget.TextView tvDialogCellNumber, android.widget.TextView tvDialogCellReference, android.widget.TextView tvDialogCellTime, org.belrovo.libeasyemoji.emojicon.EmojiconTextView tvDialogCellTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDialogAvatar = imageDialogAvatar;
        this.ivDialogCellBurnAfterRead = ivDialogCellBurnAfterRead;
        this.ivDialogCellGroup = ivDialogCellGroup;
        this.ivDialogCellMsgstatus = ivDialogCellMsgstatus;
        this.ivDialogCellMute = ivDialogCellMute;
        this.ivDialogCellNotify = ivDialogCellNotify;
        this.layoutDialogCellNotify = layoutDialogCellNotify;
        this.tvDialogCellAuthor = tvDialogCellAuthor;
        this.tvDialogCellContent = tvDialogCellContent;
        this.tvDialogCellNumber = tvDialogCellNumber;
        this.tvDialogCellReference = tvDialogCellReference;
        this.tvDialogCellTime = tvDialogCellTime;
        this.tvDialogCellTitle = tvDialogCellTitle;
    }
}
