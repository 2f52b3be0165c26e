/*
 * Hides the cloud overlay once its PAG animation ends or is cancelled, and ignores the other
 * animation callbacks.
 */
package app.puzzle.detail

import android.view.View
import android.widget.FrameLayout
import com.yy.eco.R
import com.yy.eco.ui.puzzle.PuzzleGameActivity
import org.libpag.PAGView

class CloudAnimationListener(private val activity: PuzzleGameActivity) : PAGView.PAGViewListener {

    override fun onAnimationCancel(view: PAGView?) {
        // Cancel and end both hide the overlay, so it is hidden however the animation stops.
        activity.findViewById<FrameLayout>(R.id.layout_cloud).visibility = View.GONE
    }

    override fun onAnimationEnd(view: PAGView?) {
        activity.findViewById<FrameLayout>(R.id.layout_cloud).visibility = View.GONE
    }

    override fun onAnimationRepeat(view: PAGView?) {
        // Do Nothing
    }

    override fun onAnimationStart(view: PAGView?) {
        // Do Nothing
    }

    override fun onAnimationUpdate(view: PAGView?) {
        // Do Nothing
    }
}
