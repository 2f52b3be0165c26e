/*
 * Delayed check scheduled by RoomNextStepCallback. It reads the view model of the owning activity
 * and posts a GameWaitTimeout event for the current room unless a refresh happened within the
 * delay.
 */
package app.game.ui

import app.util.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.ui.game.GameActivity
import com.yy.eco.ui.game.GameViewModel

/**
 * 房间超时检查器，检查下一步点击后在一定时间内是否有刷新，没有则发送等待超时事件
 */
class RoomTimeoutChecker(val owner: RoomNextStepCallback, val delayMillis: Int) : Runnable {
    override fun run() {
        // 距上次刷新的时间小于 delayMillis 时，说明已经有刷新，不做超时处理
        val gameViewModel: GameViewModel = GameActivity.getViewModel(owner.owner.activity)
        // Example: with a delay of 10000 and the last refresh 4000 ms ago, 4000 < 10000, so no
        // timeout is posted.
        if (System.currentTimeMillis() - gameViewModel.lastRefreshTime < delayMillis) {
            return
        }

        Logger.print("================ 下一步点击后超时 checkRoom ")
        LiveEventBus.get(RoomEvent::class.java).post(
                RoomEvent(RoomEvent.TYPE.GameWaitTimeout,
                        GameActivity.getViewModel(owner.owner.activity).roomLiveData.value!!.roomId))
    }

}
