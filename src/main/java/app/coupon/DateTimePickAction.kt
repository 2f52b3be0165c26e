/*
 * Applies a date-time picker result to the coupon form. It stores the picked parts, computes the
 * expiry in milliseconds and its display text, then switches the form to fixed-end-time mode.
 */
package app.coupon

import android.widget.CheckBox
import com.yy.eco.R.id
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimePickAction(private val owner: CreateCouponFragment.CouponForm) : Function6<Int, Int, Int, Int, Int, Int, Unit> {

    override fun invoke(param0: Int, param1: Int, param2: Int, param3: Int, param4: Int, param5: Int) {
        owner.selectedYearIndex = param0
        owner.selectedMonthIndex = param1
        owner.selectedDayIndex = param2
        owner.maxHour = param3
        owner.maxMinute = param4
        owner.maxSecond = param5

        owner.invalidTime = Calendar.getInstance().let {
            // The picker month is one-based and Calendar months are zero-based, so 3 becomes 2.
            // Milliseconds keep the current time's value, because this set call does not touch
            // them.
            it.set(owner.selectedYearIndex,
                    owner.selectedMonthIndex - 1,
                    owner.selectedDayIndex,
                    owner.maxHour,
                    owner.maxMinute,
                    owner.maxSecond)

            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).let { sdf ->
                owner.invalidTimeText = sdf.format(Date(it.timeInMillis.also {
                    owner.invalidTime = it
                }))
            }

            it.timeInMillis
        }

        owner.notifyPropertyChanged(23)

        // Unchecking end_2, checking end_1 and clearing useValidDays select the fixed expiry time
        // over a number of valid days.
        owner.owner.requireView().findViewById<CheckBox>(id.checkbox_end_2).isChecked = false
        owner.owner.requireView().findViewById<CheckBox>(id.checkbox_end_1).isChecked = true
        owner.useValidDays = false
    }

}
