// Stand-in for AndroidX RecyclerView's GridLayoutManager (androidx.recyclerview): items in rows of spans.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }

    public int getSpanCount() { return spanCount; }
    @Override int lanes() { return spanCount; }
}
