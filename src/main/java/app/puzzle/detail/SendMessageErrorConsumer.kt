/*
 * Shows the server's error message when sending a chat message returns a non-zero error code.
 */
package app.puzzle.detail

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

object SendMessageErrorConsumer : Consumer<NetworkResponse.SendNewMessageResp> {
    override fun accept(t: NetworkResponse.SendNewMessageResp) {
        // Zero means success, and nothing is shown.
        if (t.errorCode != 0) {
            ViewUtils.showToast(t.errorMessage)
        }
    }
}
