/*
 * Handles the cancel-ready response. On errorCode 0 it posts a RoomCancelReady RoomEvent with the
 * current room id on LiveEventBus. Otherwise it shows the server's error message as a toast.
 */
package app.room.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.RoomViewModel
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class CancelReadyHandler(private val viewModel: RoomViewModel) : Consumer<Any> {

    override fun accept(response: Any?) {
        response as NetworkResponse.CancelReadyActionResp
        if (response.errorCode == 0) {
            // roomLiveData must hold a room when the response arrives; otherwise the !! throws.
            LiveEventBus.get(RoomEvent::class.java)
                .post(RoomEvent(RoomEvent.TYPE.RoomCancelReady, viewModel.roomLiveData.value!!.roomId))
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }

}
