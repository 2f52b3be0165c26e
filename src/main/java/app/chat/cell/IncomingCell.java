/*
 * Builds and drives the view for a chat message received from another user. The constructor
 * inflates a base layout, binds it and paints a white bubble; MessageCell's shared logic then
 * reaches the views through the getters here. Optional parts (send state, date, selection mark,
 * fire icon) sit in ViewStubs. Each is inflated on first use and cached in a field, so that field
 * stays null until its getter or show method runs. showLoading fills the sender's avatar and name
 * from DistributionCenter, and setBubbleState picks a spinner, failure or unread mark from a
 * numeric state plus the message's media type and read state.
 */
package app.chat.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.comm.oss.AliyunHelper;
import com.yy.comm.widget.WidthLimitFrameLayout;
import com.yy.imm.bean.LocalRPC;
import com.yy.imm.bean.SGMediaObject;
import com.yy.imui.R;
import com.yy.imui.chat.widget.cell.ChatCellRootLayout;

import app.chat.databinding.ChatCellRootBinding;
import app.chat2.DistributionCenter;
import app.push.net.ViewUtils;
import app.util.FileStorageManager;

public class IncomingCell extends app.chat.cell.MessageCell {

    public ChatCellRootLayout root;
    public ChatCellRootBinding holder;
    public ProgressBar loadingView;
    public ImageView stateView;
    public ImageView fireView;
    public ImageView selectView;
    public TextView dateView;

    public IncomingCell(Context context, ViewGroup container, boolean state) {
        super(context, state);
        root = (ChatCellRootLayout) LayoutInflater.from(context).inflate(R.layout.cell_chat_base_in, container, false);
        holder = ChatCellRootBinding.bind(root);
        // Must follow the bind call, because setBubbleBackground goes through getBubbleContainer,
        // which reads holder.bubbleFrame.
        setBubbleBackground(R.drawable.bg_white_color_round);
    }

    @Override
    public WidthLimitFrameLayout getBubbleContainer() {
        return holder.bubbleFrame;
    }

    @Override
    public void setBubbleState(int state) {
        // State 2 shows the failure icon. State 1 shows an unread mark only for audio messages
        // whose readState is 2, and otherwise hides whatever state views exist. Any other value
        // shows the spinner. For example, an audio message with state 1 and readState 2 inflates
        // the stub and shows ic_file_unread.
        if (state == 2) {
            int fail = R.drawable.ic_file_fail;
            inflateStateViews();
            loadingView.setVisibility(View.GONE);
            stateView.setImageResource(fail);
            stateView.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            if (message.mediaConstructor == SGMediaObject.Audio.constructor && message.readState == 2) {
                int unread = R.drawable.ic_file_unread;
                inflateStateViews();
                loadingView.setVisibility(View.GONE);
                stateView.setImageResource(unread);
                stateView.setVisibility(View.VISIBLE);
            } else {
                // The state views are not inflated here; they are only hidden if an earlier call
                // created them.
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (stateView != null) {
                    stateView.setVisibility(View.GONE);
                }
            }

        } else {
            inflateStateViews();
            loadingView.setVisibility(View.VISIBLE);
            stateView.setVisibility(View.GONE);
        }
    }

    public final void inflateStateViews() {
        // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so the null
        // check keeps a second call from looking up the stub again.
        if (loadingView == null || stateView == null) {
            ((ViewStub) root.findViewById(R.id.stub_state)).inflate();
            loadingView = root.findViewById(R.id.loading_state);
            stateView = root.findViewById(R.id.image_state);
        }
    }

    @Override
    public void clearState() {
        if (selectView != null) {
            selectView.setVisibility(View.GONE);
        }
    }

    @Override
    public TextView getTimeView() {
        if (dateView == null) {
            ((ViewStub) root.findViewById(R.id.stub_date)).inflate();
            dateView = root.findViewById(R.id.text_date);
        }
        return dateView;

    }

    @Override
    public ImageView getStatusIcon() {
        if (selectView == null) {
            ((ViewStub) root.findViewById(R.id.stub_selected)).inflate();
            selectView = root.findViewById(R.id.image_select);
        }
        return selectView;
    }

    @Override
    public void showLoading() {
        // An unknown sender leaves icon empty, which takes the default-icon branch below.
        LocalRPC.LUser user = DistributionCenter.Holder.INSTANCE.getUser(message.srcId);
        String icon = "";
        if (user != null) {
            icon = user.smallAvatarUrl;
        }
        ImageView avatar = holder.avatarImage;
        int defaultIcon = R.drawable.ic_default_user;
        // an empty avatar falls back to the default icon
        if ((icon == null || kotlin.text.StringsKt.isBlank(icon)) && defaultIcon > 0) {
            avatar.setImageResource(defaultIcon);
        } else if (FileStorageManager.getInstance().fileExists(icon)) {
            ViewUtils.loadImage(FileStorageManager.InstanceHolder.instance.getFullPath(icon), avatar, defaultIcon, true);
        } else {
            ViewUtils.loadImage(AliyunHelper.getInstance().getUrlFromKey(icon), avatar, defaultIcon, true);
        }
        // holder.timeText receives the sender's display name for this dialog when names are shown,
        // and is hidden otherwise.
        if (showName) {
            holder.timeText.setText(DistributionCenter.Holder.INSTANCE.getDisplayName(message.dialogId, message.srcId));
        } else {
            holder.timeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        if (fireView != null) {
            fireView.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetView() {
        // Inflates the fire icon on first use; hideLoading only hides it and does nothing before
        // it exists.
        if (fireView == null) {
            ((ViewStub) root.findViewById(R.id.stub_fire)).inflate();
            fireView = root.findViewById(R.id.image_fire);
        }
        fireView.setVisibility(View.VISIBLE);
    }

    @Override
    public ChatCellRootLayout getRootLayout() {
        return root;
    }

    @Override
    public View getAvatarView() {
        return holder.avatarImage;
    }

    @Override
    public View getContentView() {
        return stateView;
    }
}
