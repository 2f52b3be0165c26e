/*
 * Keeps an ImagePagerView's images cycling: each time the attached animation ends, the image list
 * is changed at its front and populateImages runs again two seconds later.
 */
package app.room.dialog

import android.animation.Animator
import com.yy.eco.ui.home.widget.ImagePagerView

class ImagePagerAnimListener(
    val pagerView: ImagePagerView,
): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        // Needs at least two images: removeAt(0) fails on an empty list, and with one image
        // images[0] then fails.
        pagerView.images.removeAt(0)
        pagerView.images.add(pagerView.images[0])
        pagerView.postDelayed(
            {
                pagerView.populateImages()
            }, 2000

        )
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

}
