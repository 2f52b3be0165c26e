/*
 * Reports the change-room result as a toast. errorCode 0 gives a fixed success text, and any other
 * code shows the server's message. As an object, it is one shared, stateless instance.
 */
package app.room.ui

import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

object ChangeRoomResultHandler : Consumer<Any> {

    override fun accept(response: Any?) {
        response as NetworkResponse.ChangeRoomResp
        if (response.errorCode == 0) {
            ViewUtils.showToast("修改成功")
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }

}
