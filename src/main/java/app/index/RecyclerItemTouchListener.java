/*
 * Turns taps and long presses on RecyclerView children into onItemClick and onItemLongClick
 * callbacks. Both touch hooks pass every event to one GestureDetectorCompat. Its GestureListener
 * finds the child under the touch point and calls back with that child's view holder.
 * onInterceptTouchEvent returns false, so the list keeps scrolling and its children still receive
 * their touches.
 */
package app.index;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import androidx.core.view.GestureDetectorCompat;

/**
 * Provides RecyclerView item click and long press events.
 */
public abstract class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    public RecyclerView recyclerView;
    public GestureDetectorCompat gestureDetector;

    public RecyclerItemTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // GestureListener is an inner class and reads the recyclerView field whenever a gesture
        // fires.
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }

    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

    public abstract void onItemLongClick(RecyclerView.ViewHolder viewHolder);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Returning false lets this listener only observe events; it never takes the gesture
        // stream away from the RecyclerView.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                int position = viewHolder.getAdapterPosition();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Taps are reported only when the adapter implements SectionIndexer. With any
                // other adapter the tap ends here with no callback. Header rows are always
                // reported.
                if (adapter instanceof SectionIndexer) {
                    SectionIndexer sectionIndexer = (SectionIndexer) adapter;
                    if (sectionIndexer.isSectionHeader(position)) {
                        onItemClick(viewHolder);
                    } else {
                        Rect childRect = new Rect();
                        childView.getGlobalVisibleRect(childRect);
                        Rect rvRect = new Rect();
                        recyclerView.getGlobalVisibleRect(rvRect);
                        // e.getX/getY are relative to the RecyclerView. Adding its visible rect's
                        // offset puts the touch in the same coordinate space as childRect.
                        float touchX = e.getX() + rvRect.left;
                        float touchY = e.getY() + rvRect.top;
                        float dxR = childRect.right - touchX;
                        float dyT = touchY - childRect.top;
                        float offsets = AppUtils.dpToPxInContext(recyclerView.getContext(), 30.0f);
                        // A row tap is dropped only when it lands within 30dp of the row's right
                        // edge and within 30dp of its top edge, a square in the top-right corner.
                        // For example, at 2x density offsets is 60px: a touch 40px from the right
                        // and 20px below the top is ignored, while one 80px from the right is
                        // clicked.
                        if (dxR > offsets || dyT > offsets) {
                            onItemClick(viewHolder);
                        }

                    }
                }

            }
            // The tap is reported as handled even when no callback ran.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Long presses skip the adapter and header checks and fire for any child under the
            // touch point.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemLongClick(viewHolder);
            }
        }
    }
}
