// Stand-in for AndroidX ViewPager2 (androidx.viewpager2): its adapter's items are full-size pages in a RecyclerView
// along one orientation; it shows the current page, pages by a swipe and reports page changes to its callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL, ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1, SCROLL_STATE_SETTLING = 2;
    final RecyclerView list;
    final LinearLayoutManager layout;
    final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    int current, scrollState;
    boolean dragging;
    float downX, downY;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { clamp(); }
        @Override public void onItemRangeRemoved(int positionStart, int itemCount) { clamp(); }
    };

    public ViewPager2(Context context) { this(context, null); }
    public ViewPager2(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        list = new RecyclerView(context);
        layout = new LinearLayoutManager(context, ORIENTATION_HORIZONTAL, false);
        list.setLayoutManager(layout);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = list.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        list.setAdapter(adapter);
        current = 0;
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        layout.scrollToPositionWithOffset(0, 0);
    }
    public RecyclerView.Adapter getAdapter() { return list.getAdapter(); }
    public int getCurrentItem() { return current; }
    public void setCurrentItem(int item) { setCurrentItem(item, true); }
    public void setCurrentItem(int item, boolean smoothScroll) {
        RecyclerView.Adapter a = getAdapter();
        if (a == null || a.getItemCount() <= 0) return;
        item = Math.max(0, Math.min(item, a.getItemCount() - 1));
        boolean changed = item != current;
        current = item;
        layout.scrollToPositionWithOffset(item, 0);
        if (changed) for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageSelected(item);
    }
    void clamp() {
        RecyclerView.Adapter a = getAdapter();
        int n = a == null ? 0 : a.getItemCount();
        if (current >= n) setCurrentItem(Math.max(0, n - 1), false);
        else layout.scrollToPositionWithOffset(current, 0);
    }
    public int getOrientation() { return layout.getOrientation(); }
    public void registerOnPageChangeCallback(OnPageChangeCallback callback) { callbacks.add(callback); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChild(list, widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(list.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(list.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        list.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    private void setScrollState(int s) {
        if (s == scrollState) return;
        scrollState = s;
        for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageScrollStateChanged(s);
    }

    private float along(MotionEvent e) { return getOrientation() == ORIENTATION_HORIZONTAL ? e.getX() - downX : e.getY() - downY; }
    private float across(MotionEvent e) { return getOrientation() == ORIENTATION_HORIZONTAL ? e.getY() - downY : e.getX() - downX; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { downX = e.getX(); downY = e.getY(); dragging = false; return false; }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(along(e)) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && Math.abs(along(e)) > Math.abs(across(e))) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (getAdapter() == null) return false;
        int page = Math.max(1, getOrientation() == ORIENTATION_HORIZONTAL ? list.getWidth() : list.getHeight());
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: downX = e.getX(); downY = e.getY(); return true;
            case MotionEvent.ACTION_MOVE: {
                dragging = true;
                setScrollState(SCROLL_STATE_DRAGGING);
                int d = (int) -along(e) - (getOrientation() == ORIENTATION_HORIZONTAL ? list.computeHorizontalScrollOffset() : list.computeVerticalScrollOffset()) + current * page;
                if (getOrientation() == ORIENTATION_HORIZONTAL) list.scrollBy(d, 0); else list.scrollBy(0, d);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float d = along(e);
                int target = !dragging || Math.abs(d) < page / 3f ? current : d < 0 ? current + 1 : current - 1;
                dragging = false;
                setScrollState(SCROLL_STATE_SETTLING);
                setCurrentItem(target, true);
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            }
        }
        return super.onTouchEvent(e);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        public void onPageSelected(int position) {}
        public void onPageScrollStateChanged(int state) {}
    }
}
