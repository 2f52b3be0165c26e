/*
 * Callback with no arguments: when action is 1, it logs and posts a RoomNextStepEvent for the
 * current room with the value 1, and any other action code does nothing.
 */
package app.game.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomNextStepEvent
import app.util.Logger
import kotlin.jvm.internal.Lambda

class NextStepAction(private val owner: GameBaseFragment, private val action: Int) :
    Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        if (action == 1) {
            Logger.log("---------------- 视频播放完手动调下一步")
            // roomLiveData.value!! throws if no room value is set.
            LiveEventBus.get(RoomNextStepEvent::class.java).post(
                RoomNextStepEvent(
                    owner.gameViewModel.roomLiveData.value!!.roomId,
                    1
                )
            )
        }
    }
}
