/*
 * FrameLayout whose onInterceptTouchEvent simply returns the intercept flag. While the flag is
 * true, this layout takes the touch events itself instead of passing them to its children; while
 * it is false, children receive them as usual.
 */
package com.yy.comm.ui.imagebrowse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class InterceptView extends FrameLayout {
    public boolean intercept;

    public InterceptView(Context context) {
        super(context);
    }

    public InterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
