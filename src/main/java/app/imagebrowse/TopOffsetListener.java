/*
 * Moves the photo view vertically frame by frame, applying only the change since the previous
 * animated value.
 */
package app.imagebrowse;

import android.animation.ValueAnimator;

import com.yy.comm.ui.imagebrowse.SmoothImageView;

class TopOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    private final SmoothImageView view;

    /**
     * 上一次动画的偏移值
     */
    private int lastOffset;

    TopOffsetListener(SmoothImageView view) {
        this.view = view;
        this.lastOffset = 0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animatorc) {
        int value = (Integer) animatorc.getAnimatedValue();
        // While the stored value is zero nothing moves: values 5, 12 and 20 shift the view by 7
        // and then 8, not by 20.
        if (this.lastOffset != 0) {
            this.view.offsetTopAndBottom(value - this.lastOffset);
        }

        this.lastOffset = value;
    }
}
