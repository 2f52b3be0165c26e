/*
 * Confirms leaving a room from a MessageDialog by sending a leave request for the room's id;
 * LeaveRoomCallback then closes the dialog and calls onSuccess if the server accepts.
 */
package app.game.ui

import app.room.dialog.MessageDialog
import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class LeaveRoomAction(
    private val room: NetworkResponse.RoomVO,
    val onSuccess: () -> Unit
) :
    Function1<MessageDialog, Unit> {
    override fun invoke(dialog: MessageDialog) {
        val req = NetworkRequest.LeaveRoomReq()
        req.roomId = room.roomId
        RequestSender.sendRequest(req, NetworkResponse.GameOverResp::class.java)
            .subscribe(SafeObserver<NetworkResponse.GameOverResp>(LeaveRoomCallback(this, dialog)))
    }
}
