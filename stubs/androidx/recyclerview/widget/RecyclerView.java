// Stand-in for AndroidX RecyclerView (androidx.recyclerview): every adapter item is bound into a child view,
// placed by the layout manager and scrolled by an offset along its axis.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1, HORIZONTAL = 0, VERTICAL = 1;
    public static final long NO_ID = -1;
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1, SCROLL_STATE_SETTLING = 2;
    Adapter adapter;
    LayoutManager layout;
    ItemAnimator itemAnimator = new SimpleItemAnimator();
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<ViewHolder> pool = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    final State state = new State();
    OnItemTouchListener activeTouch;
    boolean full = true, changed;
    int offset, pendingPos = NO_POSITION, pendingOffset, scrollState;
    private float lastX, lastY;
    private final int[] consumed = new int[2];
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override public void onChanged() { full = true; update(); }
        @Override public void onItemRangeChanged(int start, int count, Object payload) {
            for (int i = start; i < start + count && i < holders.size(); i++) {
                ViewHolder h = holders.get(i);
                if (h != null) { h.stale = true; if (payload != null) h.payloads.add(payload); }
            }
            update();
        }
        @Override public void onItemRangeInserted(int start, int count) {
            for (int i = 0; i < count; i++) holders.add(Math.min(start, holders.size()), null);
            update();
        }
        @Override public void onItemRangeRemoved(int start, int count) {
            for (int i = 0; i < count && start < holders.size(); i++) recycle(holders.remove(start));
            update();
        }
        @Override public void onItemRangeMoved(int from, int to, int count) {
            if (from < holders.size() && to < holders.size()) holders.add(to, holders.remove(from));
            update();
        }
    };

    public RecyclerView(Context context) { this(context, null); }
    public RecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setNestedScrollingEnabled(true);
    }

    void update() { changed = true; requestLayout(); invalidate(); }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) { this.adapter.unregisterAdapterDataObserver(observer); this.adapter.onDetachedFromRecyclerView(this); }
        for (ViewHolder h : holders) recycle(h);
        holders.clear(); pool.clear(); removeAllViews();
        this.adapter = adapter; offset = 0;
        if (adapter != null) { adapter.registerAdapterDataObserver(observer); adapter.onAttachedToRecyclerView(this); }
        full = true; update();
    }
    public Adapter getAdapter() { return adapter; }
    public void setLayoutManager(LayoutManager layout) {
        if (this.layout != null) this.layout.rv = null;
        this.layout = layout; offset = 0;
        if (layout != null) layout.rv = this;
        update();
    }
    public LayoutManager getLayoutManager() { return layout; }
    public ItemAnimator getItemAnimator() { return itemAnimator; }
    public void setItemAnimator(ItemAnimator animator) { itemAnimator = animator; }
    public void setHasFixedSize(boolean hasFixedSize) {}
    public void addItemDecoration(ItemDecoration d) { decorations.add(d); update(); }
    public int getItemDecorationCount() { return decorations.size(); }
    public void addOnScrollListener(OnScrollListener l) { scrollListeners.add(l); }
    public void removeOnScrollListener(OnScrollListener l) { scrollListeners.remove(l); }
    public void addOnItemTouchListener(OnItemTouchListener l) { touchListeners.add(l); }
    public void removeOnItemTouchListener(OnItemTouchListener l) { touchListeners.remove(l); if (activeTouch == l) activeTouch = null; }
    public int getScrollState() { return scrollState; }

    void recycle(ViewHolder h) {
        if (h == null) return;
        h.position = NO_POSITION;
        if (adapter != null) adapter.onViewRecycled(h);
        pool.add(h);
    }

    // Binds the adapter's items into holders in adapter order, creating or reusing holders as needed.
    void fill() {
        if (!changed) return;
        changed = false;
        int n = adapter == null ? 0 : adapter.getItemCount();
        if (full) for (ViewHolder h : holders) if (h != null) h.stale = true;
        full = false;
        while (holders.size() > n) recycle(holders.remove(holders.size() - 1));
        while (holders.size() < n) holders.add(null);
        for (int i = 0; i < n; i++) {
            ViewHolder h = holders.get(i);
            int type = adapter.getItemViewType(i);
            if (h != null && h.itemViewType != type) { recycle(h); h = null; }
            if (h == null) {
                for (int j = 0; j < pool.size() && h == null; j++) if (pool.get(j).itemViewType == type) h = pool.remove(j);
                if (h == null) h = adapter.createViewHolder(this, type);
                h.stale = true;
                holders.set(i, h);
            }
            h.position = i;
            if (h.stale) adapter.bindViewHolder(h, i);
        }
        state.itemCount = n;
        boolean same = getChildCount() == n;
        for (int i = 0; same && i < n; i++) same = getChildAt(i) == holders.get(i).itemView;
        if (same) return;
        // Reorders the children without detaching them from the window, so focus and state in item views stay.
        java.util.IdentityHashMap<View, Boolean> old = new java.util.IdentityHashMap<>();
        for (int i = 0; i < getChildCount(); i++) old.put(getChildAt(i), true);
        detachAllViewsFromParent();
        for (ViewHolder h : holders) {
            View v = h.itemView;
            ViewGroup.LayoutParams p = v.getLayoutParams();
            LayoutParams lp = p instanceof LayoutParams ? (LayoutParams) p : (LayoutParams) (p == null ? generateDefaultLayoutParams() : generateLayoutParams(p));
            lp.holder = h;
            if (old.remove(v) != null) { attachViewToParent(v, -1, lp); continue; }
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            addViewInLayout(v, -1, lp, true);
        }
        for (View v : old.keySet()) removeDetachedView(v, false);
    }

    void insets(View child, Rect out) {
        out.setEmpty();
        Rect r = new Rect();
        for (ItemDecoration d : decorations) {
            r.setEmpty();
            d.getItemOffsets(r, child, this, state);
            out.left += r.left; out.top += r.top; out.right += r.right; out.bottom += r.bottom;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        fill();
        if (layout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        int cross = layout.arrange(widthSpec, heightSpec);
        boolean vert = layout.getOrientation() == VERTICAL;
        int w = vert ? cross + getPaddingLeft() + getPaddingRight() : layout.extent + getPaddingLeft() + getPaddingRight();
        int h = vert ? layout.extent + getPaddingTop() + getPaddingBottom() : cross + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthSpec), resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        fill();
        if (layout == null) return;
        layout.arrange(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        if (pendingPos != NO_POSITION && pendingPos < layout.starts.length) offset = layout.starts[pendingPos] - pendingOffset;
        pendingPos = NO_POSITION;
        int old = offset;
        offset = clamp(offset);
        layout.place();
        if (old != offset) dispatchScrolled(0, 0);
    }

    int viewport() {
        return layout != null && layout.getOrientation() == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int clamp(int o) { return layout == null ? 0 : Math.max(0, Math.min(o, layout.extent - viewport())); }

    void dispatchScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrolled(this, dx, dy);
    }
    public void onScrolled(int dx, int dy) {}
    public void onScrollStateChanged(int state) {}
    void setScrollState(int s) {
        if (s == scrollState) return;
        scrollState = s;
        onScrollStateChanged(s);
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrollStateChanged(this, s);
    }

    @Override
    public void scrollBy(int x, int y) {
        if (layout == null) return;
        boolean vert = layout.getOrientation() == VERTICAL;
        if (vert ? !layout.canScrollVertically() : !layout.canScrollHorizontally()) return;
        int d = clamp(offset + (vert ? y : x)) - offset;
        if (d == 0) return;
        offset += d;
        layout.place();
        dispatchScrolled(vert ? 0 : d, vert ? d : 0);
        invalidate();
    }
    @Override public void scrollTo(int x, int y) {}
    public void scrollToPosition(int position) { if (layout != null) layout.scrollToPosition(position); }
    public boolean fling(int velocityX, int velocityY) { return false; }

    @Override public int computeVerticalScrollOffset() { return vertical() ? offset : 0; }
    @Override public int computeVerticalScrollRange() { return vertical() ? layout.extent : 0; }
    @Override public int computeVerticalScrollExtent() { return vertical() ? viewport() : 0; }
    @Override public int computeHorizontalScrollOffset() { return horizontal() ? offset : 0; }
    @Override public int computeHorizontalScrollRange() { return horizontal() ? layout.extent : 0; }
    @Override public int computeHorizontalScrollExtent() { return horizontal() ? viewport() : 0; }
    private boolean vertical() { return layout != null && layout.getOrientation() == VERTICAL && layout.canScrollVertically(); }
    private boolean horizontal() { return layout != null && layout.getOrientation() == HORIZONTAL && layout.canScrollHorizontally(); }

    private boolean dispatchItemTouch(MotionEvent e) {
        int action = e.getActionMasked();
        if (activeTouch != null) {
            activeTouch.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) activeTouch = null;
            return true;
        }
        for (OnItemTouchListener l : new ArrayList<>(touchListeners)) {
            if (l.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) { activeTouch = l; return true; }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (dispatchItemTouch(e)) return true;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { down(e); return false; }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && layout != null) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            boolean vert = layout.getOrientation() == VERTICAL;
            float d = vert ? e.getY() - lastY : e.getX() - lastX;
            if (Math.abs(d) > slop && (vert ? layout.canScrollVertically() : layout.canScrollHorizontally())) {
                setScrollState(SCROLL_STATE_DRAGGING);
                return true;
            }
        }
        return false;
    }

    private void down(MotionEvent e) {
        lastX = e.getX(); lastY = e.getY();
        if (layout != null) startNestedScroll(layout.getOrientation() == VERTICAL ? SCROLL_AXIS_VERTICAL : SCROLL_AXIS_HORIZONTAL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (dispatchItemTouch(e)) return true;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: down(e); return true;
            case MotionEvent.ACTION_MOVE: {
                setScrollState(SCROLL_STATE_DRAGGING);
                int dx = (int) (lastX - e.getX()), dy = (int) (lastY - e.getY());
                consumed[0] = consumed[1] = 0;
                if (dispatchNestedPreScroll(dx, dy, consumed, null)) { dx -= consumed[0]; dy -= consumed[1]; }
                int before = offset;
                scrollBy(dx, dy);
                boolean vert = layout != null && layout.getOrientation() == VERTICAL;
                int used = offset - before;
                dispatchNestedScroll(vert ? 0 : used, vert ? used : 0, vert ? dx : dx - used, vert ? dy - used : dy, null);
                lastX = e.getX(); lastY = e.getY();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: stopNestedScroll(); setScrollState(SCROLL_STATE_IDLE); return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : decorations) d.onDraw(c, this, state);
    }
    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : decorations) d.onDrawOver(c, this, state);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float tx = c.getTranslationX(), ty = c.getTranslationY();
            if (x >= c.getLeft() + tx && x <= c.getRight() + tx && y >= c.getTop() + ty && y <= c.getBottom() + ty) return c;
        }
        return null;
    }
    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        return p instanceof LayoutParams ? ((LayoutParams) p).holder : null;
    }
    public int getChildAdapterPosition(View child) { ViewHolder h = getChildViewHolder(child); return h == null ? NO_POSITION : h.position; }
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() && !changed ? holders.get(position) : null;
    }

    public String exceptionLabel() { return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout + ", context:" + getContext(); }

    @Override protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return layout != null ? layout.generateDefaultLayoutParams() : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
    @Override public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }
    @Override protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }
    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();
        private boolean stableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public void onBindViewHolder(VH holder, int position, List<Object> payloads) { onBindViewHolder(holder, position); }
        public abstract int getItemCount();
        public int getItemViewType(int position) { return 0; }
        public long getItemId(int position) { return NO_ID; }
        public void setHasStableIds(boolean hasStableIds) { stableIds = hasStableIds; }
        public final boolean hasStableIds() { return stableIds; }
        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH h = onCreateViewHolder(parent, viewType);
            h.itemViewType = viewType;
            return h;
        }
        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            holder.itemId = stableIds ? getItemId(position) : NO_ID;
            List<Object> payloads = new ArrayList<>(holder.payloads);
            holder.payloads.clear();
            holder.stale = false;
            onBindViewHolder(holder, position, payloads);
        }
        public void onViewRecycled(VH holder) {}
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {}
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {}
        public void registerAdapterDataObserver(AdapterDataObserver o) { observers.add(o); }
        public void unregisterAdapterDataObserver(AdapterDataObserver o) { observers.remove(o); }
        private List<AdapterDataObserver> obs() { return new ArrayList<>(observers); }
        public final void notifyDataSetChanged() { for (AdapterDataObserver o : obs()) o.onChanged(); }
        public final void notifyItemChanged(int position) { notifyItemRangeChanged(position, 1, null); }
        public final void notifyItemChanged(int position, Object payload) { notifyItemRangeChanged(position, 1, payload); }
        public final void notifyItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count, null); }
        public final void notifyItemRangeChanged(int start, int count, Object payload) { for (AdapterDataObserver o : obs()) o.onItemRangeChanged(start, count, payload); }
        public final void notifyItemInserted(int position) { notifyItemRangeInserted(position, 1); }
        public final void notifyItemRangeInserted(int start, int count) { for (AdapterDataObserver o : obs()) o.onItemRangeInserted(start, count); }
        public final void notifyItemRemoved(int position) { notifyItemRangeRemoved(position, 1); }
        public final void notifyItemRangeRemoved(int start, int count) { for (AdapterDataObserver o : obs()) o.onItemRangeRemoved(start, count); }
        public final void notifyItemMoved(int from, int to) { for (AdapterDataObserver o : obs()) o.onItemRangeMoved(from, to, 1); }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION, itemViewType;
        long itemId = NO_ID;
        boolean stale = true;
        final ArrayList<Object> payloads = new ArrayList<>();

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
        public final int getAdapterPosition() { return position; }
        public final int getLayoutPosition() { return position; }
        public final int getItemViewType() { return itemViewType; }
        public final long getItemId() { return itemId; }
    }

    public abstract static class LayoutManager {
        RecyclerView rv;
        int[] starts = new int[0], ends = new int[0], crosses = new int[0];
        int extent;

        public abstract LayoutParams generateDefaultLayoutParams();
        public int getOrientation() { return VERTICAL; }
        int lanes() { return 1; }
        boolean staggered() { return false; }
        public boolean canScrollVertically() { return getOrientation() == VERTICAL; }
        public boolean canScrollHorizontally() { return getOrientation() == HORIZONTAL; }
        public int getChildCount() { return rv == null ? 0 : rv.getChildCount(); }
        public View getChildAt(int index) { return rv == null ? null : rv.getChildAt(index); }
        public int getItemCount() { return rv == null || rv.adapter == null ? 0 : rv.adapter.getItemCount(); }
        public View findViewByPosition(int position) {
            if (rv == null || rv.changed) return null;
            ViewHolder h = rv.findViewHolderForAdapterPosition(position);
            return h == null ? null : h.itemView;
        }
        public void scrollToPosition(int position) {
            if (rv == null) return;
            if (position < 0 || position >= starts.length || rv.changed || rv.isLayoutRequested()) { scrollToPositionWithOffset(position, 0); return; }
            int view = rv.viewport();
            int target = starts[position] < rv.offset ? starts[position] : ends[position] > rv.offset + view ? ends[position] - view : rv.offset;
            scrollToOffset(target);
        }
        public void scrollToPositionWithOffset(int position, int offset) {
            if (rv == null) return;
            rv.pendingPos = position;
            rv.pendingOffset = offset;
            rv.requestLayout();
        }
        void scrollToOffset(int target) {
            int d = target - rv.offset;
            if (getOrientation() == VERTICAL) rv.scrollBy(0, d); else rv.scrollBy(d, 0);
        }

        int firstVisible(boolean complete) {
            if (rv == null) return NO_POSITION;
            int from = rv.offset, to = rv.offset + rv.viewport();
            for (int i = 0; i < starts.length; i++) if (complete ? starts[i] >= from && ends[i] <= to : ends[i] > from && starts[i] < to) return i;
            return NO_POSITION;
        }
        int lastVisible(boolean complete) {
            if (rv == null) return NO_POSITION;
            int from = rv.offset, to = rv.offset + rv.viewport();
            for (int i = starts.length - 1; i >= 0; i--) if (complete ? starts[i] >= from && ends[i] <= to : ends[i] > from && starts[i] < to) return i;
            return NO_POSITION;
        }

        static int mainSpec(int parentSpec, int pad, int dim) {
            if (dim >= 0) return MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
            if (dim == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(parentSpec) != MeasureSpec.UNSPECIFIED)
                return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - pad), MeasureSpec.EXACTLY);
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        // Measures every child for the given specs, records where each one starts and ends along the scroll axis
        // (rows share a line, staggered lanes don't) and returns the size they take across it.
        int arrange(int widthSpec, int heightSpec) {
            RecyclerView v = rv;
            boolean vert = getOrientation() == VERTICAL;
            int crossSpec = vert ? widthSpec : heightSpec, parentMain = vert ? heightSpec : widthSpec;
            int padCross = vert ? v.getPaddingLeft() + v.getPaddingRight() : v.getPaddingTop() + v.getPaddingBottom();
            int padMain = vert ? v.getPaddingTop() + v.getPaddingBottom() : v.getPaddingLeft() + v.getPaddingRight();
            int lanes = Math.max(1, lanes());
            boolean known = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
            int lane = known ? Math.max(0, MeasureSpec.getSize(crossSpec) - padCross) / lanes : 0;
            int n = v.getChildCount();
            starts = new int[n]; ends = new int[n]; crosses = new int[n];
            int[] laneEnd = new int[lanes];
            int at = 0, rowStart = 0, rowEnd = 0, maxCross = 0;
            Rect in = new Rect();
            for (int i = 0; i < n; i++) {
                View c = v.getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                v.insets(c, in);
                lp.insets.set(in);
                int h = lp.leftMargin + lp.rightMargin + in.left + in.right, w = lp.topMargin + lp.bottomMargin + in.top + in.bottom;
                int cs = known ? MeasureSpec.makeMeasureSpec(lane, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                if (vert) c.measure(getChildMeasureSpec(cs, h, lp.width), mainSpec(parentMain, padMain + w, lp.height));
                else c.measure(mainSpec(parentMain, padMain + h, lp.width), getChildMeasureSpec(cs, w, lp.height));
                int main = vert ? c.getMeasuredHeight() + w : c.getMeasuredWidth() + h;
                int cross = vert ? c.getMeasuredWidth() + h : c.getMeasuredHeight() + w;
                int laneAt;
                if (staggered()) {
                    laneAt = 0;
                    for (int k = 1; k < lanes; k++) if (laneEnd[k] < laneEnd[laneAt]) laneAt = k;
                    starts[i] = laneEnd[laneAt];
                    laneEnd[laneAt] += main;
                } else {
                    if (at == lanes) { at = 0; rowStart = rowEnd; }
                    laneAt = at++;
                    starts[i] = rowStart;
                    rowEnd = Math.max(rowEnd, rowStart + main);
                }
                ends[i] = starts[i] + main;
                crosses[i] = laneAt * lane;
                maxCross = Math.max(maxCross, crosses[i] + cross);
            }
            extent = rowEnd;
            for (int e : laneEnd) extent = Math.max(extent, e);
            return maxCross;
        }

        void place() {
            RecyclerView v = rv;
            boolean vert = getOrientation() == VERTICAL;
            for (int i = 0; i < v.getChildCount() && i < starts.length; i++) {
                View c = v.getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                int main = starts[i] - v.offset + (vert ? v.getPaddingTop() + lp.topMargin + lp.insets.top : v.getPaddingLeft() + lp.leftMargin + lp.insets.left);
                int cross = crosses[i] + (vert ? v.getPaddingLeft() + lp.leftMargin + lp.insets.left : v.getPaddingTop() + lp.topMargin + lp.insets.top);
                if (vert) c.layout(cross, main, cross + c.getMeasuredWidth(), main + c.getMeasuredHeight());
                else c.layout(main, cross, main + c.getMeasuredWidth(), cross + c.getMeasuredHeight());
            }
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;
        final Rect insets = new Rect();
        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(MarginLayoutParams source) { super(source); }
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
        public LayoutParams(LayoutParams source) { super((ViewGroup.LayoutParams) source); }
        public int getViewLayoutPosition() { return holder == null ? NO_POSITION : holder.position; }
    }

    public static class State {
        int itemCount;
        public int getItemCount() { return itemCount; }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {}
        public void onDrawOver(Canvas c, RecyclerView parent, State state) {}
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) { outRect.set(0, 0, 0, 0); }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);
        void onTouchEvent(RecyclerView rv, MotionEvent e);
        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {}
        public void onItemRangeChanged(int positionStart, int itemCount) {}
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) { onItemRangeChanged(positionStart, itemCount); }
        public void onItemRangeInserted(int positionStart, int itemCount) {}
        public void onItemRangeRemoved(int positionStart, int itemCount) {}
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {}
    }

    public static class ItemAnimator {
        private long removeDuration = 120, moveDuration = 250, changeDuration = 250;
        public long getRemoveDuration() { return removeDuration; }
        public long getMoveDuration() { return moveDuration; }
        public long getChangeDuration() { return changeDuration; }
        public void setChangeDuration(long d) { changeDuration = d; }
    }
}
