/*
 * Lets the user pick a day within the next ten days plus an hour and minute from three WheelViews,
 * then reports the choice. initData fills dayList, hourList and minuteList, binds each to a
 * DateAdapter, and starts the hour and minute wheels on the current time. It registers listeners
 * that copy each wheel's value into selectedDayOffset, selectedHour and selectedMinute, and the
 * day listener also rewrites the header date. On confirm, those three fields become display text
 * and a parsed time, which go to onConfirmListener before the dialog closes.
 */
package app.room.dialog

import app.push.net.onClick
import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.text.StringHelper
import app.ui.base.dialog.BaseDialog2
import app.ui.wheel.WheelAdapter
import app.ui.wheel.WheelChangeListener
import app.util.AppUtils
import com.yy.comm.widget.wheelView.WheelView
import com.yy.eco.R
import java.util.Calendar

/** 日期选择器 */
class DateTimePickerDialog : BaseDialog2() {
    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_room_date
    }

    // 确认回调
    var onConfirmListener: ((timeText: String, closeTime: Long) -> Unit)? = null

    // 选择的日期
    var selectedDayOffset = 0

    // 选择的小时
    var selectedHour = 0

    // 选中的分钟
    var selectedMinute = 0

    override fun initData() {
        // 关闭按钮
        requireView().findViewById<ImageView>(R.id.image_close).onClick {
            dismissAllowingStateLoss()
        }

        // 取消按钮
        requireView().findViewById<TextView>(R.id.text_cancel).onClick {
            dismissAllowingStateLoss()
        }

        val calendar = Calendar.getInstance()
        val timeTextView = requireView().findViewById<TextView>(R.id.text_time)
        // Calendar.MONTH is zero-based, hence the +1: month 0 shows as 1月. The weekday character
        // after 周 comes from getWeekdayText.
        val text = StringHelper.newEmptyBuilder(timeTextView, "text_time")
            .append(calendar.get(Calendar.YEAR)).append('年')
            .append(calendar.get(Calendar.MONTH) + 1).append('月')
            .append(calendar.get(Calendar.DAY_OF_MONTH)).append("日 周")
            .append(getWeekdayText(calendar.get(Calendar.DAY_OF_WEEK))).toString()
        timeTextView.text = text

        // 日期
        var day: String
        // 0..9 is inclusive, so there are ten entries. Entry i is today plus i days, so a wheel
        // index equals the day offset added on confirm. Adding to DAY_OF_YEAR rolls over into the
        // next month or year as needed.
        for (i in 0 .. 9) {
            val instance = Calendar.getInstance()
            instance.add(Calendar.DAY_OF_YEAR, i)
            day = "${instance.get(Calendar.MONTH) + 1}月${instance.get(Calendar.DAY_OF_MONTH)}日 周${getWeekdayText(instance.get(Calendar.DAY_OF_WEEK))}"
            dayList.add(DateItem(day))
        }

        // 日期适配器
        val dayAdapter = DateAdapter(context, dayList)
        dayAdapter.itemResourceId = com.jubens.R.layout.item_date_view
        dayAdapter.itemTextResourceId = com.jubens.R.id.text
        requireView().findViewById<WheelView>(R.id.picker_one).apply {
            setViewAdapter(dayAdapter)
        }

        // 小时
        for (i in 0 until 24) {
            // Values under 10 get "0" in front, so labels run 00 to 23 and each index equals the
            // hour it shows.
            day = if (i < 10) {
                StringHelper.concatStringInt("0", i)
            } else {
                StringHelper.concatStringInt("", i)
            }
            hourList.add(DateItem(day))
        }
        val hourAdapter = DateAdapter(context, hourList)
        hourAdapter.itemResourceId = com.jubens.R.layout.item_date_view
        hourAdapter.itemTextResourceId = com.jubens.R.id.text
        val hourPickerView = requireView().findViewById<WheelView>(R.id.picker_two).apply {
            setViewAdapter(hourAdapter)
        }

        // 分钟
        for (i in 0 until 60) {
            // Same padding for minutes: 5 becomes "05" and 42 stays "42". Index equals minute.
            day = if (i < 10) {
                StringBuilder().append("0").append(i).toString()
            } else {
                StringBuilder().append("").append(i).toString()
            }
            minuteList.add(DateItem(day))
        }
        val minuteAdapter = DateAdapter(context, minuteList)
        minuteAdapter.itemResourceId = com.jubens.R.layout.item_date_view
        minuteAdapter.itemTextResourceId = com.jubens.R.id.text
        val minutePickerView = requireView().findViewById<WheelView>(R.id.picker_three).apply {
            setViewAdapter(minuteAdapter)
        }

        val openTwTime = Calendar.getInstance()
        // 初始小时
        selectedHour = openTwTime.get(Calendar.HOUR_OF_DAY)
        hourPickerView.setCurrentItem(selectedHour, false)

        // 初始分钟
        selectedMinute = openTwTime.get(Calendar.MINUTE)
        minutePickerView.setCurrentItem(selectedMinute, false)

        requireView().findViewById<WheelView>(R.id.picker_one).apply {
            this.changingListeners.add(object : WheelChangeListener {
                override fun onChanged(wheel: WheelView, index: Int, value: Int) {
                    // The date is worked out again from a fresh Calendar, so the header shows
                    // today plus value days. The same value is kept as the offset used on confirm.
                    val calendar1 = Calendar.getInstance()
                    calendar1.add(Calendar.DAY_OF_YEAR, value)
                    requireView().findViewById<TextView>(R.id.text_time).text = "${calendar1.get(Calendar.YEAR)}年${calendar1.get(Calendar.MONTH) + 1}月${calendar1.get(Calendar.DAY_OF_MONTH)}日 周${getWeekdayText(calendar1.get(Calendar.DAY_OF_WEEK))}"
                    selectedDayOffset = value
                }
            })
        }

        hourPickerView.changingListeners.add(object : WheelChangeListener {
            override fun onChanged(wheel: WheelView, index: Int, value: Int) {
                // The stored value is later used directly as an index into hourList, and the
                // minute value likewise into minuteList.
                selectedHour = value
            }
        })

        minutePickerView.changingListeners.add(object : WheelChangeListener {
            override fun onChanged(wheel: WheelView, index: Int, value: Int) {
                selectedMinute = value
            }
        })

        // 确认按钮
        requireView().findViewById<Button>(R.id.btn_ok).onClick {
            // Date.month is zero-based and Date.date is the day of the month. The year is read
            // from calendar after the offset is added, so an offset that crosses into a new year
            // uses the next year. Example: hour index 9 and minute index 5 give text ending in "
            // 09:05".
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, selectedDayOffset)
            val newDate = calendar.time
            val month = newDate.month + 1
            val day = newDate.date
            val hour = hourList[selectedHour].text
            val minute = minuteList[selectedMinute].text
            val timeText = "${month}月${day}日 $hour:$minute"
            // The year is put in front of timeText so the text fits the yyyy年MM月dd日 HH:mm pattern.
            // Seconds are not part of it.
            val closeTime = AppUtils.parseDate("${calendar.get(Calendar.YEAR)}年$timeText", "yyyy年MM月dd日 HH:mm")
            onConfirmListener?.invoke(timeText, closeTime)
            dismissAllowingStateLoss()
        }
    }

    // 日期
    val dayList = ArrayList<DateItem>()

    // 小时
    val hourList = ArrayList<DateItem>()

    // 分钟
    val minuteList = ArrayList<DateItem>()

    /** 获取星期 */
    fun getWeekdayText(week: Int): String {
        // Maps Calendar weekday constants to the character that follows 周. SATURDAY, and any other
        // value, falls to else and gives 六.
        return when(week) {
            Calendar.SUNDAY -> "日"
            Calendar.MONDAY -> "一"
            Calendar.TUESDAY -> "二"
            Calendar.WEDNESDAY -> "三"
            Calendar.THURSDAY -> "四"
            Calendar.FRIDAY -> "五"
            else -> "六"
        }
    }

    class DateAdapter(context: Context?, list: List<DateItem>) : WheelAdapter<DateItem>(context, list) {
        override fun getItemText(index: Int): CharSequence {
            // The !! throws NullPointerException if the item at index is null.
            return items[index]!!.text
        }
    }

    class DateItem(var text: String)
}
