// Stand-in for AndroidX CoordinatorLayout (androidx.coordinatorlayout): a FrameLayout that, when content inside it
// scrolls vertically, first moves its AppBarLayout away on the way down and back on the way up.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) { this(context, null); }
    public CoordinatorLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    AppBarLayout appBar() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) instanceof AppBarLayout) return (AppBarLayout) getChildAt(i);
        return null;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0 && appBar() != null;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        AppBarLayout bar = appBar();
        if (bar != null && dy > 0) consumed[1] = -bar.setTopAndBottomOffset(bar.getTopAndBottomOffset() - dy);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        AppBarLayout bar = appBar();
        if (bar != null && dyUnconsumed < 0) bar.setTopAndBottomOffset(bar.getTopAndBottomOffset() - dyUnconsumed);
    }
}
