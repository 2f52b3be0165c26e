/*
 * A YmdPickerDialog whose reset-to-today fills a date selection from the current calendar and
 * applies it.
 */
package app.coupon.dialog

import app.util.CalendarDateRange
import java.util.Calendar

class DatePickerDialog(
    var title: String = ""
) : YmdPickerDialog(title) {

    override fun resetToToday() {
        CalendarDateRange.DateSelection().also {
            it.fromCalendar(Calendar.getInstance())
            it.apply()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
