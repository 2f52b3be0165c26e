/*
 * After a successful leave-private-chat response it disables btn_enter_chat in the host's view; on
 * failure it toasts the server's error message.
 */
package app.game.dialog

import android.widget.Button
import app.push.net.ViewUtils
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class LeavePrivateChatSubscriber<T>(private val dialog: ResendDialogHost): Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.LeavePrivateChatRoomResp
        if (resp.errorCode == 0) {
            dialog.requireView().findViewById<Button>(R.id.btn_enter_chat).apply {
                isEnabled = false
            }
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}
