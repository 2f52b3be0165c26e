/*
 * Sends a private clue distribution request for the clue shown in a ClueDetailFragment to the
 * chosen players. It fills the request from the fragment's clue arguments and the game room, then
 * passes the response to PrivateDistributionConsumer together with this action and the request.
 */
package app.game.ui

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class ClueRequestAction(
    val parent: ClueDetailFragment
) : Function1<List<NetworkResponse.RoleVO>?, Unit> {
    override fun invoke(players: List<NetworkResponse.RoleVO>?) {
        val req =
            NetworkRequest.PrivateDistributionClueReq()
        req.clueId = parent.clueArgs.clueId
        req.roomId =
            parent.gameViewModel!!.roomLiveData.value!!.roomId
        req.scriptDataType =
            parent.gameViewModel!!.roomLiveData.value!!.scriptDataType
        req.userSet = HashSet<Long>()
        req.currentRoleId =
            parent.gameViewModel!!.findSelfPlayerOrNull()?.roleId
        // Each chosen role is mapped to its player's user id; roles without a player in the room
        // are skipped, and a null list sends an empty user set.
        players?.forEach {
            val p = parent.gameViewModel!!.findPlayerByRoleId(it.id)
            if (p != null) {
                req.userSet.add(p.userId)
            }
        }
        req.rankingId =
            parent.clueArgs.rankingId
        req.actId =
            parent.clueArgs.actId
        RequestSender.sendRequest(
            req,
            NetworkResponse.PrivateDistributionClueResp::class.java
        )
            .subscribe(
                SafeObserver<NetworkResponse.PrivateDistributionClueResp>(
                    PrivateDistributionConsumer(
                        this, req
                    )
                )
            )
    }
}
