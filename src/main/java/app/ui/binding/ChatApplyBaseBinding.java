package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yy.comm.widget.BadgeView;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class ChatApplyBaseBinding extends ViewDataBinding {
    public final BadgeView badgeApply;
    public final Button btnEnterChat;
    public final Button btnExitChat;
    public final ImageView imageClose;
    public final LinearLayout layoutApply;
    public final RecyclerView recyclerView;
    public final TextView textNewApply;
    public final TextView textTip;
    public final TextView textTitle;
    public final TextView textUpload;

    public ChatApplyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, BadgeView badgeApply, Button btnEnterChat, Button btnExitChat, ImageView imageClose, LinearLayout layoutApply, RecyclerView recyclerView, TextView textNewApply, TextView textTip, TextView textTitle, TextView textUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeApply = badgeApply;
        this.btnEnterChat = btnEnterChat;
        this.btnExitChat = btnExitChat;
        this.imageClose = imageClose;
        this.layoutApply = layoutApply;
        this.recyclerView = recyclerView;
        this.textNewApply = textNewApply;
        this.textTip = textTip;
        this.textTitle = textTitle;
        this.textUpload = textUpload;
    }
}
