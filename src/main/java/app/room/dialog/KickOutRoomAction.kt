package app.room.dialog

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class KickOutRoomAction(val owner: KickOutClickListener) : () -> Unit {
    override fun invoke() {
        val kickOutRoomReq = NetworkRequest.KickOutRoomReq()
        // Assumes the room data is already loaded; a null room value throws here.
        kickOutRoomReq.kickUserId = owner.playerDialog.player.userId

        val value = owner.roomModel.roomLiveData.value
        kickOutRoomReq.roomId = value!!.roomId

        RequestSender.sendRequest(
            kickOutRoomReq,
            NetworkResponse.KickOutRoomResp::class.java
        ).subscribe(SafeObserver(KickOutResponseHandler(this)))
    }
}
