package app.room.dialog

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.ui.game.RoomModel

/**
 * RoleRemoveDialog's callback, run once its KickOutRoomReq has succeeded: tells the room that a
 * player was kicked out (as KickOutResponseHandler does on success) without sending the request
 * a second time.
 */
class KickOutRoomAction(val playerDialog: PlayerInfoDialog, val roomModel: RoomModel) : () -> Unit {
    override fun invoke() {
        // Assumes the room data is already loaded; a null room value throws here.
        LiveEventBus.get(RoomEvent::class.java)
            .post(RoomEvent(RoomEvent.TYPE.RoomTickOutOther, roomModel.roomLiveData.value!!.roomId))
    }
}
