// Stand-in for DKPlayer (xyz.doikki.videoplayer): a video controller that takes single taps.
package xyz.doikki.videoplayer.controller;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class GestureVideoController extends BaseVideoController {
    private final GestureDetector detector;

    public GestureVideoController(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return GestureVideoController.this.onSingleTapConfirmed(e);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (isInPlaybackState()) {
            toggleShowState();
        }
        return true;
    }
}
