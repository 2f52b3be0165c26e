package app.listener.pag

import app.util.Logger
import org.libpag.PAGView

/**
 * Logs the play of an animation that PAGModel started; the animation plays on by itself.
 */
class PagAnimationListener : PAGView.PAGViewListener {

    override fun onAnimationStart(view: PAGView) = log("start")

    override fun onAnimationEnd(view: PAGView) = log("end")

    override fun onAnimationCancel(view: PAGView) = log("cancel")

    override fun onAnimationRepeat(view: PAGView) = log("repeat")

    override fun onAnimationUpdate(view: PAGView) {}

    private fun log(event: String) {
        Logger.d("PAGModel", "animation $event")
    }
}
