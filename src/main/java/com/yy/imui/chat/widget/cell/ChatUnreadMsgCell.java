/*
 * Shows a fixed unread-messages divider row from a layout, with no message data bound. The only
 * per-bind step is widening the cell's maximum width to the full screen width.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.imm.bean.LMessage;
import com.yy.imui.R;
import com.yy.imui.chat.widget.cell.notification.NotificationBaseCellImpl;

import app.util.AppUtils;

public class ChatUnreadMsgCell extends NotificationBaseCellImpl {

    public ChatUnreadMsgCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, ViewGroup contentLayout) {
        // Inflated from getContext() rather than the context argument, and without a parent.
        return LayoutInflater.from(getContext()).inflate(R.layout.item_chat_unread_msg, null);
    }

    @Override
    public void bindMessage(int position, LMessage message) {
        setMaxWidth(AppUtils.getScreenWidth(getContext()));
    }
}
