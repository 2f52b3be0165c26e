package app.game.dialog

import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * Sends the value typed for a role parameter to the room as paramType 11, with paramId taken from
 * the clicked param.
 */
class ParamSubmitAction(val owner: ChangeRoleVarClick) : Function1<String, Unit> {
    override fun invoke(value: String) {
        val req = NetworkRequest.DMUpdateParamReq()
        val room = owner.owner.owner.getGameViewModel().roomLiveData.value!! as NetworkResponse.RoomVO
        req.roomId = room.roomId
        req.paramType = 11
        // toInt() throws NumberFormatException on empty or non-numeric input, so the request is
        // never sent for such text.
        req.paramValue = value.toInt()
        req.paramId = owner.param.value

        RequestSender.sendRequest(req, NetworkResponse.DMUpdateParamResp::class.java)
            .subscribe(SafeObserver(UpdateResultConsumer(this, value)))
    }
}
