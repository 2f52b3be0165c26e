/*
 * A FrameLayout with an optional maximum width and height, read from XML attributes or set in
 * code. onMeasure narrows the parent's measure specs to those limits before the normal frame
 * measuring runs.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.comm.R;

/**
 * 描述： 支持限制长宽的FrameLayout view
 */

public class LimitWHFrameLayout extends FrameLayout {

    /**
     * -1 means no limit; any other value is a size in pixels.
     */
    public int maxHeight = -1;

    public int maxWidth = -1;

    public LimitWHFrameLayout(Context context) {
        this(context, null);
    }

    public LimitWHFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitWHFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            // Reads the two optional limit attributes; any failure is printed and leaves both
            // limits unset.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LimitWHFrameLayout, defStyleAttr, 0);
            if (a.hasValue(R.styleable.LimitWHFrameLayout_lwh_limitMaxHeight)) {
                maxHeight = a.getDimensionPixelOffset(R.styleable.LimitWHFrameLayout_lwh_limitMaxHeight, -1);
            }
            if (a.hasValue(R.styleable.LimitWHFrameLayout_lwh_limitMaxWidth)) {
                maxWidth = a.getDimensionPixelOffset(R.styleable.LimitWHFrameLayout_lwh_limitMaxWidth, -1);
            }
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // A limit replaces the parent's spec with AT_MOST the smaller of maxWidth and the parent's
        // size, even when the parent gave EXACTLY. The view then stays within a smaller parent
        // bound as well as the limit.
        if (maxWidth != -1) {
            widthSize = widthMode == MeasureSpec.UNSPECIFIED ? maxWidth : Math.min(widthSize, maxWidth);
            widthMode = MeasureSpec.AT_MOST;
        }
        if (maxHeight != -1) {
            // The same rule for height: a parent EXACTLY 800 with maxHeight 500 becomes AT_MOST
            // 500, and UNSPECIFIED becomes AT_MOST 500.
            heightSize = heightMode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(heightSize, maxHeight);
            heightMode = MeasureSpec.AT_MOST;
        }

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * requestLayout makes the new limit apply on the next measure pass; the width setter does the
     * same.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }
}
