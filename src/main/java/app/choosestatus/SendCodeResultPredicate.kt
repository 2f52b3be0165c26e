/*
 * Checks a send-code response. On success it disables the get-code button, opens the keyboard on
 * the SMS field and returns true so the item passes. On failure it hides the progress bar, shows
 * the button again, toasts the server's message and returns false so the item is dropped.
 */
package app.choosestatus

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.util.AppUtils
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import io.reactivex.functions.Predicate

class SendCodeResultPredicate <T>(val handler: CreatorApplyFragment) : Predicate<Any> {
    override fun test(it: Any): Boolean {
        val resp = it as NetworkResponse.SendMsgResp
        val owner = handler
        if (resp.errorCode == 0) {
            owner.requireView().findViewById<TextView>(R.id.text_get_code).isEnabled = false
            AppUtils.showKeyboard(owner.requireView().findViewById<EditText>(R.id.edit_sms))
            return true
        } else {
            owner.requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            owner.requireView().findViewById<TextView>(R.id.text_get_code).visibility = View.VISIBLE
            ViewUtils.showToast(resp.errorMessage)
            return false
        }
    }
}
