/*
 * Sends a chat message for the owner dialog's room. It builds a send request with the given text
 * and subscribes MessageResponseConsumer, wrapped in SafeObserver, to the response.
 */
package app.game.dialog

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class SendMessageAction(
    val owner: ChatDialog
) : (String) -> Unit {
    override fun invoke(new: String) {
        val reques = NetworkRequest.SendNewMessageReq()
        reques.roomId = owner.roomId
        reques.msg = new

        val subject = RequestSender.sendRequest(reques, NetworkResponse.SendNewMessageResp::class.java)
        subject.subscribe(SafeObserver(MessageResponseConsumer))
    }
}
