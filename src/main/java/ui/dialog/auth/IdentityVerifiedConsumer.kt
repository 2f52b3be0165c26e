/*
 * Handles the identity-verification reply: on success it marks the user as verified, records the
 * adult flag, posts a real-name profile update event and closes the dialog, and on failure it only
 * shows the error message, leaving the dialog open.
 */
package ui.dialog.auth

import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

class IdentityVerifiedConsumer(private val capture: RealNameAuthDialog) : Consumer<NetworkResponse.MyIdentityVerifiedResp> {
    override fun accept(it: NetworkResponse.MyIdentityVerifiedResp) {
        if (it.errorCode == 0) {
            UserCenter.getInstance().updateVerifiedFlag(true)
            UserCenter.getInstance().updateAdultFlag(it.adultFlag)
            LiveEventBus.get(UpdateProfileEvent::class.java).post(UpdateProfileEvent.getInstance(UpdateProfileEvent.TYPE.realName))
            // Uses the state-loss variant so the dismissal still runs if the reply arrives after
            // the dialog's state is saved.
            capture.dismissAllowingStateLoss()
        } else ViewUtils.showToast(it.errorMessage)
    }
}
