package app.game.dialog

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * Sends a kick-out request for the given user and room; the response is handled by
 * KickOutResponseConsumer2 through SafeObserver.
 */
class KickOutRoomAction(val roomId: Long, private val userId: Long): Function0<Unit> {

    override fun invoke() {
        val req = NetworkRequest.KickOutRoomReq()
        req.kickUserId = userId
        req.roomId = roomId
        RequestSender.sendRequest(req, NetworkResponse.KickOutRoomResp::class.java)
            .subscribe(SafeObserver(KickOutResponseConsumer2(this)))
    }
}
