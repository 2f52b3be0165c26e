/*
 * When getting a code fails, this puts the get-code control back: it shows and re-enables the
 * label, restores its text and hides the spinner.
 */
package app.choosestatus

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.util.AppUtils
import com.jubens.R as AppR
import com.yy.eco.R
import io.reactivex.functions.Consumer

class GetCodeErrorConsumer(private val host: CreatorApplyFragment) : Consumer<Throwable> {

    override fun accept(it: Throwable?) {
        // Every step looks the view up again, and all of them do nothing once the fragment's view
        // is gone.
        host.view?.findViewById<TextView>(R.id.text_get_code)?.setVisibility(View.VISIBLE)
        host.view?.findViewById<ProgressBar>(R.id.progress_bar)?.setVisibility(View.GONE)
        host.view?.findViewById<TextView>(R.id.text_get_code)
                ?.setText(AppUtils.getString2(AppR.string.get_code))
        host.view?.findViewById<TextView>(R.id.text_get_code)?.setEnabled(true)
    }
}
