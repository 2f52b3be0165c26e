/*
 * Lets a ClickableSpan in a text cell act when the bubble is tapped. bind installs a
 * LinkTouchListener on the subclass's span view, which records the pressed span. onContentClick
 * then fires that span and clears it.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.yy.imm.bean.LMessage;

import app.util.LinkTouchListener;

/**
 * 处理span的点击事件
 */
public abstract class ChatSpanClickCell extends ChatMsgCellWrapper {

  public LinkTouchListener clickHelper;

  public ChatSpanClickCell(Context c, boolean isGroupChat) {
    super(c, isGroupChat);
  }

  public abstract TextView getSpanClickView();

  /**
   * 点击事件让 clickHelper 转发给实际view
   */
  @Override public void onContentClick(Context context, int position, LMessage message) {
    // clickHelper is set only in bind, and only when getSpanClickView returns a view, so a tap
    // before that finds it null.
    LinkTouchListener clickHelper = this.clickHelper;
    TextView spanClickView = getSpanClickView();
    ClickableSpan span = clickHelper.pressedSpan;
    if (span != null) {
      span.onClick(spanClickView);
      // Clearing the span keeps a later tap without a pressed span from firing the old one again.
      clickHelper.pressedSpan = null;
    }
  }

  @Override public void bind(int pos, LMessage msg) {
    super.bind(pos, msg);
    if (getSpanClickView() != null) {
      // A new listener each bind drops any span recorded for the row's previous message.
      clickHelper = new LinkTouchListener(true);
      getSpanClickView().setOnTouchListener(clickHelper);
    }
  }
}
