/*
 * Shows a fixed encryption notice: the layout is inflated without a parent, binding sets nothing,
 * and showTime is overridden to do nothing, so this cell never shows a date header.
 */
package com.yy.imui.chat.widget.cell.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.imm.bean.LMessage;
import com.yy.imui.R;

public class EncryptNotificationCell extends NotificationBaseCellImpl {

    public EncryptNotificationCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, ViewGroup content) {
        return LayoutInflater.from(context).inflate(R.layout.cell_encrypt_notification,null);
    }

    @Override
    public void bindMessage(int pos, LMessage msg) {

    }

    @Override
    public void showTime(String uid) {
    }

}
