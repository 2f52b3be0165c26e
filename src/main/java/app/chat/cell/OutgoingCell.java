/*
 * Builds and drives the view for a message the current user sent. It inflates its own base layout,
 * binds it and paints a theme-coloured bubble, then serves the views MessageCell needs. Send
 * state, date, selection mark, fire icon and avatar sit in ViewStubs, inflated on first use and
 * cached in fields, so each field is null until its getter or show method runs. The avatar comes
 * from UserCenter rather than the message sender, and setBubbleState has only spinner, failure and
 * hidden cases.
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
import com.yy.eco.model.user.UserCenter;
import com.yy.imui.R;
import com.yy.imui.chat.widget.cell.ChatCellRootLayout;

import app.chat.databinding.ChatCellBaseOutBinding;
import app.push.net.ViewUtils;
import app.util.FileStorageManager;

public class OutgoingCell extends MessageCell {
    public ChatCellRootLayout root;
    public ChatCellBaseOutBinding holder;
    public ProgressBar loadingView;
    public ImageView stateView;
    public ImageView fireView;
    public ImageView avatarView;
    public ImageView selectView;
    public TextView dateView;

    public OutgoingCell(Context context, ViewGroup container, boolean state) {
        super(context, state);
        root = (ChatCellRootLayout) LayoutInflater.from(context).inflate(R.layout.cell_chat_base_out, container, false);
        this.holder = ChatCellBaseOutBinding.bind(root);
        // Runs after bind because setBubbleBackground reaches holder.bubbleFrame through
        // getBubbleContainer.
        setBubbleBackground(R.drawable.bg_theme_color_round);
    }

    @Override
    public WidthLimitFrameLayout getBubbleContainer() {
        return holder.bubbleFrame;
    }

    @Override
    public void setBubbleState(int state) {
        // State 2 shows the failure icon, state 1 hides any state views already created without
        // inflating them, and any other value shows the spinner.
        if (state == 2) {
            int resId = R.drawable.ic_file_fail;
            inflateStateViews();
            loadingView.setVisibility(View.GONE);
            stateView.setImageResource(resId);
            stateView.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (stateView != null) {
                stateView.setVisibility(View.GONE);
            }
        } else {
            inflateStateViews();
            loadingView.setVisibility(View.VISIBLE);
            stateView.setVisibility(View.GONE);
        }
    }

    public final void inflateStateViews() {
        // The null check keeps the stub from being looked up again, since a ViewStub leaves the
        // hierarchy once inflated.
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
        if (avatarView == null) {
            ((ViewStub) root.findViewById(R.id.stub_avatar)).inflate();
            avatarView = root.findViewById(R.id.image_avatar);
            avatarView.setVisibility(View.VISIBLE);
        }

        // An empty URL skips loading and leaves whatever image the view held. A whitespace-only
        // URL passes this check and gets the default icon below.
        if (!UserCenter.getInstance().smallAvatarUrl.isEmpty()) {
            ImageView avatar = avatarView;
            String icon = UserCenter.getInstance().smallAvatarUrl;
            int defaultIcon = R.drawable.ic_default_user;
            // an empty avatar falls back to the default icon
            if ((icon == null || kotlin.text.StringsKt.isBlank(icon)) && defaultIcon > 0) {
                avatar.setImageResource(defaultIcon);
            } else if (FileStorageManager.getInstance().fileExists(icon)) {
                ViewUtils.loadImage(FileStorageManager.InstanceHolder.instance.getFullPath(icon), avatar, defaultIcon, true);
            } else {
                ViewUtils.loadImage(AliyunHelper.getInstance().getUrlFromKey(icon), avatar, defaultIcon, true);
            }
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
        // First use inflates the fire icon; hideLoading before that finds nothing to hide.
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
        // Stays null until showLoading has inflated the avatar stub.
        return avatarView;
    }

    @Override
    public View getContentView() {
        return stateView;
    }

}
