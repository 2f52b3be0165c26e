/*
 * Consumes the reply to an apply-exchange-role request. The item is cast to ApplyExchangeRoleResp;
 * errorCode 0 dismisses the owner dialog, and any other code toasts errorMessage.
 */
package app.room.dialog

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ApplyExchangeRoleObserver<T>(private val owner: SwitchRoleDialog): Consumer<T>{
    override fun accept(t: T) {
        val it = t as NetworkResponse.ApplyExchangeRoleResp
        if (it.errorCode == 0) {
            owner.dismissAllowingStateLoss()
        } else {
            ViewUtils.showToast(it.errorMessage)
        }
    }
}
