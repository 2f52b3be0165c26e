/*
 * On click, sends a stop-discussion request for the given discussion element and room, and handles
 * the reply with StopDiscussConsumer wrapped in SafeObserver.
 */
package app.game.ui

import android.view.View
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import app.network.api.RequestSender
import app.util.SafeObserver

class StopDiscussClickListener(
    val host: GameBaseFragment,
    val discussElement: NetworkResponse.DiscussElementVO,
    private val roomId: Long,
    val player: NetworkResponse.PlayerInfo
) : (View) -> Unit {
    override fun invoke(v: View) {
        val req = NetworkRequest.stopDiscussReq()
        req.discussId = discussElement.id
        req.roomId = roomId
        // scriptDataType is copied from the current room and stays null when no room value is
        // loaded.
        req.scriptDataType = host.gameViewModel.roomLiveData.value?.scriptDataType
        RequestSender.sendRequest(req, NetworkResponse.stopDiscussResp::class.java)
            .subscribe(SafeObserver(StopDiscussConsumer<Any>(this)))
    }

}
