/*
 * Posts the ClueDetailClose event on the LiveEventBus channel of the same name whenever a view is
 * clicked, through two shared instances.
 */
package app.game.ui

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

class CloseClickAction private constructor(private val kind: Int) : (View) -> Unit {
    companion object {
        val closeInstance = CloseClickAction(0)

        val pageInstance = CloseClickAction(1)
    }

    override fun invoke(it: View) {
        LiveEventBus.get<Any>("ClueDetailClose").post("ClueDetailClose")
    }
}
