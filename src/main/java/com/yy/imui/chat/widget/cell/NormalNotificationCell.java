/*
 * Renders system notification lines in a chat. A new-friend tip is built from the destination
 * user's alias or name. Other messages are parsed from msgPreContent by NotificationStore.
 * Clickable notifications get a callback that routes each tapped item by its id: SAMPLE_SEED posts
 * a TimedMessage on LiveEventBus, ids below DELAY_LIMIT go to the group-audit path, and all others
 * go to member resolution. The LinkMovementMethod set in createView lets those spans receive taps.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.imm.bean.GroupMember;
import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.LocalRPC;
import com.yy.imui.R;
import com.yy.imui.chat.widget.cell.notification.NotificationBaseCellImpl;
import com.yy.imui.message.notification.NotificationObject;

import chat.notification.NotificationStore;
import app.chat2.DistributionCenter;
import app.endpoint.TimeConstants;
import app.event2.TimedMessage;
import app.util.AppUtils;

public class NormalNotificationCell extends NotificationBaseCellImpl {
    public TextView textView;

    public NormalNotificationCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, ViewGroup contentLayout) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_normal_notification, null);
        textView = (TextView) view.findViewById(R.id.tv_normal_notification_text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    @Override
    public void bindMessage(int position, final LMessage message) {
        if (message.mediaConstructor == LocalRPC.NewFriendTips.constructor) {
            LocalRPC.LUser user = DistributionCenter.Holder.INSTANCE.getUser(message.destId);
            // Starts empty, so an unknown user yields the tip with an empty name rather than
            // "null".
            String alias = "";
            if (null != user) {
                alias = TextUtils.isEmpty(user.alias) ? user.name : user.alias;
            }

            String text = AppUtils.getString2(R.string.YouCanChatWithSomeoneTips, alias);
            textView.setText(text);
            // Returns early, so the parsed-notification path below never runs for this
            // constructor.
            return;
        }

        String notificationStr = message.msgPreContent;
        NotificationObject object = NotificationStore.getInstance().parse(message.mediaConstructor, notificationStr);
        if (object instanceof NotificationObject.BaseClickableNotify) {
            NotificationObject.BaseClickableNotify clickableNotify = (NotificationObject.BaseClickableNotify) object;

            textView.setText(clickableNotify.getClickableText(new NotificationObject.ClickableCallback() {
                @Override
                public void clickItemText(long id, String text) {
                    // SAMPLE_SEED is tested first, so it takes this branch even if it is also
                    // below DELAY_LIMIT. Because message is captured as final, a later tap uses
                    // the dialogId and msgPostContent of the message bound here.
                    if (id == TimeConstants.SAMPLE_SEED) {
                        LiveEventBus.get(TimedMessage.class).post(new TimedMessage(message.dialogId, 11, message.msgPostContent));
                    } else if (id < TimeConstants.DELAY_LIMIT) {
                        // 点击群审核提示
                        forwardGroupAuth(NormalNotificationCell.this, message.dialogId, id, text);
                    } else {
                        // 点击成员名称
                        resolveMember(NormalNotificationCell.this, message.dialogId, id);
                    }
                }
            }));
        } else {
            // A null parse result clears the text instead of leaving the previous binding's text.
            textView.setText(null != object ? object.getText() : "");
        }
    }

    /**
     * Looks up the clicked user and, in a group dialog, the matching group member.
     */
    public static void resolveMember(NormalNotificationCell cell, long dialogId, long uid) {

        // Reads userMap directly by uid rather than going through getUser.
        LocalRPC.LUser remoteUser = DistributionCenter.Holder.INSTANCE.userMap.get(uid);

        LocalRPC.LBaseChatDialogDetail detail;
        // Dialog ids above 10000000000 take the group branch, where the detail is cast to
        // LGroupChatDialogDetail and the member is looked up by uid. The cast throws
        // ClassCastException for any other detail type. Smaller ids go to getDisplayName.
        if (dialogId > 10000000000L) {
            detail = DistributionCenter.Holder.INSTANCE.getDetail(dialogId);
            if (null != detail) {
                LocalRPC.LGroupChatDialogDetail g = (LocalRPC.LGroupChatDialogDetail) detail;
                GroupMember member = g.members.get(uid);
            }
        } else {
            DistributionCenter.Holder.INSTANCE.getDisplayName(dialogId, uid);
        }
    }

    /**
     * group audit flag forward
     */

    public static void forwardGroupAuth(NormalNotificationCell cell, long dlgId, long id, String text) {
        // The cell argument must be non-null because the instance method is called on it.
        cell.checkGroupAuth(dlgId, id);
    }

    /**
     * Reads the group's audit flag when the group audit item was clicked.
     */
    public final void checkGroupAuth(long dialogId, long id) {
        // Only an id equal to TimeConstants.ONE reads the flag; any other id does nothing here.
        // The cast assumes the detail is a group detail.
        if (id == TimeConstants.ONE) {
            LocalRPC.LBaseChatDialogDetail detail = DistributionCenter.Holder.INSTANCE.getDetail(dialogId);
            if (null != detail) {
                boolean isAuthOpen = ((LocalRPC.LGroupChatDialogDetail) detail).groupAuthFlag;
            }
        }
    }
}
