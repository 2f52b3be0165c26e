/*
 * Sends the given text as a new message to the room currently held by the view model, handing the
 * reply to SendMessageConsumer. A room value must already be loaded, or the !! throws.
 */
package app.room.ui

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.RoomViewModel

class SendMessageHandler(private val viewModel: RoomViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        val roomInfo = viewModel.roomLiveData.value!!
        NetworkRequest.SendNewMessageReq().apply {
            roomId = roomInfo.roomId
            msg = text
        }.let {
            RequestSender.sendRequest(it, NetworkResponse.SendNewMessageResp::class.java)
                .subscribe(SafeObserver(SendMessageConsumer))
        }
    }
}
