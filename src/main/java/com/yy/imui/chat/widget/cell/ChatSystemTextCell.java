/*
 * Shows centred system text in a chat. createView inflates an emoji text view with
 * SpanClickMovement. bindMessage caps the width, picks the link colour by direction and shows text
 * only for add-friend notifications. A long press on the text opens a menu with Forward, Copy,
 * Delete and Multiple, handled by SystemTextMenuAction; avatar taps do nothing.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.imm.bean.LMessage;
import com.yy.imui.R;
import com.yy.imui.message.notification.NotificationObject;

import app.chat.cell.MessageMenu;
import app.chat.cell.SystemTextMenuAction;
import chat.notification.NotificationStore;
import app.chat2.SpanClickMovement;
import app.util.AppUtils;

import org.belrovo.libeasyemoji.emojicon.EmojiconTextView;

public class ChatSystemTextCell extends ChatMsgCellWrapper {

  public EmojiconTextView contentView;
  public int maxTextWidth;
  public Context context3;
  public ChatSystemTextCell(Context c,boolean isGroupChat) {
    super(c,isGroupChat);
    this.context3 = c;
    final int W = AppUtils.getScreenWidth(c);
    // The text width cap is 65% of the screen width, so a 1080-pixel screen gives 702, which
    // bindMessage applies on each bind.
    maxTextWidth = (int) (W * 0.65f);
  }

  @Override public View createView(Context context, ViewGroup parent) {
    View v =  LayoutInflater.from(context).inflate(R.layout.cell_chat_system_text, parent, false);
    contentView = (EmojiconTextView) v.findViewById(R.id.tv_chat_text_content);
    contentView.setMovementMethod(new SpanClickMovement());
    return v;
  }

  @Override public void onAvatarClick(Context context, int position, LMessage message) {

  }

  @Override public void bindMessage(int pos, final LMessage message) {
    setMaxWidth(maxTextWidth);
    // Outgoing and incoming messages use different link colours.
    if (message.isOut){
      contentView.setLinkTextColor(context3.getResources().getColor(R.color.text_link));
    }else {
      contentView.setLinkTextColor(context3.getResources().getColor(R.color.text_link_in));
    }
    String preContent = message.msgPreContent;
    int constructor = message.mediaConstructor;
    NotificationStore.getInstance().parse(message.mediaConstructor, message.msgPreContent);
    // Text is set only for add-friend notifications; other types clear any text the view held
    // before.
    if (constructor == NotificationObject.AddFriendNotification.constructor) {
      NotificationObject.AddFriendNotification notification = (NotificationObject.AddFriendNotification) NotificationStore.getInstance().parse(constructor, preContent);
      contentView.setText(notification.getText());
    } else {
      contentView.setText("");
    }
    // The long-press listener is replaced on each bind. It tags the view before opening the menu
    // and consumes the press.
    contentView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            v.setTag("onLongClick");
            showMenuFrom(ChatSystemTextCell.this,message);
            return true;
        }
    });
  }

  public static void showMenuFrom(ChatSystemTextCell chatSystemTextCell, LMessage message) {

      chatSystemTextCell.showTextMenu();
  }

  /**
   * Items are added in a fixed order, Forward, Copy, Delete, Multiple; SystemTextMenuAction
   * receives this cell as its context for the choice.
   */
  public final void showTextMenu() {
      MessageMenu menu = new MessageMenu(context3);
      menu.clickListener = new SystemTextMenuAction(this);
      menu.addItem(AppUtils.getString2(R.string.Forward), null);
      menu.addItem(AppUtils.getString2(R.string.Copy), null);
      menu.addDelete();
      menu.addItem(AppUtils.getString2(R.string.Multiple), null);
      menu.show();
  }

}
