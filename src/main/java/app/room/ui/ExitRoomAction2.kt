/*
 * Leaves the room. It finishes the hosting activity, then posts RoomExit with the current room id
 * on LiveEventBus. When the room's onlineFlag is set, it also posts GameOverOnline.
 */
package app.room.ui

import app.ui.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent

class ExitRoomAction2(private val host: ExitRoomAction) : () -> Unit {

    override fun invoke() {
        (host.view.context as BaseActivity).finish()
        // Both events read roomLiveData after finish() is requested, so its value must still be
        // non-null here.
        LiveEventBus.get(RoomEvent::class.java)
            .post(RoomEvent(RoomEvent.TYPE.RoomExit, host.viewModel.roomLiveData.value!!.roomId))
        if (host.viewModel.roomLiveData.value!!.onlineFlag) {
            LiveEventBus.get(RoomEvent::class.java)
                .post(RoomEvent(RoomEvent.TYPE.GameOverOnline, host.viewModel.roomLiveData.value!!.roomId))
        }
    }

}
