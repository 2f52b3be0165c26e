/*
 * LinearLayout that can take every touch event from its children: while interceptTouch is true,
 * onInterceptTouchEvent claims each event, so children receive none and this layout's own
 * onTouchEvent handles them; otherwise it intercepts as a plain LinearLayout.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ChatCellRootLayout extends LinearLayout {

    public boolean interceptTouch;

    public ChatCellRootLayout(Context context) {
        super(context);
    }

    public ChatCellRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatCellRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptTouch ? true : super.onInterceptTouchEvent(ev);
    }

    /** 调用方法，传入boolean变量来控制是否要拦截其所有子view的hit事件 */
    public void setInterceptTouchEvent(boolean b) {
        this.interceptTouch = b;
    }

}
