package app.game.dialog

import app.push.net.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * On success a room event carrying the room id is posted for listeners; any other error
 * code only shows its message.
 */
class KickOutResponseConsumer2<T>(private val owner: KickOutRoomAction) : Consumer<T> {

    override fun accept(p1: T) {
        val resp = p1 as NetworkResponse.KickOutRoomResp
        if(resp.errorCode == 0) {
            LiveEventBus.get(RoomEvent::class.java)
                .post(RoomEvent(RoomEvent.TYPE.RoomTickOutOther, owner.roomId))

        } else {
            showToast(resp.errorMessage)
        }
    }

}
