/*
 * Cancels the current intention on the server when the confirm dialog's OK button is pressed,
 * which is why it has the same type as ConfirmDialog's onOkCallback. The request carries the
 * organizing game's id and the intention's id. On errorCode 0 it clears the local selected flag,
 * posts 0L on "sureIntentionDm" and closes the dialog. Otherwise it shows the server message and
 * leaves the dialog open.
 */
package app.room.dialog

import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkRequest
import io.reactivex.functions.Consumer

class CancelIntentionAction(
    private val owner: IntentionOwner,
) : (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        val cancelIntentionDm = NetworkRequest.cancelIntentionDm()
        cancelIntentionDm.id = owner.model.data.id
        cancelIntentionDm.intentionDmId = owner.intention.id

        RequestSender.sendRequest(
            "store", "storeOrganizingGame", "cancelIntentionDm", cancelIntentionDm,
            ObjectResponseTypeRef()
        ).subscribe(SafeObserver(Consumer { t: Any ->
            t as NetworkResponse2<*>
            if (t.errorCode == 0) {
                owner.intention.selected = false
                LiveEventBus.get<Any>("sureIntentionDm").post(0L)
                dialog.dismissAllowingStateLoss()
            } else {
                ViewUtils.showToast(t.errorMessage)
            }
        }))
    }
}
