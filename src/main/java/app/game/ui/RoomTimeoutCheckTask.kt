/*
 * Check that runs after a next-step click. If the game view model's lastRefreshTime is at least
 * timeoutMillis old, it logs the timeout and posts a GameWaitTimeout room event carrying the
 * current room id.
 */
package app.game.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.ui.game.GameBaseActivity
import app.util.Logger

class RoomTimeoutCheckTask(
    private val owner: NextStepCallback,
    private val timeoutMillis: Int
) : Runnable {

    override fun run() {
        var viewModel1 = GameBaseActivity.getViewModel(owner.activity)
        if (System.currentTimeMillis() - viewModel1.lastRefreshTime >= timeoutMillis) {
            Logger.debug("================ 下一步点击后超时 checkRoom ")
            LiveEventBus.get(RoomEvent::class.java).post(
                RoomEvent(RoomEvent.TYPE.GameWaitTimeout, GameBaseActivity.getViewModel(owner.activity).roomLiveData.value!!.roomId)
            )
        }
    }
}
