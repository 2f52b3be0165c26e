/*
 * Handles the cancel-role response for PlayerInfoDialog: a zero errorCode closes that dialog, and
 * any other code shows the server's message and keeps it open.
 */
package app.room.dialog

import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class CancelRoleConsumer(private val owner: PlayerInfoDialog
): Consumer<Any> {

    override fun accept(t: Any) {
        t as NetworkResponse.CancelSelectRoleResp
        if (t.errorCode == 0) {
            owner.dismissAllowingStateLoss()
        } else {
            ViewUtils.showToast(t.errorMessage)
        }
    }
}
