/*
 * Handles the DM store auth reply for ScriptChannelQrFragment. On errorCode 0 it hides the auth
 * button and the tip text, shows the two action buttons and an auto-dismissing dialog; otherwise
 * it toasts errorMessage.
 */
package app.room.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.push.net.ViewUtils
import app.room.dialog2.AutoDismissDialog
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class DmAuthConsumer(private val owner: ScriptChannelQrFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        val response = t as NetworkResponse.ApplyDMStoreAuthResp
        if (response.errorCode == 0) {
            //认证成功
            owner.requireView().findViewById<Button>(R.id.btn_auth).visibility = View.GONE
            owner.requireView().findViewById<Button>(R.id.btn).visibility = View.VISIBLE
            owner.requireView().findViewById<Button>(R.id.btn_moni).visibility = View.VISIBLE
            owner.requireView().findViewById<TextView>(R.id.text_btn_tip).visibility = View.GONE
            AutoDismissDialog("恭喜您认证DM成功啦！\n马上去开本吧！").show(owner.childFragmentManager, "AuthSuccessDialog")
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
