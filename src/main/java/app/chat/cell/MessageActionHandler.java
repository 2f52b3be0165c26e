/*
 * Carries out the popup menu choices for one chat message inside a ChatActivity. The handler is
 * built with the message and the MessageMenu that produced the titles, and onMenuItemClick
 * dispatches by title. Items registered with an ItemAction run that action; the rest are matched
 * against localized strings for reply, delete, copy, audio mode, recall and multi-select. Recall
 * checks a time window, shows a progress dialog and sends the request off the main thread, then
 * reports the result code on the main thread. The context is cast to ChatActivity throughout, so
 * it must be one.
 */
package app.chat.cell;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.imm.bean.LMessage;
import com.yy.imui.R;
import com.yy.imui.chat.ChatActivity;
import com.yy.imui.chat.widget.cell.ChatReferenceCell;

import app.chat2.DismissConfirmListener;
import app.chat2.DistributionCenter;
import app.chat2.MessageFileDeleter;
import app.chat2.MessageObserver;
import app.chat2.RecallMessageSource;
import app.chat2.TimeoutRunnable;
import app.endpoint.ErrorCode2;
import app.endpoint.NettyEndpoint;
import app.net.channel.SocketLayer;
import app.push.net.ViewUtils;
import app.ui.ConfirmDialog;
import app.ui.base.RouterApplication;
import app.ui.base.popup.MenuPopup;
import app.util.AppUtils;
import app.util.EventDispatcher;
import app.util.SafeObserver;
import chat.message.ChatMessageEvent;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MessageActionHandler implements MenuPopup.OnItemClickListener {

    public MessageMenu menu;

    public LMessage message;

    public Context context;

    public MessageActionHandler(Context context, LMessage message, MessageMenu menu) {
        this.context = context;
        this.message = message;
        this.menu = menu;
    }

    @Override
    public void onMenuItemClick(int position, String title) {
        // Titles added to the menu with a null action have no entry here, so they fall through to
        // the title comparisons below.
        MessageMenu.ItemAction action = menu.actions.get(title);
        ((ChatActivity) context).clearReference();
        if (action != null) {
            // A registered action runs even for a recalled message; only unregistered titles reach
            // the recalled alert.
            action.onAction(context, position, message);
        } else if (message.mRecallFlag) {
            ((ChatActivity) context).showAlert("", AppUtils.getString2(R.string.MsgWasRecalled), AppUtils.getString2(R.string.ok), null);
        } else if (title.equals(AppUtils.getString2(R.string.Reply))) {
            // The quoted message shows above the input; sendMessage sends the next text as its reply
            ChatActivity activity = (ChatActivity) context;
            ChatReferenceCell cell = new ChatReferenceCell(activity);
            cell.message = message;
            cell.titleView.setText(DistributionCenter.Holder.INSTANCE.getDisplayName(message.dialogId, message.srcId));
            cell.contentView.setText(message.msgPostContent);
            // Closing the reference cell calls clearReference on the activity.
            cell.setOnCallback(activity::clearReference);
            FrameLayout refer = activity.findViewById(R.id.layout_refer);
            refer.addView(cell);
            refer.setVisibility(View.VISIBLE);
            activity.setReferenceCell(cell);
        } else if (title.equals(AppUtils.getString2(R.string.Delete))) {
            // File cleanup and the follow-up observer both run on the scheduler Schedulers.io(), off
            // the main thread.
            Observable.just(message).subscribeOn(Schedulers.io()).map(new MessageFileDeleter()).observeOn(Schedulers.io()).subscribe(new MessageObserver(true));
        } else if (title.equals(AppUtils.getString2(R.string.Copy))) {
            // For message type 101 the copied text comes from the referenced message rather than
            // from this message's msgPostContent.
            String content = ViewUtils.getMsgType(message) == 101 ? message.referenceMsg.msgPostContent : message.msgPostContent;
            ClipboardManager clipboard = (ClipboardManager) RouterApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", content);
            clipboard.setPrimaryClip(clip);
        } else if (title.equals(AppUtils.getString2(R.string.Forward))) {
            ArrayList<LMessage> selected = new ArrayList<LMessage>();
            selected.add(message);
        } else if (title.equals(AppUtils.getString2(R.string.SaveExpression))) {
        } else if (title.equals(AppUtils.getString2(R.string.audioPlaymodeB))) {
            ((ChatActivity) context).setAudioMode(false);
            // The choice is stored under the key audio_mode and is also applied to the open
            // activity at once.
            ViewUtils.putBoolean(context, "audio_mode", false);
        } else if (title.equals(AppUtils.getString2(R.string.audioPlaymodeA))) {
            ((ChatActivity) context).setAudioMode(true);
            ViewUtils.putBoolean(context, "audio_mode", true);
        } else if (title.equals(AppUtils.getString2(R.string.Recall))) {
            // The explanatory alert appears only on the first recall. The flag defaults to true
            // and is written false before the alert shows, so an alert dismissed without
            // confirming is not shown again.
            boolean first = ViewUtils.getBoolean(RouterApplication.appContext, "is.first.revoke", true);
            if (first) {
                ViewUtils.putBoolean(RouterApplication.appContext, "is.first.revoke", false);
                ((ChatActivity) context).showAlert(AppUtils.getString2(R.string.RecallDetail), AppUtils.getString2(R.string.RecallTip), AppUtils.getString2(R.string.ok), new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void doConfirm(ConfirmDialog dialog) {
                        dialog.dismiss();
                        recallMessage();
                    }
                });
            } else {
                recallMessage();
            }

        } else if (title.equals(AppUtils.getString2(R.string.Multiple))) {
            // Multi-select is signalled only by posting a ChatMessageEvent built from true and
            // this message on LiveEventBus.
            LiveEventBus.get(ChatMessageEvent.class).post(new ChatMessageEvent(true,message));
        } else if (title.equals(AppUtils.getString2(R.string.collection))) {
        }
    }

    /**
     * Recalls this message if the time check passes; otherwise it shows the expired toast without
     * contacting the server.
     */
    public final void recallMessage() {
        // The window is measured in milliseconds: the current time plus channel.lastEventTime,
        // minus msgSendTime, must stay below 180000. For example, with lastEventTime 0, a message
        // sent 170000 ms ago passes and one sent 190000 ms ago does not.
        SocketLayer channel = (SocketLayer) NettyEndpoint.getInstance().connection;
        // messages can only be recalled within 3 minutes of sending
        if (System.currentTimeMillis() + channel.lastEventTime - message.msgSendTime < 180000) {
            ((ChatActivity) context).showLoadingDialog(true, true, AppUtils.getString2(R.string.Recalling));
            long dialogId = message.dialogId;
            long msgId = message.msgId;
            // The request runs on Schedulers.io() and the result is delivered on the AndroidSchedulers.mainThread()
            // scheduler, where the progress is hidden and toasts are shown.
            Observable.create(RecallMessageSource.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SafeObserver(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer code) throws Exception {
                            ((ChatActivity) context).hideLoadingDialog();
                            // A zero code ends with just the progress dialog hidden.
                            if (code != 0) {
                                ChatActivity activity = (ChatActivity) context;
                                boolean handle;
                                // A send timeout sets handle, so no toast follows. Its alert
                                // appears only while the activity is not finishing, and is posted
                                // through EventDispatcher's handler when this runs off the main
                                // thread.
                                if (code == ErrorCode2.SEND_TIMEOUT_ERR.code) {
                                    handle = true;
                                    // a timeout is reported with a dialog on the main thread
                                    if (activity != null && !activity.isFinishing()) {
                                        if (!AppUtils.isMainThread()) {
                                            EventDispatcher.getInstance().handler.post(new TimeoutRunnable(activity));
                                        } else {
                                            activity.showAlert(null, AppUtils.getString2(R.string.RequestTimeout), AppUtils.getString2(R.string.ok), DismissConfirmListener.INSTANCE);
                                        }
                                    }
                                } else {
                                    handle = false;
                                }
                                if (!handle) {
                                    // Either recall-expired code shows the expired toast; every
                                    // other nonzero code shows the generic failure toast.
                                    if (ErrorCode2.ERR_PRIVATECHAT_RECALL_EXPIRED.code == code || ErrorCode2.ERR_GROUPCHAT_RECALL_EXPIRED.code == code) {
                                        Toast.makeText(context, AppUtils.getString2(R.string.RecallExpired), Toast.LENGTH_SHORT).show();
                                    } else if (ErrorCode2.ERR_PERMISSION_DENY.code == code) {
                                        Toast.makeText(context, AppUtils.getString2(R.string.RecallFail), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, AppUtils.getString2(R.string.RecallFail), Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        }
                    }));
        } else {
            ViewUtils.showToast(AppUtils.getString2(R.string.RecallExpired));
        }
    }

}
