/*
 * Confirm callback for the time picker. When either label differs from the fragment's, it stores
 * both, shows them joined in the time text, and refreshes the page so the loader rebuilds its date
 * range. Confirming the same year and month does nothing.
 */
package app.game.ui

import android.widget.TextView
import com.yy.eco.R
import kotlin.jvm.internal.Lambda

class YearMonthSelectAction(private val fragment: TicketListFragment) :
    Lambda<Unit>(2), (String, String) -> Unit {

    override operator fun invoke(year: String, month: String) {
        // 如果开始搜索时间有变化
        if (fragment.year != year || fragment.month != month) {
            fragment.year = year
            fragment.month = month
            val textView =
                fragment.requireView().findViewById<TextView>(R.id.text_time)
            textView.text = "${year}$month"
            // refresh reloads through the loader, which reads the year and month just stored.
            fragment.page.refresh()
        }
    }
}
