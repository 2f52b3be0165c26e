/*
 * Handles the reply to a VIP role selection: reports the error code, then reloads the room on
 * success or shows the server message on failure.
 */
package app.room.ui

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.RoomViewModel
import io.reactivex.functions.Consumer

class VipRoleCallback(private val viewModel: RoomViewModel,
                      private val callback: ((Int) -> Unit)?) : Consumer<Any> {
    override fun accept(t: Any) {
        val response = t as NetworkResponse.SelectRoleByVipResp
        // The optional callback gets the code for every outcome, before the room check or toast.
        callback?.invoke(response.errorCode)
        if (response.errorCode == 0) {
            viewModel.checkMyRoom()
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
