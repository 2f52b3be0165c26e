// Stand-in for Material Components' AppBarLayout (com.google.android.material): a vertical bar that its
// CoordinatorLayout moves up as the content below scrolls (by up to its height), telling its offset listeners.
// The code also names the listener d_2.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;

public class AppBarLayout extends LinearLayout {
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

    public interface d_2 {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public interface OnOffsetChangedListener extends d_2 {}
}
