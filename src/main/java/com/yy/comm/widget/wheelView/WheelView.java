package com.yy.comm.widget.wheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.wheel.WheelAdapter;
import app.ui.wheel.WheelChangeListener;
import app.ui.wheel.WheelScrollListener;

/**
 * A vertical picker wheel: shows visibleItems rows of its adapter with the current item in the
 * middle; dragging moves the current item one row per row height and settles on release.
 */
public class WheelView extends View {

    public final List<WheelChangeListener> changingListeners = new ArrayList<>();
    public final List<WheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelAdapter<?> viewAdapter;
    public int visibleItems = 5;
    private int currentItem;
    private int itemHeight;
    private float lastY;
    private float offset;
    private boolean scrolling;
    private final FrameLayout rowParent;
    private final List<View> rows = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowParent = new FrameLayout(context);
    }

    public void setViewAdapter(WheelAdapter<?> adapter) {
        viewAdapter = adapter;
        rows.clear();
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Moves to the item (kept within the adapter's range) and tells the change listeners. */
    public void setCurrentItem(int index, boolean animated) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        int target = Math.max(0, Math.min(count - 1, index));
        if (target != currentItem) {
            int old = currentItem;
            currentItem = target;
            for (WheelChangeListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, target);
            }
        }
        invalidate();
    }

    private int rowHeight() {
        if (itemHeight == 0) {
            int fallback = (int) (40 * getResources().getDisplayMetrics().density);
            if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
                View row = viewAdapter.getItem(0, null, rowParent);
                row.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = row.getMeasuredHeight() > 0 ? row.getMeasuredHeight() : fallback;
            } else {
                return fallback;
            }
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = rowHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null) {
            return;
        }
        int height = rowHeight();
        int half = visibleItems / 2;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= viewAdapter.getItemsCount()) {
                continue;
            }
            int slot = i + half + 1;
            while (rows.size() <= slot) {
                rows.add(null);
            }
            View row = viewAdapter.getItem(index, rows.get(slot), rowParent);
            rows.set(slot, row);
            row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            row.layout(0, 0, width, height);
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + (i + half) * height + offset);
            row.setAlpha(i == 0 ? 1f : 0.4f);
            row.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (WheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingStarted(this);
                    }
                }
                offset += event.getY() - lastY;
                lastY = event.getY();
                int height = rowHeight();
                while (offset >= height && currentItem > 0) {
                    offset -= height;
                    setCurrentItem(currentItem - 1, false);
                }
                while (offset <= -height && currentItem < viewAdapter.getItemsCount() - 1) {
                    offset += height;
                    setCurrentItem(currentItem + 1, false);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(offset) > rowHeight() / 2f) {
                    setCurrentItem(currentItem + (offset > 0 ? -1 : 1), false);
                }
                offset = 0;
                invalidate();
                if (scrolling) {
                    scrolling = false;
                    for (WheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingFinished(this);
                    }
                } else {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
