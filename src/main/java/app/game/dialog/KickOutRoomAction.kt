package app.game.dialog

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent

/**
 * RoleRemoveDialog's callback, run once its KickOutRoomReq for the given user and room has
 * succeeded: tells the room that a player was kicked out (as KickOutResponseConsumer2 does on
 * success) without sending the request a second time.
 */
class KickOutRoomAction(val roomId: Long, private val userId: Long): Function0<Unit> {

    override fun invoke() {
        LiveEventBus.get(RoomEvent::class.java).post(RoomEvent(RoomEvent.TYPE.RoomTickOutOther, roomId))
    }
}
