// Stand-in for AndroidX RecyclerView's GridLayoutManager (androidx.recyclerview): items in rows of spans.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    int spanCount;
    SpanSizeLookup spanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) { this(context, spanCount, VERTICAL, false); }
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.spanCount = spanCount;
    }

    public int getSpanCount() { return spanCount; }
    public void setSpanCount(int spanCount) { this.spanCount = spanCount; requestLayout(); }
    public SpanSizeLookup getSpanSizeLookup() { return spanSizeLookup; }
    public void setSpanSizeLookup(SpanSizeLookup lookup) { spanSizeLookup = lookup == null ? new DefaultSpanSizeLookup() : lookup; requestLayout(); }
    @Override int lanes() { return spanCount; }
    @Override int spanOf(int position) { return spanSizeLookup.getSpanSize(position); }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override public int getSpanSize(int position) { return 1; }
    }
}
