/*
 * Dismisses the choose-element dialog when the response's errorCode is 0, and otherwise shows the
 * server's error message as a toast.
 */
package app.game.dialog

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ChooseElementSubscriber<T>(private val dialog: ChooseElementDialog): Consumer<T> {
    override fun accept(t: T) {
        // Any T other than ChooseElementResp makes this cast throw.
        val resp = t as NetworkResponse.ChooseElementResp
        if (resp.errorCode == 0) {
            dialog.dismissAllowingStateLoss()
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
