/*
 * First step of the script-auth flow for ScriptAuthFragment. It handles the script-application
 * lookup, and when skipType is 1 it opens the returned mini-program path instead. Otherwise it
 * sends applyChannelAndScriptQrcodeAuth for the fragment's scriptId and selected store, routing
 * the response through SafeObserver to AuthResultConsumer2. A non-zero error code only shows a
 * toast.
 */
package app.room.ui

import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ScriptApplicationConsumer2<T>(private val f: ScriptAuthFragment) : Consumer<T> {
    override fun accept(t: T) {
        // The emitted item is cast directly to the response type here, unlike AuthResultConsumer2,
        // which unwraps a NetworkResponse2.
        val resp = (t as NetworkResponse.GetScriptApplicationByScriptIdResp)
        if (resp.errorCode == 0) {
            if (resp.skipType == 1) {
                GameRoomHelper.launchMiniProgramPath(resp.skipUrl)
            } else
                RequestSender.sendRequest(
                    "scriptApplication",
                    "scriptBind",
                    "applyChannelAndScriptQrcodeAuth",
                    NetworkRequest.ApplyChannelAndScriptQrcodeAuthReq().apply {
                        scriptBindDto = NetworkRequest.ScriptBindDto().apply {
                            scriptId = f.scriptId
                            // This is null when the selected item has no data, and the request is
                            // still sent.
                            storeId = f.items[f.selectedPos].data?.storeId
                        }
                    },
                    NetworkResponse.ApplyChannelAndScriptQrcodeAuthResp::class.java
                ).subscribe(
                    SafeObserver(AuthResultConsumer2(f))
                )
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
