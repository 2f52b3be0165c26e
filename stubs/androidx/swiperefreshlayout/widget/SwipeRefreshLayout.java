// Stand-in for AndroidX SwipeRefreshLayout (androidx.swiperefreshlayout): a pull down on its content, when the content
// is at its top, shows a spinner and calls the refresh listener; the refreshing flag stays until it is set off.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends ViewGroup {
    OnRefreshListener listener;
    boolean refreshing, pulling;
    float downY;
    final ProgressBar spinner;

    public SwipeRefreshLayout(Context context) { this(context, null); }
    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        addView(spinner);
    }

    public void setOnRefreshListener(OnRefreshListener listener) { this.listener = listener; }
    public boolean isRefreshing() { return refreshing; }
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) spinner.bringToFront();
    }
    public void setColorSchemeColors(int... colors) { if (colors.length > 0) spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0])); }
    public void setColorSchemeResources(int... colorResIds) {
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colors.length; i++) colors[i] = getContext().getColor(colorResIds[i]);
        setColorSchemeColors(colors);
    }

    View target() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != spinner) return getChildAt(i);
        return null;
    }
    public boolean canChildScrollUp() { View t = target(); return t != null && t.canScrollVertically(-1); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
        View t = target();
        if (t != null) t.measure(MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        spinner.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View c = target();
        if (c != null) c.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + c.getMeasuredWidth(), getPaddingTop() + c.getMeasuredHeight());
        int left = (r - l - spinner.getMeasuredWidth()) / 2;
        spinner.layout(left, getPaddingTop(), left + spinner.getMeasuredWidth(), getPaddingTop() + spinner.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!isEnabled() || refreshing || canChildScrollUp()) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { downY = e.getY(); pulling = false; }
        else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && e.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) pulling = true;
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled() || refreshing) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: downY = e.getY(); return true;
            case MotionEvent.ACTION_MOVE: pulling = true; return true;
            case MotionEvent.ACTION_UP:
                if (pulling && e.getY() - downY > 64 * getResources().getDisplayMetrics().density) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                }
                pulling = false;
                return true;
            case MotionEvent.ACTION_CANCEL: pulling = false; return true;
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        View t = target();
        if (t == null || t.isNestedScrollingEnabled()) super.requestDisallowInterceptTouchEvent(disallow);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
