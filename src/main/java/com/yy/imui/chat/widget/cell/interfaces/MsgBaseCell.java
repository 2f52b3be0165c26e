/*
 * Abstract frame-layout base for chat message cells: subclasses supply bind and the content
 * styling methods, and this class intercepts touches for its whole subtree whenever the dialog
 * found for chatId has its kick flag set.
 */
package com.yy.imui.chat.widget.cell.interfaces;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.yy.imm.bean.LDialog;
import com.yy.imm.bean.LMessage;

import app.chat2.DistributionCenter;
import app.chat.cell.view.ChatCellCallback;
import app.chat.cell.view.ChatCellFactory;

public abstract class MsgBaseCell extends FrameLayout implements ChatCellCallback,
        ChatCellFactory {
    /**
     * Stays 0 unless a caller sets it, and 0 keeps the kick lookup from running.
     */
    public long chatId;

    public MsgBaseCell(Context context) {
        super(context);
    }

    /**
     * Swallows all touches while the user is kicked out of this dialog.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        DistributionCenter center = DistributionCenter.Holder.INSTANCE;
        boolean byKicked = false;
        // Only ids of 10000000000 or more are looked up; smaller ids never block touches.
        if (chatId >= 10000000000L) {
            LDialog dialog = center.getDialog(chatId);
            if (dialog != null && dialog.kickFlag) {
                byKicked = true;
            }
        }
        if (byKicked){
            // Intercepting sends the gesture to this cell rather than to its children.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public abstract void bind(int pos, LMessage msg);

    public abstract void setContentBackgroundColor(int color);

    public abstract void setContentBackgroundResource(int resId);

    public abstract void setMaxWidth(int width);
}
