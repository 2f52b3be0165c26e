/*
 * A consumer that casts each value to SendNewMessageResp and shows its error message as a toast
 * whenever errorCode is not zero.
 */
package app.game.dialog

import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

object MessageResponseConsumer : Consumer<Any> {
    override fun accept(o: Any?) {
        val resp = o as NetworkResponse.SendNewMessageResp
        if (resp.errorCode != 0) {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
