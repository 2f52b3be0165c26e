/*
 * Base for chat message cells, holding the shared multi-select behaviour. Subclasses supply the
 * views through ChatCellViews getters, and this class toggles the selection mark, touch
 * interception and click routing from message.moreModeState. ViewUtils.selectedCount is a static
 * count shared by all cells and caps selections at 20. Time text is shown or hidden through
 * whichever view getTimeView returns.
 */
package app.chat.cell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yy.imm.bean.LMessage;
import com.yy.imui.R;
import com.yy.imui.chat.ChatActivity;

import app.chat.cell.view.ChatCellViews;
import app.push.net.ViewUtils;
import app.util.AppUtils;

public abstract class MessageCell implements ChatCellViews, View.OnClickListener {


    public boolean showName;

    public LMessage message;
    public Context context;

    public MessageCell(Context context, boolean showName) {
        this.context = context;
        this.showName = showName;
    }

    /**
     * Makes the root intercept touches and send taps to onClick, so taps on the cell toggle
     * selection instead of reaching its content.
     */
    public final void enableSelection() {
        getStatusIcon().setVisibility(View.VISIBLE);
        getRootLayout().setInterceptTouchEvent(true);
        getRootLayout().setOnClickListener(this);

    }

    @Override
    public void hideTime() {
        TextView textView = getTimeView();
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    public void setBubbleBackground(int resId) {
        getBubbleContainer().setBackgroundResource(resId);
    }

    @Override
    public void showTime(String text) {
        TextView textView = getTimeView();
        if (textView != null) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == getRootLayout()) {
            // A NORMAL message becomes SELECTED unless 20 are already selected, in which case only
            // the limit alert shows. Any other state returns to NORMAL and decrements the count.
            // For example, with selectedCount at 19 one tap selects and raises it to 20, and the
            // next NORMAL tap is refused.
            if (message.moreModeState == LMessage.MoreMode.NORMAL) {
                if (ViewUtils.selectedCount >= 20) {
                    ((ChatActivity) context)
                            .showAlert(null, AppUtils.getString2(R.string.select_msg_restrict_tips, 20), AppUtils.getString2(R.string.ok), null);
                } else {
                    message.moreModeState = LMessage.MoreMode.SELECTED;
                    getStatusIcon().setImageResource(R.drawable.ic_chat_selected);
                    ViewUtils.selectedCount++;
                }
            } else {
                message.moreModeState = LMessage.MoreMode.NORMAL;
                getStatusIcon().setImageResource(R.drawable.ic_chat_select);
                ViewUtils.selectedCount--;
            }
        }
    }

    public void bindMoreMode(LMessage message) {
        if (message.moreModeState == LMessage.MoreMode.BAN) {
            // A banned message is re-checked on every bind and returns to NORMAL once ViewUtils no
            // longer bans it.
            if (!ViewUtils.isSelectionBanned(message)) {
                message.moreModeState = LMessage.MoreMode.NORMAL;
            }
        }
        switch (message.moreModeState.ordinal()) {
            case 1:
                getStatusIcon().setImageResource(R.drawable.ic_chat_select);
                enableSelection();
                break;
            case 2:
                getStatusIcon().setImageResource(R.drawable.ic_chat_selected);
                enableSelection();
                break;
            // The ban mark intercepts touches but has no click listener, so taps on the cell do
            // nothing.
            case 3:
                getStatusIcon().setImageResource(R.drawable.ic_chat_select_ban);
                getStatusIcon().setVisibility(View.VISIBLE);
                getRootLayout().setInterceptTouchEvent(true);
                getRootLayout().setOnClickListener(null);
                break;
            default:
                // ordinal 0: selection is not shown
                clearState();
                getRootLayout().setInterceptTouchEvent(false);
                getRootLayout().setClickable(false);
                break;
        }
    }

}
