/*
 * Puts the get-code button back to its idle, clickable state once the verification-code countdown
 * finishes.
 */
package app.login

import android.view.View
import app.util.AppUtils
import com.jubens.R
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.fragment_login_kt.*

class CountdownCompleteAction(private val fragment: PhoneLoginFragment) : Action {
    @Throws(Exception::class)
    override fun run() {
        fragment.text_get_code?.visibility = View.VISIBLE
        fragment.progress_bar?.visibility = View.GONE
        fragment.text_get_code?.text = AppUtils.getString2(R.string.get_code)
        // Re-enabling undoes the disable that SendCodeResultPredicate applies when a code is sent.
        fragment.text_get_code?.isEnabled = true
    }
}
