/*
 * Handles the choose-element response for a ChooseQuestionDialog by casting T to
 * ChooseElementResp: errorCode 0 dismisses the dialog, and any other code toasts the response's
 * error message.
 */
package app.game.popup

import app.push.net.showToast
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ChooseResultConsumer<T>(private val binder: ChooseQuestionDialog) :
    Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.ChooseElementResp
        if (resp.errorCode == 0) {
            binder.dismissAllowingStateLoss()
        } else {
            showToast(resp.errorMessage)
        }
    }

}
