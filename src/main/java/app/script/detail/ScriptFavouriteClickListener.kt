/*
 * Toggles a script's favourite state on the server when a view is clicked. It sends a
 * favourite-or-cancel request asking for the opposite of the script's current flag, and it hands
 * the response to CollectResultConsumer, which is given this listener.
 */
package app.script.detail

import android.view.View
import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class ScriptFavouriteClickListener constructor(
    val script: NetworkResponse.SequenceScriptDetailVO,
    val sequenceDetailFragment: SequenceDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        val request = NetworkRequest.favouriteOrCancelScriptReq()
        request.scriptId = script.id
        request.type = 0
        // Only a flag of exactly 1 counts as favourited, so any other value asks the server to
        // favourite the script.
        if (script.favouriteFlag == 1) {
            request.favouriteFlag = 0
        } else {
            request.favouriteFlag = 1
        }
        val observable =
            RequestSender.sendRequest(
                request,
                NetworkResponse.favouriteOrCancelScriptResp::class.java
            )
        observable.subscribe(SafeObserver(CollectResultConsumer(this)))
    }
}
