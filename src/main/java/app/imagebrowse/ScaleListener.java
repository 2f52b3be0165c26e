/*
 * Scales the photo view evenly, setting X and Y scale to the same animated value on each frame.
 */
package app.imagebrowse;

import android.animation.ValueAnimator;

import com.yy.comm.ui.imagebrowse.SmoothImageView;

class ScaleListener implements ValueAnimator.AnimatorUpdateListener {

    private final SmoothImageView view;

    ScaleListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, for example from ValueAnimator.ofFloat, or this
        // cast throws.
        float value = (Float) animation.getAnimatedValue();
        this.view.setScaleX(value);
        this.view.setScaleY(value);
    }
}
