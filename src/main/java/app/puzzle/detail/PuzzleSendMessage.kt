/*
 * Sends a chat message to the room held by the game view model, using the same request type as the
 * new-model sender. roomLiveData must already hold a value, or the !! throws before the send. The
 * response is passed to SendMessageErrorConsumer through SafeObserver.
 */
package app.puzzle.detail

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.puzzle.PuzzleGameViewModel

class PuzzleSendMessage(private val viewModel: PuzzleGameViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        val req = NetworkRequest.SendNewMessageReq()
        req.roomId = viewModel.roomLiveData.value!!.roomId
        req.msg = msg
        RequestSender.sendRequest(req, NetworkResponse.SendNewMessageResp::class.java)
                .subscribe(SafeObserver(SendMessageErrorConsumer))
    }
}
