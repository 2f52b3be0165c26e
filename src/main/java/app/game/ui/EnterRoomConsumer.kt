/*
 * Handles the reply to an enter-room request: a zero error code posts a RoomCreate RoomEvent
 * carrying this consumer's roomId and the returned room data, one specific code is dropped without
 * any message, and any other code shows its error message as a toast.
 */
package app.game.ui

import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class EnterRoomConsumer<T>(val roomId: Long) : Consumer<T> {

    override fun accept(t: T) {
        val enterRoomResp = t as NetworkResponse.EnterRoomResp
        when (enterRoomResp.errorCode) {
            0 -> LiveEventBus.get(RoomEvent::class.java).post(
                RoomEvent(
                    RoomEvent.TYPE.RoomCreate,
                    roomId,
                    enterRoomResp.roomVO
                )
            )
            7340803 -> {}
            else ->
                ViewUtils.showToast(enterRoomResp.errorMessage)
        }
    }
}
