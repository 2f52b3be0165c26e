/*
 * A ViewPager whose swiping can be turned off, and off by default. With noScroll set, touch events
 * are neither intercepted nor handled, so pages change only through code. Single-argument
 * setCurrentItem calls jump without animation.
 */
package com.yy.comm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 描述：禁止滑动的viewpager
 */

public class NoScrollViewPager extends ViewPager {

    /**
     * True blocks all swiping until setNoScroll(false) is called.
     */
    public boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Short-circuit: while noScroll is true, super never sees the event, and false lets it
            // pass to other views.
            return !noScroll && super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Not intercepting leaves touches with child views when swiping is off.
            return !noScroll && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    @Override
    public void setCurrentItem(int item) {
        // The one-argument form always jumps with no scroll animation.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
