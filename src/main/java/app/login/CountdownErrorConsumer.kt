/*
 * Handles a failed countdown stream by hiding the spinner and putting the get-code label back,
 * visible and enabled, so another code can be requested.
 */
package app.login

import android.view.View
import app.util.AppUtils
import com.jubens.R
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_login_kt.*

internal class CountdownErrorConsumer(private val fragment: PhoneLoginFragment) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        fragment.text_get_code?.visibility = View.VISIBLE
        fragment.progress_bar?.visibility = View.GONE
        fragment.text_get_code?.text = AppUtils.getString2(R.string.get_code)
        // If this were missing, the button would stay disabled after SendCodeResultPredicate's
        // success path.
        fragment.text_get_code?.isEnabled = true
    }
}
