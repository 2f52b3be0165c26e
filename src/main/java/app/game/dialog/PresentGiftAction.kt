/*
 * When invoked with the chosen quantity, fills the shared gift request with that count, scene type
 * 1 and the user ids of every player selected in the owner dialog. It then sends the request and
 * passes the response to PresentGiftConsumer.
 */
package app.game.dialog

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class PresentGiftAction(
    val owner: GameGiftDialog,
    private val req: NetworkRequest.PresentGiftReq,
    val goods: NetworkResponse.GameMallGoodsVO
) : (Int) -> Unit {
    override fun invoke(num: Int) {
        req.num = num
        req.sceneType = 1
        // A fresh list on each call keeps recipients from an earlier send out of this request.
        req.acceptUserList = ArrayList()
        for (player in owner.players) {
            if (player.selected) {
                req.acceptUserList.add(player.player.userId)
            }
        }
        RequestSender.sendRequest(req, NetworkResponse.PresentGiftResp::class.java)
            .subscribe(SafeObserver(PresentGiftConsumer(this)))
    }
}
