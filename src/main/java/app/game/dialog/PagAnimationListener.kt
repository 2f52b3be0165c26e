/*
 * Dismisses the gift dialog when its PAG animation ends; the other callbacks do nothing.
 */
package app.game.dialog

import org.libpag.PAGView

class PagAnimationListener(private val dialog: GiftUseDialog):PAGView.PAGViewListener {
    override fun onAnimationStart(p0: PAGView?) {

    }

    override fun onAnimationEnd(p0: PAGView?) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onAnimationCancel(p0: PAGView?) {

    }

    override fun onAnimationRepeat(p0: PAGView?) {

    }

    override fun onAnimationUpdate(p0: PAGView?) {

    }

}
