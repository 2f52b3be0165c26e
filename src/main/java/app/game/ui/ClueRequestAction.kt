package app.game.ui

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * Sends the current clue privately to the chosen roles' players.
 */
class ClueRequestAction(
    private val parent: ResendDialogHost
) : Function1<List<NetworkResponse.RoleVO>?, Unit> {
    override fun invoke(players: List<NetworkResponse.RoleVO>?) {
        val req =
            NetworkRequest.PrivateDistributionClueReq()
        // Room, script type and the caller's own role are read from the room data at send time; a
        // missing room value throws here.
        req.clueId = parent.activity.viewModel.currentClueId()
        req.roomId =
            parent.activity.gameViewModel!!.roomLiveData.value!!.roomId
        req.scriptDataType =
            parent.activity.gameViewModel!!.roomLiveData.value!!.scriptDataType
        req.userSet = HashSet<String>()
        req.currentRoleId =
            parent.activity.gameViewModel!!.findSelfPlayerOrNull()?.roleId
        // A null selection sends an empty user set; roles with no matching player are skipped, and
        // the set keeps each user once.
        players?.forEach {
            val p = parent.activity.gameViewModel!!.findPlayerByRoleId(it.id)
            if (p != null) {
                req.userSet.add(p.userId)
            }
        }
        req.rankingId =
            parent.activity.viewModel.rankingId
        req.actId =
            parent.activity.viewModel.actId
        // The request itself is passed to the result consumer alongside this action.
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
