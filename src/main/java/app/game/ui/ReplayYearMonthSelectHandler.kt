/*
 * Applies a year and month picked in the ticket stub fragment. If either value differs from the
 * stored one, it stores both, shows them joined in the time label and refreshes the page when one
 * exists.
 */
package app.game.ui

import android.widget.TextView
import com.yy.eco.R

class ReplayYearMonthSelectHandler(private val owner: TicketStubFragment) : (String, String) -> Unit {
    override fun invoke(selectedYear: String, selectedMonth: String) {
        if (owner.yearText != selectedYear || owner.monthText != selectedMonth) {
            owner.yearText = selectedYear
            owner.monthText = selectedMonth
            owner.requireView().findViewById<TextView>(R.id.text_time).text = selectedYear + selectedMonth
            owner.page?.refresh()
        }
    }
}
