/*
 * PAG animation listener that closes a CloudDialog when its animation ends or is cancelled. It
 * logs the start and the end. On end it stops pag_view, removes itself as a listener and dismisses
 * the dialog. On cancel it only removes itself and dismisses.
 */
package app.game.dialog

import app.util.Logger
import com.yy.eco.R
import org.libpag.PAGView

class PagAnimationListener2(private val fragment: CloudDialog) : PAGView.PAGViewListener {

    override fun onAnimationStart(pagView: PAGView) {
        Logger.d("------------------onAnimationStart----------------------")
    }

    override fun onAnimationEnd(pagView: PAGView) {
        Logger.d("------------------onAnimationEnd----------------------")
        // The listener is removed before dismissing so this view sends it no further callbacks.
        fragment.view!!.findViewById<PAGView>(R.id.pag_view).stop()
        fragment.view!!.findViewById<PAGView>(R.id.pag_view).removeListener(this)
        fragment.dismissAllowingStateLoss()
    }

    override fun onAnimationUpdate(pagView: PAGView?) {
        
    }

    override fun onAnimationCancel(pagView: PAGView) {
        fragment.view!!.findViewById<PAGView>(R.id.pag_view).removeListener(this)
        fragment.dismissAllowingStateLoss()
    }

    override fun onAnimationRepeat(pagView: PAGView?) {
        
    }
}
