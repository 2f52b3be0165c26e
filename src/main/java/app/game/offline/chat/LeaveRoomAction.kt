/*
 * Acts as a dialog callback: when invoked with a MessageDialog, it sends a LeaveRoomReq for the
 * current room. The GameOverResp goes to a GameOverConsumer wrapped in SafeObserver, which
 * receives this action so it can reach the view and model.
 */
package app.game.offline.chat

import android.view.View
import app.network.api.RequestSender
import app.room.dialog.MessageDialog
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.offline.OfflineGameViewModel

class LeaveRoomAction(
    val model: OfflineGameViewModel,
    val view: View
) : Function1<MessageDialog, Unit> {

    override fun invoke(dialog: MessageDialog) {
        val req = NetworkRequest.LeaveRoomReq().apply {
            // roomLiveData must hold a value; the !! throws if it is null.
            roomId = model.roomLiveData.value!!.roomId
        }
        RequestSender.sendRequest<NetworkResponse.GameOverResp>(req, NetworkResponse.GameOverResp::class.java).subscribe(
            SafeObserver(GameOverConsumer<NetworkResponse.GameOverResp>(this, dialog))
        )
    }
}
