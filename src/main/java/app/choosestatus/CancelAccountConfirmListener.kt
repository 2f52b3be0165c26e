/*
 * Sends an account-cancel request when the dialog is confirmed, then handles the response. On
 * success it clears the signed-in user's local state and opens the login screen. On failure it
 * shows the server's error message. The nested owner.owner supplies both the activity and the
 * context.
 */
package app.choosestatus

import android.content.Intent
import app.ui.ConfirmDialog
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.network.api.RequestSender
import com.yy.eco.ui.login.LoginActivity
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class CancelAccountConfirmListener (val owner: AccountSafetyLogoutClickListener) : ConfirmDialog.ConfirmListener {
    override fun doConfirm(dialog: ConfirmDialog) {
        RequestSender.sendRequest(NetworkRequest.UserCancelReq(),
            NetworkResponse.UserCancelResp::class.java).subscribe(SafeObserver(Consumer {
                val resp = it as NetworkResponse.UserCancelResp
                ViewUtils.getActivity(owner.owner).dismissAlertDialog()
                if(resp.errorCode == 0){
                    UserCenter.getInstance().clear()
                    val intent = Intent(owner.owner.context, LoginActivity::class.java)
                    // CLEAR_TASK combined with NEW_TASK empties the current task, so Back cannot
                    // return to screens of the cancelled account.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK)
                    owner.owner.context?.startActivity(intent)
                } else {
                    ViewUtils.showToast(resp.errorMessage)
                }
            }))
    }
}
