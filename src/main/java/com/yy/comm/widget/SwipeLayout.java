package com.yy.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose content (the last child) slides left under a horizontal drag and pulls in the
 * menu (the first child), which waits just past the row's right edge. onScreen is how much of the
 * menu shows, 0 to 1; a release past half opens the menu, else closes it.
 */
public class SwipeLayout extends FrameLayout {

    public boolean swipeEnable = true;
    public float onScreen;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** 0 turns swiping off, anything else on. */
    public void setSwipeFlags(int flags) {
        swipeEnable = flags != 0;
    }

    public boolean isOpened() {
        return onScreen >= 1f;
    }

    public void open(boolean animated) {
        moveTo(1f, animated);
    }

    public void close(boolean animated) {
        moveTo(0f, animated);
    }

    /** Closes at once. */
    public void reset(boolean animated) {
        moveTo(0f, false);
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        return menu == null ? 0 : menu.getWidth();
    }

    private void moveTo(float fraction, boolean animated) {
        onScreen = Math.max(0f, Math.min(1f, fraction));
        float x = -onScreen * menuWidth();
        for (View child : new View[]{content(), menu()}) {
            if (child == null) {
                continue;
            }
            if (animated) {
                child.animate().translationX(x).setDuration(150).start();
            } else {
                child.setTranslationX(x);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int width = menu.getMeasuredWidth();
            menu.layout(right - left, menu.getTop(), right - left + width, menu.getBottom());
        }
        moveTo(onScreen, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menu() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
                if (dragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menu() == null || menuWidth() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float start = onScreen;
                moveTo(start - (ev.getX() - downX) / menuWidth(), false);
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(onScreen > 0.5f ? 1f : 0f, true);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
