// Stand-in for AndroidX RecyclerView's StaggeredGridLayoutManager (androidx.recyclerview): each item goes to the shortest lane.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    int spanCount, orientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) { this.spanCount = spanCount; this.orientation = orientation; }

    @Override public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
    public int getSpanCount() { return spanCount; }
    @Override public int getOrientation() { return orientation; }
    @Override int lanes() { return spanCount; }
    @Override boolean staggered() { return true; }
}
