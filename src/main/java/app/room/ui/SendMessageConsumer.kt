/*
 * Shows the reply's error message as a toast when a send-message reply fails; successful replies
 * are ignored.
 */
package app.room.ui

import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

object SendMessageConsumer : Consumer<Any> {
    override fun accept(response: Any) {
        response as com.yy.eco.model.http.bean.NetworkResponse.SendNewMessageResp
        if (response.errorCode != 0) {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
