/*
 * Hides the given red-dot events, removes them from the view model's list and posts the first one
 * on the event bus; the list must not be empty.
 */
package app.game.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.GameRedDotEvent

class RedDotClearRunnable(val owner: MaterialTypeFragment, val list: List<GameRedDotEvent>) :
    Runnable {
    override fun run() {
        list.forEach {
            it.isShow = false
        }
        owner.gameViewModel.redDotEvents.removeAll(list)

        LiveEventBus.get(GameRedDotEvent::class.java).post(list.first())
    }
}
