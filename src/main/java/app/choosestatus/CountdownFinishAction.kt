/*
 * As an RxJava completion action, it puts the get-code button back exactly as the error path does.
 * The button becomes visible and enabled with its get-code label, and the progress bar is hidden.
 * Every step is skipped if the fragment has no view.
 */
package app.choosestatus

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.jubens.R
import com.yy.eco.R.id
import io.reactivex.functions.Action
import app.util.AppUtils

class CountdownFinishAction(owner: ChangePhoneFragment) : Action {

    val owner: ChangePhoneFragment = owner

    override fun run() {
        owner.view?.findViewById<TextView>(com.yy.eco.R.id.text_get_code)?.visibility = View.VISIBLE
        owner.view?.findViewById<ProgressBar>(com.yy.eco.R.id.progress_bar)?.visibility = View.GONE
        owner.view?.findViewById<TextView>(com.yy.eco.R.id.text_get_code)?.text = AppUtils.getString2(
            com.jubens.R.string.get_code
        )
        owner.view?.findViewById<TextView>(com.yy.eco.R.id.text_get_code)?.isEnabled = true
    }
}
