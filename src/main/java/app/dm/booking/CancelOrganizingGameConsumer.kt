/*
 * Handles the cancel response. When errorCode is 0, it closes the dialog, marks the game cancelled
 * (status 30) and redraws the badge. It also clears the title's right-hand action and posts the
 * game id on the "cancelOrganizingGame" event. Any other code toasts the server's errorMessage and
 * leaves the dialog open.
 */
package app.dm.booking

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.net.http.bean.NetworkResponse2
import app.push.net.ViewUtils
import app.room.dialog.ConfirmDialog
import io.reactivex.functions.Consumer

class CancelOrganizingGameConsumer<T>(
    val outer:CancelOrganizingClickListener.ConfirmCancelDialogAction,
    val dialog:ConfirmDialog
): Consumer<Any> {
    override fun accept(o: Any) {
        // The cast throws ClassCastException for any other payload type.
        val response=o as NetworkResponse2<*>
        if (response.errorCode == 0) {
            dialog.dismissAllowingStateLoss()
            outer.listener.fragment.data.organizingGameStatus = 30
            outer.listener.fragment.refreshStatus()
            // An empty text with a null listener removes the cancel action, so it cannot be used
            // twice.
            outer.listener.fragment.initTitleRightText("", null)
            LiveEventBus.get<Any>("cancelOrganizingGame").post(outer.listener.fragment.data.id)
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
