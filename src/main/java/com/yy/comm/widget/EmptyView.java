/*
 * Frame that stretches from its own top edge to the bottom of its parent's content, never shorter
 * than minHeight. onLayout computes that height. If the layout params differ, it stores the new
 * height and posts a requestLayout 10 ms later instead of laying out children in this pass. Once
 * the params match, children are laid out normally.
 */
package com.yy.comm.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class EmptyView extends FrameLayout {
    public ViewGroup parentView;

    public EmptyView(Context context, ViewGroup parentView) {
        super(context);
        this.parentView = parentView;
    }

    public int minHeight;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Example: a parent 1000 high with bottom padding 20, and this view's top at 300, gives
        // 680. A minHeight of 800 raises that to 800.
        int height = parentView.getHeight() - parentView.getPaddingBottom() - top;
        if (height < minHeight) {
            height = minHeight;
        }
        // The params are only written when they differ, so after the posted relayout they match
        // and the cycle ends, unless the parent's size or this view's top has moved.
        if (getLayoutParams().height != height) {
            getLayoutParams().height = height;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            }, 10);
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The new minimum takes effect at the next layout pass; this setter does not request one.
     */
    public void setMimHeight(int minHeight) {
        this.minHeight = minHeight;
    }
}
