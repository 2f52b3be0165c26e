/*
 * On a zero errorCode it marks the intention selected, broadcasts its id on the sureIntentionDm
 * event bus channel and dismisses the confirm dialog; any other code shows the error message as a
 * toast and leaves the dialog open.
 */
package app.room.dialog

import app.push.net.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.net.http.bean.NetworkResponse2
import io.reactivex.functions.Consumer

class SureIntentionConsumer<T>(private val action: SureIntentionAction, private val dialog: ConfirmDialog) : Consumer<T> {

    override fun accept(result: T) {
        val resp = (result as NetworkResponse2<*>)
        if (resp.errorCode == 0) {
            action.outer.intention.selected = true
            LiveEventBus.get<Any>("sureIntentionDm").post(action.outer.intention.id)
            dialog.dismissAllowingStateLoss()
        } else {
            resp.errorMessage.showToast()
        }
    }
}
