/*
 * Shows the response's error message as a toast whenever a game start reply carries a nonzero
 * error code; a zero code shows nothing.
 */
package app.room.ui

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

object GameStartErrorHandler : Consumer<NetworkResponse.GameStartResp> {
    override fun accept(resp: NetworkResponse.GameStartResp) {
        if (resp.errorCode != 0) {
            ViewUtils.showToast(resp.errorMessage)
        }
    }

}
