/*
 * Handles an AddTicketResp for a RoleSelectDialog: error code zero passes the new ticket id to the
 * dialog callback and dismisses it, otherwise toasts the error message.
 */
package app.game.dialog

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class TicketAddConsumer(private val dialog: RoleSelectDialog) : Consumer<Any> {
    override fun accept(t: Any) {
        (t as NetworkResponse.AddTicketResp).apply {
            if (this.errorCode == 0) {
                dialog.callback?.invoke(this.ticketVO.id)
                dialog.dismissAllowingStateLoss()
                return
            }
            ViewUtils.showToast(this.errorMessage)
        }
    }

}
