/*
 * Shows an add-friend notification as a chat row. bindMessage parses the message body into an
 * AddFriendNotification and fills the avatar, nickname, id and type text. A tap opens the contact
 * list if that user is not yet a contact, or the user's info screen if they are. The notification
 * field set by bindMessage is what onMessageClick reads, so the row must be bound before it is
 * tapped. A long press offers only Delete.
 */
package com.yy.imui.chat.widget.cell;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.comm.base.CommonActivity;
import com.yy.comm.oss.AliyunHelper;
import com.yy.imm.bean.LMessage;
import com.yy.imui.R;
import com.yy.imui.chat.widget.cell.notification.NotificationBaseCellImpl;
import com.yy.imui.message.notification.NotificationObject;

import app.chat.cell.MessageMenu;
import chat.notification.NotificationStore;
import app.contact.ContactListFragment;
import app.contact.ContactInfoFragment;
import app.contact.data.ContactManager;
import app.push.net.ViewUtils;
import app.util.AppUtils;
import app.util.FileStorageManager;

public class ChatNotificationAddFriendCell extends NotificationBaseCellImpl {
  public ImageView iconView;
  public TextView nickView, idView, typeView, detailView;
  public NotificationObject.AddFriendNotification notification;

  public ChatNotificationAddFriendCell(Context context) {
    super(context);
  }

  @Override public View createView(Context context, ViewGroup parent) {
    // The bubble cap is raised to the full screen width, so this card is not held to the default
    // 60%.
    int screenW = AppUtils.getScreenWidth(context);
    setMaxWidth(screenW);

    View view = LayoutInflater.from(context).inflate(R.layout.cell_add_friend_notify, parent, false);

    this.iconView = (ImageView) view.findViewById(R.id.icon);
    this.nickView = (TextView) view.findViewById(R.id.tv_nick);
    this.detailView = (TextView) view.findViewById(R.id.tv_detail);
    this.idView = (TextView) view.findViewById(R.id.tv_xianliaoId);

    this.typeView = (TextView) view.findViewById(R.id.tv_type);

    // The base class's content layout gets this cell's tap and long-press listeners.
    contentLayout.setOnClickListener(this);
    contentLayout.setOnLongClickListener(this);
    return view;
  }

  @Override public void bindMessage(int position, LMessage message) {
    String body = message.msgPreContent;
    int constructor = message.mediaConstructor;
    // The cast needs the message to carry an add-friend notification; the parser is chosen by
    // mediaConstructor.
    this.notification = (NotificationObject.AddFriendNotification) NotificationStore.getInstance().parse(constructor, body);
    // A contactStatus of 1 shows the request wording; any other value shows the already-added
    // wording.
    if (notification.contactStatus == 1) {
      typeView.setText(AppUtils.getString2(R.string.request_add_you));
    } else {
      typeView.setText(AppUtils.getString2(R.string.is_added_you));
    }

    // 空地址显示默认头像，否则按本地路径或云存储key加载
    String avatarUrl = notification.smallAvatarUrl;
    int defaultIcon = R.drawable.ic_default_user;
    if ((avatarUrl == null || StringsKt.isBlank(avatarUrl)) && defaultIcon > 0) {
      iconView.setImageResource(defaultIcon);
    } else if (FileStorageManager.getInstance().fileExists(avatarUrl)) {
      ViewUtils.loadImage(FileStorageManager.InstanceHolder.instance.getFullPath(avatarUrl), iconView, defaultIcon, true);
    } else {
      ViewUtils.loadImage(AliyunHelper.getInstance().getUrlFromKey(avatarUrl), iconView, defaultIcon, true);
    }
    // The nickname is the first entry of params, so params must not be empty.
    nickView.setText(notification.params.get(0));
    idView.setText(AppUtils.getString2(R.string.add_friend_xianliaoid, notification.xianliaoId));
  }

  @Override public void onMessageClick(Context context, int position, LMessage message) {
    long userId = notification.userId;
    boolean isContact = ContactManager.Holder.INSTANCE.isContact(userId);
    // Users who are not yet contacts lead to the contact list instead of a profile.
    if (!isContact) {
      CommonActivity.startFragment(context, ContactListFragment.class, null);
    } else {
      ContactInfoFragment.openUserInfo(context,userId);
    }
  }

  @Override public boolean showMenu(Context context, int position, LMessage message, MessageMenu menu) {
    menu.addDelete();
    menu.show();
    return true;
  }
}
