/*
 * Tip panel shown in a chat with a stranger, offering to block or to add them. Both choices go
 * through one listener, which reports onChoose(true) for block and onChoose(false) for add, and
 * only when a callback is set. setData loads the avatar as the default icon, a local file or a
 * cloud-key URL.
 */
package com.yy.imui.chat.widget.cell;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.comm.oss.AliyunHelper;
import com.yy.imui.R;

import app.push.net.ViewUtils;
import app.util.AppUtils;
import app.util.FileStorageManager;

/**
 * 提示如何处理陌生人
 **/
public class ChatStrangerCell extends LinearLayout {

  public ImageView avatarView;
  public OnStrangerCallback callback;

  public ChatStrangerCell(Context context) {
    super(context);
    setOrientation(VERTICAL);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_chat_stranger_tips_notification, null);
    addView(view, ViewUtils.createLinear(ViewGroup.LayoutParams.MATCH_PARENT, -2.0F));
    TextView text = view.findViewById(R.id.tv_cell_chat_stranger_tips_text);
    // The tip text is kept between 50% and 70% of the screen width; on a 1080-pixel screen that is
    // 540 to 756 pixels.
    text.setMaxWidth((int) (AppUtils.getScreenWidth(context)*0.7f));
    text.setMinWidth((int) (AppUtils.getScreenWidth(context)*0.5f));
    View blackLayout = view.findViewById(R.id.layout_cell_chat_stranger_tips_block);
    View addLayout = view.findViewById(R.id.layout_cell_chat_stranger_tips_add);
    avatarView = view.findViewById(R.id.iv_cell_chat_stranger_avatar);

    // The tapped layout is found by identity; with no callback set, taps are ignored.
    View.OnClickListener listener = new OnClickListener() {
      @Override public void onClick(View v) {
        if(callback != null) {
          if (blackLayout == v) {
            callback.onChoose(true);
          } else if (addLayout == v) {
            callback.onChoose(false);
          }
        }
      }
    };

    blackLayout.setOnClickListener(listener);
    addLayout.setOnClickListener(listener);
  }

  public void setData(String imgUrl) {
    ImageView avatarView = this.avatarView;
    int defaultIcon = R.drawable.ic_default_user;
    // 空地址显示默认头像，否则按本地路径或云存储key加载
    if ((imgUrl == null || StringsKt.isBlank(imgUrl)) && defaultIcon > 0) {
      avatarView.setImageResource(defaultIcon);
    } else if (FileStorageManager.getInstance().fileExists(imgUrl)) {
      ViewUtils.loadImage(FileStorageManager.InstanceHolder.instance.getFullPath(imgUrl), avatarView, defaultIcon, true);
    } else {
      ViewUtils.loadImage(AliyunHelper.getInstance().getUrlFromKey(imgUrl), avatarView, defaultIcon, true);
    }
  }

  public void setOnStrangerNotificationCallback(OnStrangerCallback callback) {
    this.callback = callback;
  }

  /**
   * isBlock is true for the block layout and false for the add layout.
   */
  public interface OnStrangerCallback{
    void onChoose(boolean isBlock);
  }
}
