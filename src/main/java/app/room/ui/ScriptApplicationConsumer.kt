/*
 * Handles the script application lookup reply for ScriptChannelQrFragment. skipType 1 launches a
 * mini program at skipUrl. Any other skipType sends applyChannelAndScriptQrcodeAuth with the
 * channel and script ids from channelQRCode and the selected store's id, and AuthResultConsumer
 * handles that reply. A non-zero errorCode only shows a toast.
 */
package app.room.ui

import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ScriptApplicationConsumer(private val fragment: ScriptChannelQrFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        val response = t as NetworkResponse.GetScriptApplicationByScriptIdResp
        if (response.errorCode == 0) {
            if (response.skipType == 1) {
                GameRoomHelper.launchMiniProgramPath(response.skipUrl)
            } else {
                NetworkRequest.ApplyChannelAndScriptQrcodeAuthReq().apply {
                    scriptBindDto = NetworkRequest.ScriptBindDto().apply {
                        scriptId = fragment.channelQRCode.scriptId
                        // The safe call sends a null storeId when the selected item holds no store
                        // data.
                        storeId = fragment.datas[fragment.selectedPos].data?.id
                        channelId = fragment.channelQRCode.channelId
                    }
                }.also {
                    RequestSender.sendRequest("scriptApplication", "scriptBind", "applyChannelAndScriptQrcodeAuth", it, NetworkResponse.ApplyChannelAndScriptQrcodeAuthResp::class.java)
                        .subscribe(SafeObserver(AuthResultConsumer(fragment)))
                }
            }
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
