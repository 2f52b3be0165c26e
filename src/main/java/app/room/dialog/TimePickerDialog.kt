/*
 * Bottom dialog with two wheels for picking a year and a month, shown as text such as "2023年" and
 * "5月". onCreate builds both lists, applies any preset from setSelectedDate (or defaults to the
 * newest year and last allowed month), and sizes the window. After that, onChanged keeps the
 * selection in step: a year change rebuilds the month wheel, which in the current year is capped
 * at the current month.
 */
package app.room.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.wheel.WheelAdapter
import app.ui.wheel.WheelChangeListener
import app.ui.wheel.WheelScrollListener
import app.util.AppUtils
import com.jubens.R
import com.yy.comm.widget.wheelView.WheelView
import unnamed.ButtonClickListener
import java.util.Calendar

class TimePickerDialog(
    context: Context,
    private val title: String = "",
) : Dialog(context), WheelChangeListener, WheelScrollListener {
    /**
     * pickerViewOne is the year wheel and pickerViewTwo the month wheel; onChanged tells them
     * apart by identity.
     */
    private lateinit var pickerViewOne: WheelView
    lateinit var pickerViewTwo: WheelView

    lateinit var monthEntities: MutableList<TimeEntry>
    lateinit var yearsEntities: MutableList<TimeEntry>
    /**
     * The months now on the month wheel: all of monthEntities, or a subList view of it in the
     * current year.
     */
    lateinit var curMonthEntities: List<TimeEntry>
    var currentYear: Int = 0
    /**
     * Zero-based as Calendar.MONTH returns it, so in March this is 2 and subList(0, 3) yields 1月
     * to 3月.
     */
    var currentMonth: Int = 0
    var callback: ((String, String) -> Unit)? = null
    /**
     * Kept with their suffix, the same text as the wheel entries, so selections are matched by
     * string equality.
     */
    var selectedYear: String = ""
    var selectedMonth: String = ""

    class TimeEntry(var time: String) {
        override fun toString(): String {
            return "" + time.toString()
        }

    }

    class TimeAdapter(
        context: Context?,
        list: List<TimeEntry>
    ) : WheelAdapter<TimeEntry>(context, list) {
        override fun getItemText(index: Int): CharSequence {
            return "" + items[index].toString()
        }
    }

    override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        if (wheel === pickerViewOne) { //年份
            selectedYear = yearsEntities[newValue].time
            // Drops the trailing 年 before parsing, so "2024年" becomes 2024; text without a numeric
            // prefix would throw here.
            val year = selectedYear.substring(0, selectedYear.length - 1).toInt()
            curMonthEntities = if (year == currentYear) {
                // The adapter is rebuilt from this list, so indexes in the month wheel always
                // refer to curMonthEntities.
                monthEntities.subList(0, currentMonth + 1)
            } else {
                monthEntities
            }
            pickerViewTwo.setViewAdapter(TimeAdapter(context, curMonthEntities))
            // If the kept month is beyond the cap, such as 11月 after switching to the current year
            // in March, fall back to the last allowed month; indexOfFirst below then always finds
            // a match.
            if (curMonthEntities.none { it.time == selectedMonth }) {
                selectedMonth = getFromEnd(curMonthEntities, 1).time
            }
            pickerViewTwo.setCurrentItem(curMonthEntities.indexOfFirst { it.time == selectedMonth }, false)
        } else if (wheel === pickerViewTwo) { //月份
            selectedMonth = curMonthEntities[newValue].time
        }
    }

    override fun onScrollingStarted(wheel: WheelView) {}

    override fun onScrollingFinished(wheel: WheelView) {}

    fun setOnConfirmListener(callback: (String, String) -> Unit): TimePickerDialog {
        this.callback = callback
        return this
    }

    /**
     * Values must match the wheel text exactly, such as "2023年"; onCreate reads them once, so call
     * this before the dialog is first shown.
     */
    fun setSelectedDate(selectedYear: String, selectedMonth: String): TimePickerDialog {
        this.selectedYear = selectedYear
        this.selectedMonth = selectedMonth
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        setContentView(inflater.inflate(R.layout.dialog_time_picker, null))

        if (title.isNotBlank()) {
            val titleView = findViewById<TextView>(R.id.text_title)
            titleView.text = title
        }


        pickerViewOne = findViewById(R.id.picker_one)
        pickerViewTwo = findViewById(R.id.picker_two)

        // Cancel and confirm get the same listener type, told apart only by the 0 or 1 passed with
        // this dialog.
        findViewById<View>(R.id.tv_cancel).setOnClickListener(ButtonClickListener(0, this))

        findViewById<View>(R.id.tv_confirm).setOnClickListener(ButtonClickListener(1, this))


        pickerViewOne.setVisibleItems(3)
        pickerViewTwo.setVisibleItems(3)


        // Both wheels report changes to onChanged; only the year wheel has a scrolling listener,
        // and both scroll handlers do nothing.
        pickerViewOne.changingListeners.add(this)
        pickerViewOne.scrollingListeners.add(this)
        pickerViewTwo.changingListeners.add(this)

        val calendar = Calendar.getInstance()
        currentYear = calendar.get(Calendar.YEAR)
        currentMonth = calendar.get(Calendar.MONTH)

        monthEntities = java.util.ArrayList()
        for (i in 1..12) {
            val month = "${i}月"
            monthEntities.add(TimeEntry(month))
        }

        yearsEntities = java.util.ArrayList()
        // Oldest year first, so the last entry is the current year and getFromEnd(list, 1) picks
        // it.
        for (i in 2022..currentYear) {
            val year = "${i}年"
            yearsEntities.add(TimeEntry(year))
        }


        pickerViewOne.setViewAdapter(TimeAdapter(context, yearsEntities))
        pickerViewOne.currentItem = 0

        if (selectedYear.isBlank()) {
            this.selectedYear = getFromEnd(yearsEntities, 1).time
        }

        // 未找到时下标为列表长度
        var yearCurrentItem = 0
        for (entry in yearsEntities) {
            if (this.selectedYear == entry.time) {
                break
            }
            yearCurrentItem++
        }
        // A preset year absent from the list leaves the index one past the end.
        pickerViewOne.setCurrentItem(yearCurrentItem, false)

        // Uses the same cap rule as onChanged, so a preset in the current year limits the months
        // to those already reached.
        val year = selectedYear.substring(0, selectedYear.length - 1).toInt()
        curMonthEntities = if (year == currentYear) {
            monthEntities.subList(0, currentMonth + 1)
        } else {
            monthEntities
        }
        pickerViewTwo.setViewAdapter(TimeAdapter(context, curMonthEntities))
        pickerViewTwo.currentItem = 0

        // Without a preset month, the last allowed one is chosen: the current month this year, 12月
        // otherwise.
        if (selectedMonth.isBlank()) {
            this.selectedMonth = getFromEnd(curMonthEntities, 1).time
        }

        var currentItem = 0
        for (entry in curMonthEntities) {
            if (selectedMonth == entry.time) {
                break
            }
            currentItem++
        }
        pickerViewTwo.setCurrentItem(currentItem, false)

        val window = window!!
        window.setWindowAnimations(R.style.DialogAnim)
        val wl = window.attributes

        wl.gravity = Gravity.BOTTOM
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        // Fixed height of 210dp, full width, anchored to the bottom edge.
        wl.height = AppUtils.dpToPxInContext(context, 210f)
        window.attributes = wl
        window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.transparent))

    }


    // 取倒数第 index 个元素
    private fun <T> getFromEnd(list: List<T>, index: Int) = list[list.size - index]
}
