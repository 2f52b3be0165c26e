// Stand-in for AndroidX RecyclerView's LinearLayoutManager (androidx.recyclerview): one item after another along its orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL, VERTICAL = RecyclerView.VERTICAL;
    int orientation;

    public LinearLayoutManager(Context context) { this(context, VERTICAL, false); }
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) { this.orientation = orientation; }

    @Override public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
    @Override public int getOrientation() { return orientation; }
    public int findFirstVisibleItemPosition() { return firstVisible(false); }
    public int findLastVisibleItemPosition() { return lastVisible(false); }
    public int findLastCompletelyVisibleItemPosition() { return lastVisible(true); }
}
