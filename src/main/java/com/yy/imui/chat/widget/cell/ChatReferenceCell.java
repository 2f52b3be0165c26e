/*
 * Banner that previews a quoted message, with an icon, a title, text with emoji, a content icon
 * and a close button. Callers fill the public views and the message field themselves. A tap on the
 * close button goes to the OnCallback registered through setOnCallback.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.imm.bean.LMessage;
import com.yy.imui.R;

import app.push.net.ViewUtils;

import org.belrovo.libeasyemoji.emojicon.EmojiconTextView;

public class ChatReferenceCell extends FrameLayout {

  public interface OnCallback {

    void onClose();
  }

  public ImageView iconView;//图标
  public TextView titleView;//标题
  public EmojiconTextView contentView;//内容
  public ImageView contentIconView;//内容图标
  public ImageView closeView;//关闭按钮
  public OnCallback callback;

  public ChatReferenceCell(Context context) {
    super(context);
    // The layout is inflated without a parent, so its layout params come only from the addView
    // call below.
    View view = LayoutInflater.from(context).inflate(R.layout.cell_reference_msg, null);
    iconView = view.findViewById(R.id.iv_cell_reference_msg_icon);
    titleView = view.findViewById(R.id.tv_cell_reference_msg_title);
    contentView = view.findViewById(R.id.tv_cell_reference_msg_content);
    contentIconView = view.findViewById(R.id.iv_cell_reference_msg_content_icon);
    closeView = view.findViewById(R.id.iv_cell_reference_msg_close);
    closeView.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // With no callback registered, a tap on close does nothing.
        if (callback != null) {
          callback.onClose();
        }
      }
    });
    // The constants are used directly as sizes.
    addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.CENTER_VERTICAL));
  }

  public void setOnCallback(OnCallback callback) {
    this.callback = callback;
  }

  /** The quoted message, set when the banner is shown. */
  public LMessage message;

  public LMessage getMessage() {
    return message;
  }
}
