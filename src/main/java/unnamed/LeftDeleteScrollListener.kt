/*
 * Scrolls a LeftDeleteView horizontally to each animated Int value with y kept at 0. Types 0 and 1
 * behave alike, and any other type throws NullPointerException.
 */
package unnamed

import android.animation.ValueAnimator
import com.yy.comm.widget.LeftDeleteView

class LeftDeleteScrollListener(
    private val type: Int,
    private val obj: Any?
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(type){
            0 -> (obj as LeftDeleteView).scrollTo(animation.animatedValue as Int,0)
            1 -> (obj as LeftDeleteView).scrollTo(animation.animatedValue as Int,0)
            else->throw NullPointerException()
        }
    }

}
