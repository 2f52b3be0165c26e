/*
 * Used as an RxJava error consumer for the get-code countdown, it puts the code button back into
 * its idle state.
 */
package app.choosestatus

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.jubens.R
import com.yy.eco.R.id
import io.reactivex.functions.Consumer
import app.util.AppUtils

class CountdownErrorConsumer(owner: ChangePhoneFragment) : Consumer<Throwable> {

    val owner: ChangePhoneFragment = owner

    /**
     * The throwable is ignored: whatever the error, the button is shown, the progress bar is
     * hidden, the label is reset to the get-code text, and the button is enabled again. Each
     * lookup is null-safe, so a call after the view is gone does nothing.
     */
    override fun accept(t: Throwable?) {
        owner.view?.findViewById<TextView>(com.yy.eco.R.id.text_get_code)?.visibility = View.VISIBLE
        owner.view?.findViewById<ProgressBar>(com.yy.eco.R.id.progress_bar)?.visibility = View.GONE
        owner.view?.findViewById<TextView>(com.yy.eco.R.id.text_get_code)?.text = AppUtils.getString2(
            com.jubens.R.string.get_code
        )
        owner.view?.findViewById<TextView>(com.yy.eco.R.id.text_get_code)?.isEnabled = true
    }
}
