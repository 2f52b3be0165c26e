/*
 * Shows plain or clickable system text in a chat. New-friend tips are built from the cached user's
 * alias or name. Other messages go through NotificationStore, and clickable results get a callback
 * that routes each tapped id to an event-bus post, checkGroupAuth or openMemberProfile. A message
 * that cannot be parsed leaves the text empty.
 */
package com.yy.imui.chat.widget.cell.notification;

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
import com.yy.imui.message.notification.NotificationObject;

import app.core.chat.data.DistributionCenter;
import chat.notification.NotificationStore;
import app.util.AppUtils;
import app.endpoint.TimeConstants;
import app.event2.TimedMessage;

public class NormalNotificationCell extends NotificationBaseCellImpl {

    public TextView textView;

    public NormalNotificationCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, ViewGroup content) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_normal_notification, null);
        textView = view.findViewById(R.id.tv_normal_notification_text);
        // LinkMovementMethod is what lets clickable spans in the text receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    @Override
    public void bindMessage(int pos, LMessage message) {
        int constructor = message.mediaConstructor;
        if (constructor == LocalRPC.NewFriendTips.constructor) {
            LocalRPC.LUser user = DistributionCenter.Holder.INSTANCE.getUser(message.destId);
            String name = "";
            if (user != null) {
                // A non-empty alias takes precedence over the name; for an unknown user the name
                // stays empty, so the tip is formatted with an empty string.
                name = TextUtils.isEmpty(user.alias) ? user.name : user.alias;
            }
            String tips = String.format(AppUtils.getString2(R.string.YouCanChatWithSomeoneTips), name);
            textView.setText(tips);
            return;
        }

        String content = message.msgPreContent;
        NotificationObject parse = NotificationStore.getInstance().parse(constructor, content);
        if (parse instanceof NotificationObject.BaseClickableNotify) {
            NotificationObject.BaseClickableNotify notify = (NotificationObject.BaseClickableNotify) parse;
            CharSequence builder = notify.getClickableText(new NotificationObject.ClickableCallback() {
                @Override
                public void clickItemText(long uid, String name) {
                    // The SAMPLE_SEED match is tested first, so that id posts a TimedMessage with
                    // the dialog id, the value 11 and the post-content even if it is also below
                    // DELAY_LIMIT. The message used is the one bound when this text was built.
                    if (uid == TimeConstants.SAMPLE_SEED.longValue()) {
                        LiveEventBus.get(TimedMessage.class).post(new TimedMessage(message.dialogId,11, message.msgPostContent));
                    } else if (uid < TimeConstants.DELAY_LIMIT) {
                        handleUserClick(NormalNotificationCell.this,message.dialogId, uid, name);
                    } else {
                        openMemberProfile(NormalNotificationCell.this,message.dialogId,uid);
                    }
                }
            });
            textView.setText(builder);
        } else if (parse != null) {
            textView.setText(parse.getText());
        } else {
            // A message that cannot be parsed shows no text.
            textView.setText("");
        }
    }

    public static void handleUserClick(NormalNotificationCell cell,long gid, long uid, String name) {
        cell.checkGroupAuth(gid, uid);
    }


    public static void openMemberProfile(NormalNotificationCell cell, long gid, long uid) {
        LocalRPC.LUser user = DistributionCenter.Holder.INSTANCE.users.get(uid);
        // Ids above 10000000000 read the group's cached detail and member entry; smaller ids
        // instead ask DistributionCenter to load the user for that id pair.
        if (gid > 10000000000L) {
            LocalRPC.LGroupChatDialogDetail groupDetail =
                    (LocalRPC.LGroupChatDialogDetail) DistributionCenter.Holder.INSTANCE.details.get(gid);
            if (groupDetail != null) {
                GroupMember uidGroupMember = groupDetail.members.get(uid);
            }
        } else {
            DistributionCenter.Holder.INSTANCE.loadUser(gid, uid);
        }
    }

    public final void checkGroupAuth(long gid, long uid) {
        // Only the id equal to TimeConstants.ONE reads the group's cached detail; any other id
        // returns at once.
        if (uid == TimeConstants.ONE.longValue()) {
            LocalRPC.LGroupChatDialogDetail groupDetail =
                    (LocalRPC.LGroupChatDialogDetail) DistributionCenter.Holder.INSTANCE.details.get(gid);
            if (groupDetail != null) {
                boolean groupAuthFlag = groupDetail.groupAuthFlag;
            }
        }
    }
}
