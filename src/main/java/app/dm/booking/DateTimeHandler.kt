/*
 * Takes a picked year, month, day and hour and stores them in DmSetupState. It then derives
 * startTime in epoch milliseconds with minutes and seconds set to zero, formats dateText as
 * "yyyy/MM/dd HH:mm" and raises one property-change notification.
 */
package app.dm.booking

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimeHandler(
    private val state: DmSetupFragment.DmSetupState
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(y: Int, m: Int, d: Int, h: Int) {
        state.year = y
        state.month = m
        state.day = d
        state.hour = h
        // Calendar months are zero-based, so a picked m of 3 is set as 2.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, y)
            set(Calendar.MONTH, m - 1)
            set(Calendar.DAY_OF_MONTH, d)
            set(Calendar.HOUR_OF_DAY, h)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        val sdfDate = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        state.startTime = calendar.timeInMillis
        state.dateText = sdfDate.format(Date(state.startTime))
        state.notifyPropertyChanged(79)

    }
}
