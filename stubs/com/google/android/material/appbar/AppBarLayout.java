// Stand-in for Material Components' AppBarLayout (com.google.android.material): a vertical bar that its behaviour in
// a CoordinatorLayout moves up as the content below scrolls (by up to its height), telling its offset listeners.
// The code also names the listener d_2.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import java.util.ArrayList;

public class AppBarLayout extends LinearLayout implements CoordinatorLayout.AttachedBehavior {
    final ArrayList<d_2> listeners = new ArrayList<>();
    int offset;
    boolean laidOut;

    public AppBarLayout(Context context) { this(context, null); }
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(d_2 listener) { if (!listeners.contains(listener)) listeners.add(listener); }
    public int getTotalScrollRange() { return getHeight(); }

    // Moves the bar to the given offset (0 shown, -total range gone) and returns how much it moved.
    public int setTopAndBottomOffset(int value) {
        int next = Math.max(-getTotalScrollRange(), Math.min(0, value)), moved = next - offset;
        offset = next;
        setTranslationY(offset);
        if (moved != 0) dispatch();
        return moved;
    }
    public int getTopAndBottomOffset() { return offset; }

    void dispatch() { for (d_2 l : new ArrayList<>(listeners)) l.onOffsetChanged(this, offset); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!laidOut) { laidOut = true; dispatch(); }
    }

    @Override
    public CoordinatorLayout.Behavior<AppBarLayout> getBehavior() { return new Behavior(); }

    // Moves the bar away as the content below scrolls down, and back as it scrolls up past its top.
    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        @Override
        public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout bar, View child, View target, int axes, int type) {
            return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
        }

        @Override
        public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout bar, View target, int dx, int dy, int[] consumed, int type) {
            if (dy > 0) consumed[1] = -bar.setTopAndBottomOffset(bar.getTopAndBottomOffset() - dy);
        }

        @Override
        public void onNestedScroll(CoordinatorLayout parent, AppBarLayout bar, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
            if (dyUnconsumed < 0) bar.setTopAndBottomOffset(bar.getTopAndBottomOffset() - dyUnconsumed);
        }
    }

    public interface d_2 {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public interface OnOffsetChangedListener extends d_2 {}
}
