/*
 * Logs the user out once the confirm dialog is accepted. On success it clears the local user data
 * and starts LoginActivity as a fresh task; on failure it shows the server message.
 */
package app.choosestatus

import android.content.Intent
import app.ui.ConfirmDialog
import com.yy.comm.net.http.bean.NetworkResponse
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.login.LoginActivity
import app.network.api.RequestSender
import app.util.SafeObserver
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class LogoutConfirmListener(private val host: AccountSettingFragment) : ConfirmDialog.ConfirmListener {
    override fun doConfirm(dialog: ConfirmDialog) {
        RequestSender.sendRequest(NetworkRequest.LogoutReq(), com.yy.eco.model.http.bean.NetworkResponse.LogoutResp::class.java)
                .subscribe(SafeObserver(Consumer<NetworkResponse> {
                    if (it.errorCode == 0) {
                        UserCenter.getInstance().clear()
                        Intent(host?.context, LoginActivity::class.java).apply {
                            // NEW_TASK together with CLEAR_TASK removes the whole existing task,
                            // so Back cannot return to screens that belonged to the logged-out
                            // user.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        }.also {
                            // If the fragment has lost its context, the user data has already been
                            // cleared but no login screen is started.
                            host?.context?.startActivity(it)
                        }

                    } else {
                        ViewUtils.showToast(it.errorMessage)
                    }
                }))

    }


}
