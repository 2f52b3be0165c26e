package app.coupon.dialog

import android.widget.TextView
import app.room.dialog.TimePickerDialog2.Entity
import app.room.dialog.TimePickerDialog2.TimeWheelAdapter
import app.ui.base.dialog.BaseDialog2
import app.ui.wheel.WheelScrollListener
import app.util.CalendarDateRange
import com.jubens.R
import com.yy.comm.widget.wheelView.WheelView
import java.util.Calendar

/**
 * Picks a date and time on six wheels (year, month 1-12, day, hour, minute, second) from the range that
 * resetToToday sets; confirm hands the six values to callback, starting at the preset ones (0: the first).
 */
open class YmdPickerDialog(private val title: String = "") : BaseDialog2(), WheelScrollListener {
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0
    var callback: ((Int, Int, Int, Int, Int, Int) -> Unit)? = null

    private lateinit var wheels: List<WheelView>
    private val entities = Array(6) { listOf<Entity>() }

    override fun setLayoutId() = R.layout.dialog_time_picker_ymd

    /** The range starts now. */
    open fun resetToToday() {
        CalendarDateRange.DateSelection().fromCalendar(Calendar.getInstance()).apply()
    }

    override fun initView() {
        resetToToday()
        if (title.isNotBlank()) findViewById<TextView>(R.id.text_title).text = title
        wheels = listOf(R.id.picker_year, R.id.picker_month, R.id.picker_day, R.id.picker_hour, R.id.picker_minute, R.id.picker_second)
            .map { findViewById<WheelView>(it).apply { setVisibleItems(3) } }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismissAllowingStateLoss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val v = IntArray(6) { selected(it) }
            callback?.invoke(v[0], v[1], v[2], v[3], v[4], v[5])
            dismissAllowingStateLoss()
        }
        val preset = intArrayOf(year, month, day, hour, minute, second)
        for (i in 0..5) fill(i, preset[i])
        wheels.forEach { it.scrollingListeners.add(this) }
    }

    private fun selected(index: Int) = entities[index].getOrNull(wheels[index].currentItem)?.value ?: 0

    /** Rebuilds wheel index from the values above it, keeping value when it is still there. */
    private fun fill(index: Int, value: Int) {
        val units = arrayOf("年", "月", "日", "时", "分", "秒")
        val values = when (index) {
            0 -> CalendarDateRange.allowYears
            1 -> CalendarDateRange.monthsOfYear(selected(0))
            2 -> CalendarDateRange.daysOfMonth(selected(0), selected(1))
            3 -> CalendarDateRange.hoursOfDay(selected(0), selected(1), selected(2), true)
            else -> (0..59).toList()
        }
        entities[index] = values.map { Entity(it, units[index]) }
        wheels[index].setViewAdapter(TimeWheelAdapter(context, entities[index]))
        wheels[index].setCurrentItem(values.indexOf(value).coerceAtLeast(0), false)
    }

    override fun onScrollingStarted(wheel: WheelView) {}

    override fun onScrollingFinished(wheel: WheelView) {
        val index = wheels.indexOf(wheel)
        for (i in index + 1..3) fill(i, selected(i))
    }
}
