/*
 * Sends a chat message to the room held by the new game view model. roomLiveData must already hold
 * a value, or the !! throws before any request is made. The response goes to
 * SendMessageErrorHandler, which shows a toast for a nonzero errorCode.
 */
package app.puzzle.detail

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.puzzle.PuzzleGameViewModelNew

class PuzzleNewSendMessage(private val viewModel: PuzzleGameViewModelNew) : (String) -> Unit {
    override fun invoke(msg: String) {
        val req = NetworkRequest.SendNewMessageReq()
        req.roomId = viewModel.roomLiveData.value!!.roomId
        req.msg = msg
        RequestSender.sendRequest(req, NetworkResponse.SendNewMessageResp::class.java)
                .subscribe(SafeObserver(SendMessageErrorHandler))
    }
}
