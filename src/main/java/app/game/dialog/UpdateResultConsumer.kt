/*
 * Handles a parameter-update response. On errorCode 0 it shows the submitted value in the
 * binding's text view; otherwise it toasts the server's message.
 */
package app.game.dialog

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class UpdateResultConsumer<T>(
    private val binding: ParamSubmitAction,
    private val value: String
) : Consumer<Any> {
    override fun accept(t: Any) {
        // Any other response type throws here.
        val response = t as NetworkResponse.DMUpdateParamResp
        if (response.errorCode == 0) {
            binding.binding.textValue.text = value
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
