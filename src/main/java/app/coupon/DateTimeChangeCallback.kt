/*
 * Receives the picked start date and time and stores the raw parts in the form, along with the
 * millisecond timestamp derived from them. It shows that timestamp formatted and switches the form
 * to a scheduled start by setting the checkboxes and clearing immediateEffect.
 */
package app.coupon

import android.widget.CheckBox
import com.yy.eco.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间选择回调
 */
class DateTimeChangeCallback(val couponForm: CreateCouponFragment.CouponForm) :
    (Int, Int, Int, Int, Int, Int) -> Unit {

    override fun invoke( year: Int, month: Int, day: Int, hour: Int, minute: Int, second:Int) {
        couponForm.run {
            this.year = year
            this.month = month
            this.day = day
            this.hour = hour
            this.minute = minute
            this.second = second
        }

        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so a picker month of 3 is set as index 2.
        calendar.set(year, month - 1, day, hour, minute, second)
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        couponForm.startTime = calendar.timeInMillis
        couponForm.effectiveTimeText = dateFormat.format(Date(couponForm.startTime))

        couponForm.notifyPropertyChanged(72)
        couponForm.owner.requireView().findViewById<CheckBox>(R.id.checkbox_start_2).isChecked = false
        couponForm.owner.requireView().findViewById<CheckBox>(R.id.checkbox_start_1).isChecked = true
        couponForm.immediateEffect = false
    }
}
