/*
 * Caps the width a FrameLayout measures itself and its children to, with a maxWidth of 0 meaning
 * no cap.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidthLimitFrameLayout extends FrameLayout {
    public int maxWidth = 0;

    public WidthLimitFrameLayout(@NonNull Context context) {
        super(context);
    }

    public WidthLimitFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WidthLimitFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth != 0) {
            // The parent's width spec is replaced, not combined. With maxWidth 600 the layout is
            // measured AT_MOST 600 even if the parent offered 400 or an exact size.
            int myWidth = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            super.onMeasure(myWidth, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The new value, in pixels like the spec built from it, is used from the next measure pass on.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
