// Stand-in for AndroidX ViewPager (androidx.viewpager): keeps the pages around the current one from its adapter side by
// side, scrolls to the current page, pages by a horizontal swipe and reports page changes to its listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;

public class ViewPager extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1, SCROLL_STATE_SETTLING = 2;
    PagerAdapter adapter;
    int current, offscreen = 1, scrollState;
    // population-pending flag; callers clear it before a direct page change
    public boolean z;
    private boolean firstLayout = true, dragging;
    private float downX, downY;
    private final ArrayList<Object[]> items = new ArrayList<>();
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private final ArrayList<OnAdapterChangeListener> adapterListeners = new ArrayList<>();
    private OnPageChangeListener single;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override public void onChanged() { dataSetChanged(); }
    };

    public ViewPager(Context context) { this(context, null); }
    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = this.adapter;
        if (old != null) {
            old.unregisterDataSetObserver(observer);
            old.startUpdate(this);
            for (Object[] it : items) old.destroyItem(this, (Integer) it[1], it[0]);
            old.finishUpdate(this);
            items.clear();
            removeAllViews();
            current = 0;
            super.scrollTo(0, 0);
        }
        this.adapter = adapter;
        if (adapter != null) { adapter.registerDataSetObserver(observer); populate(); }
        for (OnAdapterChangeListener l : new ArrayList<>(adapterListeners)) l.onAdapterChanged(this, old, adapter);
        requestLayout();
    }
    public PagerAdapter getAdapter() { return adapter; }
    public int getCurrentItem() { return current; }
    public void setCurrentItem(int item) { z = false; B(item, !firstLayout, false); }
    public void setCurrentItem(int item, boolean smoothScroll) { A(item, smoothScroll); }
    public void A(int item, boolean smoothScroll) { z = false; B(item, smoothScroll, false); }

    public void B(int item, boolean smoothScroll, boolean always) {
        if (adapter == null || adapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (!always && item == current && !items.isEmpty()) { scrollToCurrent(); return; }
        boolean changed = item != current;
        current = item;
        populate();
        scrollToCurrent();
        if (changed) {
            for (OnPageChangeListener l : listeners()) l.onPageSelected(item);
        }
    }

    public void setOffscreenPageLimit(int limit) { offscreen = Math.max(1, limit); populate(); }
    public void addOnPageChangeListener(OnPageChangeListener l) { listeners.add(l); }
    public void d(OnPageChangeListener l) { addOnPageChangeListener(l); }
    public void removeOnPageChangeListener(OnPageChangeListener l) { listeners.remove(l); }
    @Deprecated public void setOnPageChangeListener(OnPageChangeListener l) { single = l; }
    public void addOnAdapterChangeListener(OnAdapterChangeListener l) { adapterListeners.add(l); }
    public void removeOnAdapterChangeListener(OnAdapterChangeListener l) { adapterListeners.remove(l); }

    private ArrayList<OnPageChangeListener> listeners() {
        ArrayList<OnPageChangeListener> all = new ArrayList<>(listeners);
        if (single != null) all.add(single);
        return all;
    }

    void dataSetChanged() {
        if (adapter == null) return;
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            Object[] it = items.get(i);
            int p = adapter.getItemPosition(it[0]);
            if (p == PagerAdapter.POSITION_UNCHANGED) continue;
            if (p == PagerAdapter.POSITION_NONE) { items.remove(i); adapter.destroyItem(this, (Integer) it[1], it[0]); }
            else it[1] = p;
        }
        adapter.finishUpdate(this);
        int count = adapter.getCount();
        if (current >= count) current = Math.max(0, count - 1);
        populate();
        requestLayout();
    }

    // Instantiates the pages within the offscreen limit of the current one and destroys the others.
    void populate() {
        if (adapter == null) return;
        int count = adapter.getCount();
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            Object[] it = items.get(i);
            int p = (Integer) it[1];
            if (p >= count || Math.abs(p - current) > offscreen) { items.remove(i); adapter.destroyItem(this, p, it[0]); }
        }
        for (int p = Math.max(0, current - offscreen); p <= Math.min(count - 1, current + offscreen); p++) {
            if (item(p) == null) items.add(new Object[]{adapter.instantiateItem(this, p), p});
        }
        Object[] primary = item(current);
        if (primary != null) adapter.setPrimaryItem(this, current, primary[0]);
        adapter.finishUpdate(this);
        requestLayout();
    }

    private Object[] item(int position) {
        for (Object[] it : items) if ((Integer) it[1] == position) return it;
        return null;
    }

    private int positionOf(View child) {
        for (Object[] it : items) if (adapter.isViewFromObject(child, it[0])) return (Integer) it[1];
        return -1;
    }

    private int pageWidth() { return getWidth() - getPaddingLeft() - getPaddingRight(); }

    private void scrollToCurrent() {
        int x = current * pageWidth();
        if (x == getScrollX() && !firstLayout) return;
        super.scrollTo(x, 0);
        for (OnPageChangeListener l : listeners()) l.onPageScrolled(current, 0f, 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.max(0, h), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = pageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int p = adapter == null ? -1 : positionOf(c);
            if (p < 0) { c.layout(0, 0, 0, 0); continue; }
            int left = getPaddingLeft() + p * w;
            c.layout(left, getPaddingTop(), left + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
        }
        if (!dragging) scrollToCurrent();
        firstLayout = false;
    }

    @Override
    protected void onAttachedToWindow() { super.onAttachedToWindow(); firstLayout = true; }

    private void setScrollState(int s) {
        if (s == scrollState) return;
        scrollState = s;
        for (OnPageChangeListener l : listeners()) l.onPageScrollStateChanged(s);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) { downX = ev.getX(); downY = ev.getY(); dragging = false; return false; }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX);
            if (dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(ev.getY() - downY)) {
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) return false;
        int w = Math.max(1, pageWidth());
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: downX = ev.getX(); downY = ev.getY(); return true;
            case MotionEvent.ACTION_MOVE: {
                dragging = true;
                setScrollState(SCROLL_STATE_DRAGGING);
                int x = Math.max(0, Math.min((int) (current * w - dx), (adapter.getCount() - 1) * w));
                super.scrollTo(x, 0);
                for (OnPageChangeListener l : listeners()) l.onPageScrolled(x / w, (x % w) / (float) w, x % w);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean was = dragging;
                dragging = false;
                int target = !was || ev.getActionMasked() == MotionEvent.ACTION_CANCEL || Math.abs(dx) < w / 3f ? current : dx < 0 ? current + 1 : current - 1;
                setScrollState(SCROLL_STATE_SETTLING);
                B(target, true, false);
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return adapter != null && (direction < 0 ? current > 0 : current < adapter.getCount() - 1);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        void onPageSelected(int position);
        void onPageScrollStateChanged(int state);
    }

    public interface j extends OnPageChangeListener {}

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }
}
