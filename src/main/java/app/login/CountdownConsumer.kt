/*
 * Shows each countdown tick on the get-code button as a number of seconds followed by the
 * localized seconds suffix.
 */
package app.login

import android.view.View
import app.util.AppUtils
import com.jubens.R
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_login_kt.*

internal class CountdownConsumer(private val fragment: PhoneLoginFragment) : Consumer<Long> {
    @Throws(Exception::class)
    override fun accept(time: Long) {
        fragment.text_get_code?.visibility = View.VISIBLE
        fragment.progress_bar?.visibility = View.GONE
        // Ticks from CountdownMapper are negative, so abs turns -59 into "59" before the suffix is
        // added.
        fragment.text_get_code?.setText(
            java.lang.Math.abs(time).toString() + AppUtils.getString2(
                R.string.second
            )
        )
    }
}
