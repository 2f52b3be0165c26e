/*
 * Wraps a subclass's message content in an outgoing or incoming bubble row and routes taps and
 * long presses to the right handlers. bind decides whether to rebuild the bubble for the message's
 * direction, asks createView for the inner content, then resets listeners and bubble state.
 * onClick and onLongClick match the tapped view against the avatar, the bubble and the status
 * view, and read message and msgPosition from the last bind, so bind must run before any click
 * arrives. retryOrMarkRead resends a failed outgoing message on an IO thread, or marks an unread
 * incoming one as read.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yy.imm.bean.GroupMember;
import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.LocalRPC;
import com.yy.imui.R;
import com.yy.imui.chat.widget.cell.interfaces.MsgBaseCell;

import app.chat.cell.IncomingCell;
import app.chat.cell.MessageActionHandler;
import app.chat.cell.MessageMenu;
import app.chat.cell.MessageCell;
import app.chat.cell.OutgoingCell;
import app.chat.cell.view.ChatCellViews;
import app.chat.send.MessageSender;
import app.chat.send.DeleteMessageFunction;
import app.chat.send.ResendMessageConsumer;
import app.chat.store.ChatConfig;
import app.chat.store.SessionListener;
import app.chat2.DistributionCenter;
import app.contact.ContactInfoFragment;
import app.contact.data.ContactManager;
import app.db.dao.ChatStore;
import app.db.dao.CurrentUserAdapter;
import app.event2.TimedMessage;
import app.util.AppUtils;
import app.util.ContextActionListener;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 聊天消息cell包装器，内容由{@link #contentCell}提供
 */
public abstract class ChatMsgCellWrapper extends MsgBaseCell
    implements View.OnClickListener, View.OnLongClickListener {

  public Context context;
  /**
   * Direction of the bubble cell currently built; bind compares it with each new message to decide
   * whether to rebuild.
   */
  public boolean lastIsOut;
  public ChatCellViews contentCell;
  /**
   * Bubble width cap in pixels, 60% of the screen width by default; for example, a 1080-pixel-wide
   * screen gives 648.
   */
  public int maxWidth;
  public LMessage message;
  public boolean isGroupChat;
  /**
   * Adapter position from the last bind, passed on to the click handlers.
   */
  public int msgPosition;

  public ChatMsgCellWrapper(Context c, boolean isGroupChat) {
    super(c);
    this.context = c;
    this.isGroupChat = isGroupChat;
    computeMaxWidth(c);
  }

  public void computeMaxWidth(Context c) {
    maxWidth = (int) (c.getResources().getDisplayMetrics().widthPixels * 0.6);
  }

  /**
   * isGroupChat stays false here, so openUserCard and postLongClickEvent take their one-to-one
   * paths.
   */
  public ChatMsgCellWrapper(Context c) {
    super(c);
    this.context = c;
    computeMaxWidth(c);
  }

  /**
   * 点击了消息内容
   */
  public void onContentClick(Context context, int position, LMessage message) {

  }

  /**
   * 正在手指出发内容控件
   */
  public void onContentTouch(Context context, int position, LMessage message) {

  }

  /**
   * 点击了头像
   */
  public void onAvatarClick(Context context, int position, LMessage message) {
    ContactManager.Holder.INSTANCE.isContact(message.srcId);
    // Default avatar action; ChatSystemTextCell overrides it to do nothing.
    openUserCard(message.dialogId, message.srcId);
  }

  /**
   * Every branch ends by opening the user info screen for userId.
   */
  public final void openUserCard(long dialogId, long userId){
    LocalRPC.LUser user = DistributionCenter.Holder.INSTANCE.userMap.get(userId);
    if(isGroupChat){
      LocalRPC.LGroupChatDialogDetail detail = (LocalRPC.LGroupChatDialogDetail)DistributionCenter.Holder.INSTANCE.detailMap.get(dialogId);
      GroupMember member = detail != null ? detail.members.get(userId) : null;
      Bundle bundle = new Bundle();
      bundle.putLong("userId", userId);
      bundle.putLong("dialogId", dialogId);
      if (member != null && !TextUtils.isEmpty(member.referenceNickName) && member.joinChannel != 0) {
        bundle.putString("lead_nick", member.referenceNickName);
        bundle.putInt("join_type", member.joinChannel);
        bundle.putLong("referenceUid",member.referenceUid);
      }
      if (ContactManager.Holder.INSTANCE.isContact(userId) || ((CurrentUserAdapter) ChatConfig.SingletonHolder.INSTANCE.callback).getUserId()==userId) {
        if(member != null) {
          bundle.putString("UserParams.GroupAlias", member.memberAlias);
          bundle.putParcelable("groupMember", member);
        }
      } else {
        if (member != null) {
          bundle.putInt("key.add_type", 1);
          bundle.putString("result", String.valueOf(dialogId));
          bundle.putString("USER.KEY_NAME", member.memberName);
          bundle.putString("USER.KEY_AVATAR", member.memberSmallAvatarUrl);
          bundle.putString("extra", member.memberAlias);
          bundle.putParcelable("groupMember", member);
        } else {
          bundle.putInt("key.add_type", 7);
          bundle.putString("result", "");
        }
      }
    }else{
      String name = DistributionCenter.Holder.INSTANCE.getDisplayName(dialogId,userId);
      String avatar = user != null ? user.smallAvatarUrl : "";
      Bundle bundle = new Bundle();
      bundle.putLong("userId", userId);
      if (!ContactManager.Holder.INSTANCE.isContact(userId) && ((CurrentUserAdapter) ChatConfig.SingletonHolder.INSTANCE.callback).getUserId()!=userId) {
        bundle.putInt("key.add_type", 7);
        bundle.putString("USER.KEY_NAME", name);
        bundle.putString("USER.KEY_AVATAR", avatar);
        bundle.putString("result", "");
      }
    }
    ContactInfoFragment.openUserInfo(context,userId);
  }

  /**
   * Needs contentCell to exist; bind creates it before calling createView, so subclasses may call
   * this from createView or bindMessage.
   */
  @Override public void setMaxWidth(int maxWidth) {
    this.maxWidth = maxWidth;
    ((MessageCell) contentCell).getBubbleContainer().setMaxWidth(maxWidth);
  }

  public int getCellMaxWidth() {
    return maxWidth;
  }

  @Override public void bind(final int pos, LMessage msg) {
    msgPosition = pos;
    this.message = msg;

    // A bubble is built only when none exists or the direction flips. For example, a reused row
    // that showed an outgoing message and now gets an incoming one is given a new IncomingCell,
    // and createView runs again. Otherwise the existing inner view is kept and only refreshed
    // below.
    if (null == contentCell || msg.isOut != lastIsOut) {
      lastIsOut = msg.isOut;
      removeAllViews();
      if (msg.isOut) {
        contentCell = new OutgoingCell(context,this,isGroupChat);
      } else {
        contentCell = new IncomingCell(context,this,isGroupChat);
      }
      ((MessageCell) contentCell).getBubbleContainer().setMaxWidth(maxWidth);
      addView(contentCell.getRootLayout());
      // The subclass builds its inner view with the bubble container as parent; the wrapper then
      // adds that view itself.
      View contentView = createView(context, contentCell.getBubbleContainer());

      ((MessageCell) contentCell).getBubbleContainer().addView(contentView);

      // The cast expects FrameLayout params from the bubble container; when params exist, the
      // content is centred vertically.
      FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
      if (lp != null) {
        lp.gravity = Gravity.CENTER_VERTICAL;
        contentView.setLayoutParams(lp);

      }
    }

    // Everything from here on runs on every bind, whether the bubble is new or reused.
    MessageCell cell = (MessageCell) contentCell;
    cell.message = msg;
    // Burn-after-reading messages get a full view reset; other messages only hide their loading
    // state.
    if (msg.burnAfterReadingFlag) {
      cell.resetView();
    } else {
      cell.hideLoading();
    }

    // The bubble state comes from sendState for outgoing messages and from receiveState for
    // incoming ones.
    if(msg.isOut) {
      cell.setBubbleState(cell.message.sendState);
    } else {
      cell.setBubbleState(cell.message.receiveState);
    }
    cell.bindMoreMode(msg);
    // Listeners are set again on each bind. The touch callback keeps this bind's pos but reads the
    // message from the field.
    contentCell.getBubbleContainer().setOnClickListener(this);
    contentCell.getBubbleContainer().setOnLongClickListener(this);
    contentCell.getBubbleContainer().setOnTouchListener(new ContextActionListener(context) {
      @Override
      public void onAction() {
        ChatMsgCellWrapper.this.onContentTouch(ChatMsgCellWrapper.this.context, pos, ChatMsgCellWrapper.this.message);
      }
    });

    boolean persistEnable = isGroupChat;

    contentCell.showLoading();
    View iconView = contentCell.getAvatarView();
    if (iconView != null) {
      iconView.setOnClickListener(this);
      // Only incoming messages get an avatar long press, which onLongClick turns into a posted
      // event.
      if (!this.message.isOut) {
        iconView.setOnLongClickListener(this);
      }
    }
    // A tap on the content view goes to retryOrMarkRead through onClick.
    if (contentCell.getContentView() != null) {
      contentCell.getContentView().setOnClickListener(this);
    }
  }

  @Override public void setContentBackgroundColor(int color) {
    ((MessageCell) contentCell).getBubbleContainer().setBackgroundColor(color);
  }

  @Override public void setContentBackgroundResource(int resId) {
    ((MessageCell) contentCell).getBubbleContainer().setBackgroundResource(resId);
  }

  @Override public void onClick(View v) {
    // Taps that come too soon after a previous one are dropped.
    if (AppUtils.isFastClick()) {
      return ;
    }

    if (v == contentCell.getAvatarView()) {
       onAvatarClick(context, msgPosition, message);
     } else if (v == contentCell.getBubbleContainer()) {
       // An incoming bubble reacts to taps only while its receiveState is 1.
       if (!message.isOut && (message.receiveState !=1 )) {
         return;
       }
       onContentClick(context, msgPosition, message);
     } else if (v == contentCell.getContentView()) {
       // An incoming message at state 3, the value retryOrMarkRead sets when marking read, ignores
       // further taps.
       if (!message.isOut && (message.receiveState == 3)) {
         return;
       }
       retryOrMarkRead(message);
     }
  }

  /**
   * Posts a TimedMessage with code 3. In group chats it posts only when the group detail is found,
   * and it attaches the sender's member entry, which is null if the sender is not listed. It
   * always returns true, so the long press counts as handled.
   */
  public boolean postLongClickEvent(LMessage message){

    if(isGroupChat){
      LocalRPC.LGroupChatDialogDetail detail = (LocalRPC.LGroupChatDialogDetail)DistributionCenter.Holder.INSTANCE.getDetail(message.dialogId);
      if(detail != null) {
        GroupMember member = detail.members.get(message.srcId);
        LiveEventBus.get(TimedMessage.class).post(new TimedMessage(message.dialogId, 3, member));
      }
    }else{
      LiveEventBus.get(TimedMessage.class).post(new TimedMessage(message.dialogId, 3));
    }
    return true;
  }
  /**
   * An avatar long press posts its event; a bubble long press hides the keyboard and opens the
   * message menu, whose clicks MessageActionHandler handles by title.
   */
  @Override public boolean onLongClick(View v) {
    if (v == contentCell.getAvatarView()) {
      return postLongClickEvent(this.message);
    } else if (v == contentCell.getBubbleContainer()) {
      AppUtils.hideKeyboard(v);
      MessageMenu menu = new MessageMenu(context);
      menu.clickListener = new MessageActionHandler(context, message, menu);
      menu.addItem(AppUtils.getString2(R.string.Reply), null);
      // Copy is offered only for non-media messages.
      if (!message.mediaFlag) {
        menu.addItem(AppUtils.getString2(R.string.Copy), null);
      }
      menu.addDelete();
      menu.show();
      return true;
    }
    // Long presses on any other view are not consumed.
    return false;
  }

  @Override public void hideTime() {
    TextView tv = ((MessageCell) contentCell).getTimeView();
    // Some bubble layouts have no time view, so each time call checks for null.
    if (tv != null) tv.setVisibility(View.GONE);
  }

  @Override public void showTime(String linkAddress) {
    TextView tv = ((MessageCell) contentCell).getTimeView();
    if (tv != null) {
      tv.setText(linkAddress);
      tv.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Can be called from any thread. Off the main thread, the update is posted to this view's queue
   * so that the bubble is changed only on the UI thread.
   */
  public void updateSendState(final int state) {
    boolean isUiThread = Looper.getMainLooper().getThread() == Thread.currentThread();
    if (!isUiThread) {
      post(new Runnable() {
        @Override public void run() {
          contentCell.setBubbleState(state);
          ((MessageCell) contentCell).bindMoreMode(message);
        }
      });
      return;
    }

    contentCell.setBubbleState(state);
    ((MessageCell) contentCell).bindMoreMode(message);
  }

  public void retryOrMarkRead(LMessage message) {
    //重新发送
    if(message != null && message.isOut && message.sendState == 2){
      MessageSender sender = MessageSender.SingletonHolder.instance;
      Observable.just(message)
          .subscribeOn(Schedulers.io())
          .map(new DeleteMessageFunction(sender))
          .observeOn(Schedulers.io())
          .subscribe(new ResendMessageConsumer(sender,message));
    }else if(message != null && !message.isOut && message.receiveState == 2){
      // The in-memory state is set to 3 first, so any tap on it before the event and the stored
      // update are done is already ignored. The listener is then expected to be a ChatStore that
      // saves the new status.
      message.receiveState = 3;
      LiveEventBus.get(TimedMessage.class).post(new TimedMessage(message.dialogId, 2, message));
      SessionListener listener = ChatConfig.SingletonHolder.INSTANCE.listener;
      ((ChatStore) listener).updateMessageStatus(message.localId,3);
    }
  }
}
