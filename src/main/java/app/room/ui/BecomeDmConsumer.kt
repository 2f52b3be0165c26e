/*
 * Reports a failed become-DM reply with a toast of its errorMessage; a zero errorCode does
 * nothing.
 */
package app.room.ui

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

object BecomeDmConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        val response = t as NetworkResponse.getBecomeDMResp
        if (response.errorCode != 0) {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
