/*
 * Reports a RetrieveMaterialResp by toast: error code zero shows a fixed success text, any other
 * code shows the response's error message.
 */
package app.game.dialog

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

object RecycleSuccessConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        (t as NetworkResponse.RetrieveMaterialResp).run {
            if (errorCode == 0) {
                ViewUtils.showToast("回收成功")
            } else {
                ViewUtils.showToast(errorMessage)
            }
        }
    }
}
