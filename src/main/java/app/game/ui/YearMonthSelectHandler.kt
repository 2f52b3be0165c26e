package app.game.ui

import android.widget.TextView
import com.yy.eco.R

class YearMonthSelectHandler(private val owner: YearMonthPickerHost) : (String, String) -> Unit {
    override fun invoke(selectedYear: String, selectedMonth: String) {
        // Reloads only when the year or month actually changed, so picking the same value does not
        // refetch the page.
        if (owner.outer.yearText != selectedYear || owner.outer.monthText != selectedMonth) {
            owner.outer.yearText = selectedYear
            owner.outer.monthText = selectedMonth
            // The two strings are joined with no separator.
            owner.outer.findViewById<TextView>(R.id.text_time).text = selectedYear + selectedMonth
            owner.outer.page.reload()
        }
    }
}
