/*
 * Handles the reply to a kick-out request. On error code 0 it posts a RoomTickOutOther RoomEvent
 * for the current room on LiveEventBus; otherwise it shows the server's error message.
 */
package app.room.dialog

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse.KickOutRoomResp
import app.push.net.showToast
import io.reactivex.functions.Consumer

class KickOutResponseHandler(private val kickOutAction: KickOutRoomAction) :
    Consumer<Any> {
    override fun accept(action: Any) {
        val resp = action as KickOutRoomResp
        if (resp.errorCode == 0) {
            // The room id comes from the action's roomModel, and roomLiveData must hold a value or
            // the !! throws.
            LiveEventBus.get(RoomEvent::class.java)
                .post(
                    RoomEvent(
                        RoomEvent.TYPE.RoomTickOutOther,
                        kickOutAction.roomModel.roomLiveData.value!!.roomId
                    )
                )
        } else {
            showToast(resp.errorMessage)
        }
    }
}
