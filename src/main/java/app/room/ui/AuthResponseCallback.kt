/*
 * Handles the reply to a DM store auth request from AuthFragment. On success it hides the auth
 * button, shows the two other buttons, refreshes the fragment's auth state and shows a success
 * dialog as a child; on failure it shows the server's error message.
 */
package app.room.ui

import android.view.View
import android.widget.Button
import app.push.net.ViewUtils
import app.room.dialog2.AutoDismissDialog
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class AuthResponseCallback<T>(private val owner: AuthFragment): Consumer<Any?> {

    override fun accept(t: Any?) {
        val send = t as NetworkResponse.ApplyDMStoreAuthResp
        if (send.errorCode == 0) {
            owner.findViewById<Button>(R.id.btn_auth).setVisibility(View.GONE)
            owner.findViewById<Button>(R.id.btn).setVisibility(View.VISIBLE)
            owner.findViewById<Button>(R.id.btn_moni).setVisibility(View.VISIBLE)
            owner.refreshAuthState()
            AutoDismissDialog(desc = "恭喜您认证DM成功啦！\n马上去开本吧！").show(owner.childFragmentManager, "AuthSuccessDialog")
        } else {
            ViewUtils.showToast(send.errorMessage)
        }
    }
}
