/*
 * Sends a player's edited attribute value to the server. The text is parsed as an integer and
 * packed with the room id and the parameter id into a DMUpdateParamReq. The response is handed to
 * UpdateResultConsumer together with the original text.
 */
package app.game.dialog

import app.network.api.RequestSender
import app.ui.binding.RoleAttrBinding
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.RoleVarControlFragment

class ParamSubmitAction(
    private val fragment: RoleVarControlFragment,
    private val param: NetworkResponse.RoleParam,
    val binding: RoleAttrBinding
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        val req = NetworkRequest.DMUpdateParamReq()
        // Requires the room to be loaded; a null value throws here.
        val room = fragment.gameViewModel.roomLiveData.value!!
        req.roomId = room.roomId
        req.paramType = 11
        // Empty or non-numeric input is ignored, so the request is
        // never sent for such text.
        req.paramValue = value.toIntOrNull() ?: return
        // The parameter id comes from param.value, not from the typed input.
        req.paramId = param.value.toLong()

        RequestSender.sendRequest(req, NetworkResponse.DMUpdateParamResp::class.java)
            .subscribe(SafeObserver(UpdateResultConsumer<Any>(this, value)))
    }
}
