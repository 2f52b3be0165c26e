/*
 * Response consumer for message sends: it casts the response to SendNewMessageResp, throwing for
 * any other type, and shows errorMessage as a toast when errorCode is nonzero; success stays
 * silent.
 */
package app.puzzle.detail

import app.push.net.ViewUtils
import com.yy.comm.net.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * 当出错时，提示
 */
object SendMessageErrorHandler : Consumer<Any> {
    override fun accept(t: Any) {
        val response: NetworkResponse = t as com.yy.eco.model.http.bean.NetworkResponse.SendNewMessageResp
        if (response.errorCode != 0) {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
