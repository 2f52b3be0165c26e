/*
 * Passes every touch on a view to a gesture detector, and calls the subclass's onAction once for
 * each double tap the detector reports.
 */
package app.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Watches touches for double taps without consuming them. Subclasses implement onAction.
 */
public abstract class ContextActionListener implements View.OnTouchListener {

    public GestureDetector gestureDetector;

    public ContextActionListener(Context context) {
        gestureDetector = new GestureDetector(context, new DoubleTapDetector());
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
        return false;
    }


    public class DoubleTapDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            onAction();
            // This return value only tells the detector the double tap was handled; onTouch still
            // returns false to the view.
            return true;
        }
    }

    public abstract void onAction();
}
