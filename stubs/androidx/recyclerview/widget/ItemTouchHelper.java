// Stand-in for AndroidX RecyclerView's ItemTouchHelper (androidx.recyclerview): drags a started item under the pointer
// and asks its callback to move it over the item it reaches.
package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class ItemTouchHelper {
    public static final int UP = 1, DOWN = 1 << 1, LEFT = 1 << 2, RIGHT = 1 << 3, START = LEFT << 2, END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0, ACTION_STATE_SWIPE = 1, ACTION_STATE_DRAG = 2;
    static final int DIRECTION_FLAG_COUNT = 8;
    final Callback callback;
    RecyclerView rv;
    RecyclerView.ViewHolder selected;
    float downX, downY, startLeft, startTop;

    private final RecyclerView.OnItemTouchListener listener = new RecyclerView.OnItemTouchListener() {
        @Override public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { downX = e.getX(); downY = e.getY(); }
            else if (selected != null) { onTouchEvent(view, e); return true; }
            return false;
        }
        @Override public void onTouchEvent(RecyclerView view, MotionEvent e) {
            if (selected == null) return;
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE) drag(e.getX() - downX, e.getY() - downY);
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) drop();
        }
        @Override public void onRequestDisallowInterceptTouchEvent(boolean disallow) {}
    };

    public ItemTouchHelper(Callback callback) { this.callback = callback; }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (rv == recyclerView) return;
        if (rv != null) rv.removeOnItemTouchListener(listener);
        rv = recyclerView;
        if (rv != null) rv.addOnItemTouchListener(listener);
    }

    public void startDrag(RecyclerView.ViewHolder holder) {
        if (rv == null || holder.itemView.getParent() != rv) return;
        int flags = callback.getMovementFlags(rv, holder);
        if ((flags >> DIRECTION_FLAG_COUNT * ACTION_STATE_DRAG) == 0) return;
        if (selected != null) drop();
        selected = holder;
        startLeft = holder.itemView.getLeft();
        startTop = holder.itemView.getTop();
        callback.onSelectedChanged(holder, ACTION_STATE_DRAG);
        rv.getParent().requestDisallowInterceptTouchEvent(true);
    }

    void drag(float dx, float dy) {
        View v = selected.itemView;
        int curX = (int) (startLeft + dx), curY = (int) (startTop + dy);
        v.setTranslationX(curX - v.getLeft());
        v.setTranslationY(curY - v.getTop());
        List<RecyclerView.ViewHolder> targets = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            if (c == v || c.getRight() < curX || c.getLeft() > curX + v.getWidth() || c.getBottom() < curY || c.getTop() > curY + v.getHeight()) continue;
            RecyclerView.ViewHolder h = rv.getChildViewHolder(c);
            if (h != null) targets.add(h);
        }
        RecyclerView.ViewHolder target = targets.isEmpty() ? null : callback.chooseDropTarget(selected, targets, curX, curY);
        if (target != null) callback.onMove(rv, selected, target);
    }

    void drop() {
        RecyclerView.ViewHolder h = selected;
        selected = null;
        h.itemView.setTranslationX(0);
        h.itemView.setTranslationY(0);
        callback.clearView(rv, h);
        callback.onSelectedChanged(null, ACTION_STATE_IDLE);
    }

    public abstract static class Callback {
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public static int makeFlag(int actionState, int directions) { return directions << (actionState * DIRECTION_FLAG_COUNT); }
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags) | makeFlag(ACTION_STATE_SWIPE, swipeFlags) | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }
        public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected, List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
            RecyclerView.ViewHolder best = null;
            int bestScore = Integer.MAX_VALUE;
            for (RecyclerView.ViewHolder t : dropTargets) {
                int score = Math.abs(t.itemView.getLeft() - curX) + Math.abs(t.itemView.getTop() - curY);
                if (score < bestScore) { bestScore = score; best = t; }
            }
            return best;
        }
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {}
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            RecyclerView.ItemAnimator a = recyclerView.getItemAnimator();
            return a == null ? 0 : animationType == ACTION_STATE_DRAG ? a.getMoveDuration() : a.getRemoveDuration();
        }
        public boolean isLongPressDragEnabled() { return true; }
    }
}
