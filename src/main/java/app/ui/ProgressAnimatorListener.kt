/*
 * Pushes each integer value from a running ValueAnimator into the button's curProgress and asks
 * for a redraw, which postInvalidate allows from any thread.
 */
package app.ui

import android.animation.ValueAnimator
import com.yy.comm.widget.LoadingButton

class ProgressAnimatorListener : ValueAnimator.AnimatorUpdateListener {
    private var button: LoadingButton? = null

    constructor(progressButton: LoadingButton?) {
        button = progressButton
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        button!!.curProgress = animation!!.getAnimatedValue() as Int
        button!!.postInvalidate()
    }
}
