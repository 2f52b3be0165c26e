/*
 * Passes each frame of an alpha animation on the photo view to that view's alpha listener, so the
 * background fades along with it.
 */
package app.imagebrowse;

import android.animation.ValueAnimator;

import com.yy.comm.ui.imagebrowse.SmoothImageView;

class BackgroundAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    private final SmoothImageView view;

    BackgroundAlphaListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (this.view.alphaChangeListener != null) {
            // The animator must supply Integer values, and the registered listener must be an
            // AlphaChangeListener, or a cast throws.
            int alpha = (Integer) animation.getAnimatedValue();
            ((AlphaChangeListener) this.view.alphaChangeListener).updateBackgroundAlpha(alpha);
        }
    }

}
