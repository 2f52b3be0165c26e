/*
 * Toggles a script's favourite state: the click sends a favourite-or-cancel request whose flag is
 * the opposite of scriptDetail.favouriteFlag, and FavouriteResultHandler, wrapped in SafeObserver,
 * receives the response.
 */
package app.script.detail

import android.view.View
import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class FavouriteToggleClick(
    val scriptDetail: NetworkResponse.ScriptDetailVO,
    val detailHost: ScriptDetailFragment
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        val request = NetworkRequest.favouriteOrCancelScriptReq()
        request.scriptId = scriptDetail.scriptId
        request.type = 1
        // Only a current flag of 1 sends 0 (cancel); 0 or any other value sends 1, and the local
        // flag is not changed here.
        if (scriptDetail.favouriteFlag == 1) {
            request.favouriteFlag = 0
        } else {
            request.favouriteFlag = 1
        }
        RequestSender.sendRequest(request, NetworkResponse.favouriteOrCancelScriptResp::class.java)
            .subscribe(
                SafeObserver(
                    FavouriteResultHandler(
                        this
                    )
                )
            )
    }

}
