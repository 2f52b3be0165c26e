package app.room.dialog

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.RoomModel

class KickOutRoomAction(val playerDialog: PlayerInfoDialog, val roomModel: RoomModel) : () -> Unit {
    override fun invoke() {
        val kickOutRoomReq = NetworkRequest.KickOutRoomReq()
        // Assumes the room data is already loaded; a null room value throws here.
        kickOutRoomReq.kickUserId = playerDialog.player.userId

        val value = roomModel.roomLiveData.value
        kickOutRoomReq.roomId = value!!.roomId

        RequestSender.sendRequest(
            kickOutRoomReq,
            NetworkResponse.KickOutRoomResp::class.java
        ).subscribe(SafeObserver(KickOutResponseHandler(this)))
    }
}
