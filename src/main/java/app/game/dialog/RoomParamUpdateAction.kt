/*
 * Sends a DMUpdateParamReq that sets the holder's role parameter for its player in the current
 * room to the entered text. The response goes to DmParamUpdateConsumer along with that text.
 */
package app.game.dialog

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * 房间参数更新
 */
class RoomParamUpdateAction(val holder: RoleParamClickListener) : Function1<String, Unit> {


    override fun invoke(it: String) {
        val req = NetworkRequest.DMUpdateParamReq()
        // The `!!` throws if the room LiveData has no value.
        req.roomId = holder.parent.fragment.gameViewModel.roomLiveData.value!!.roomId
        req.paramType = 12
        req.operationUserId = holder.parent.playerInfo.userId
        // Non-numeric text throws NumberFormatException before any request is sent, while "15"
        // sends 15.
        req.paramValue = Integer.parseInt(it)
        req.paramId = holder.roleParam.value.toLong()
        RequestSender.sendRequest(req, NetworkResponse.DMUpdateParamResp::class.java).subscribe(SafeObserver(DmParamUpdateConsumer(this, it)))
    }
}
