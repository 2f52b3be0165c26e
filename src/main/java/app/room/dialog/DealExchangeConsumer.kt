/*
 * Handles the reply to a role exchange for a SwitchRoleDialog: it closes the dialog on errorCode 0
 * and otherwise toasts the server's error message.
 */
package app.room.dialog

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class DealExchangeConsumer<T>(private val holder: SwitchRoleDialog) : Consumer<Any?> {
    override fun accept(stringBaseResp: Any?) {
        stringBaseResp as NetworkResponse.DealExchangeRoleResp
        holder.run {
            if (stringBaseResp.errorCode == 0) {
                dismissAllowingStateLoss()
            } else {
                ViewUtils.showToast(stringBaseResp.errorMessage)
            }
        }
    }
}
