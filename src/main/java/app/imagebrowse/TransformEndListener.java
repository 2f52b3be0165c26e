/*
 * When a transition animation ends, reports the photo view's status to its transform listener,
 * then moves an entering transition into the normal state.
 */
package app.imagebrowse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.yy.comm.ui.imagebrowse.SmoothImageView;

class TransformEndListener extends AnimatorListenerAdapter {

    private final SmoothImageView view;

    TransformEndListener(SmoothImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener is told first, so it still sees STATE_IN; any other status is reported and
        // left unchanged.
        if (this.view.transformListener != null) {
            this.view.transformListener.onTransformCompleted(this.view.status);
        }
        if (this.view.status == SmoothImageView.Status.STATE_IN) {
            this.view.status = SmoothImageView.Status.STATE_NORMAL;
        }

    }
}
