/*
 * Shows a year, month, day and hour picker and reports the confirmed choice through
 * selectionListener. initView fills the year wheel from CalendarDateRange.allowYears, then builds
 * the month, day and hour lists in that order, each from the value chosen on the wheel before it.
 * When the year, month or day wheel stops scrolling, onScrollingFinished rebuilds every list below
 * it and keeps the entry shown before if its text still exists. The confirm click copies the
 * wheels' current entries into the selected fields, calls the listener and closes the dialog.
 */
package app.room.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.DateWheelBinding
import app.ui.wheel.WheelAdapter
import app.ui.wheel.WheelChangeListener
import app.ui.wheel.WheelScrollListener
import app.util.CalendarDateRange
import app.util.Logger
import com.jubens.R
import com.yy.comm.widget.wheelView.WheelView
import java.util.ArrayList
import java.util.Calendar

class TimePickerDialog2(private val title: String = "") : BaseDialog2(), WheelChangeListener, WheelScrollListener {

    /**
     * The four wheels are lateinit and assigned in initView; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickerViewYear: WheelView

    private lateinit var pickerViewMonth: WheelView

    private lateinit var pickerViewDay: WheelView

    private lateinit var pickerViewHour: WheelView


    /**
     * The selected values feed the CalendarDateRange queries, so each must be updated before the
     * list below it is rebuilt.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0
    private var selectedHour = 0

    /** The time shown when the dialog opens; year 0 means the current time. */
    var year = 0
    var month = 0
    var day = 0
    var hour = 0

    /**
     * Each list backs its wheel's adapter; the update methods replace the list object, so an entry
     * taken from the old list is only good for comparison.
     */
    private lateinit var monthEntities: MutableList<Entity>
    private lateinit var yearsEntities: MutableList<Entity>
    private lateinit var dayEntities: MutableList<Entity>
    private lateinit var hourEntities: MutableList<Entity>


    /**
     * A wheel entry: a number plus a unit suffix, shown as their concatenation, e.g. value 3 with
     * unit "月" gives "3月".
     */
    open class Entity(
        var value: Int,
        var uni: String,
    ) {
        override fun toString(): String {
            return StringBuilder()
                .append(value).append(uni)
                .toString()
        }

        // Two entities are equal when their displayed text matches
        override fun equals(other: Any?): Boolean {
            // The cast requires an Entity argument; because equality is by text, HourEntity(5)
            // ("05:00") never equals Entity(5, "") ("5").
            val oValue = (other as Entity).toString()
            return oValue == toString()
        }

    }

    class HourEntity(
        hour: Int,
    ) : Entity(hour, "") {

        /**
         * Ignores the unit and pads to two digits: 9 gives "09:00", 14 gives "14:00".
         */
        override fun toString(): String {

            val hourStr = if (value < 10) {
                StringBuilder("0").append(value).toString()
            } else {
                value.toString()
            }

            return StringBuilder()
                .append(hourStr).append(":00")
                .toString()
        }
    }

    class TimeWheelAdapter(context: Context?, list: List<Entity>) :
        WheelAdapter<Entity>(context, list) {
        init {
            itemResourceId = R.layout.item_pick_time
            itemTextResourceId = R.id.text_time
        }

        /**
         * Uses the same toString text that equals compares, so what the wheel shows is also what
         * onScrollingFinished matches on.
         */
        override fun getItemText(index: Int): CharSequence? {
            return this.items[index].toString()
        }
    }

    class TimePickerClickListener(
        private val index: Int,
        private val owner: TimePickerDialog2,
    ) : View.OnClickListener {
        /**
         * Index 0 closes without calling the listener; index 1 confirms; any other index throws.
         */
        override fun onClick(v: View?) {
            when (index) {
                0 -> owner.dismissAllowingStateLoss()
                1 -> {
                    // Values come from wheel positions at click time, so the hour wheel, which has
                    // no listeners, is read only here.
                    owner.selectedYear =
                        owner.yearsEntities[owner.pickerViewYear.currentItem].value
                    owner.selectedMonth =
                        owner.monthEntities[owner.pickerViewMonth.currentItem].value
                    owner.selectedDay =
                        owner.dayEntities[owner.pickerViewDay.currentItem].value
                    owner.selectedHour =
                        owner.hourEntities[owner.pickerViewHour.currentItem].value
                    owner.selectionListener?.invoke(
                        owner.selectedYear,
                        owner.selectedMonth,
                        owner.selectedDay, owner.selectedHour
                    )
                    owner.dismissAllowingStateLoss()
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun setLayoutId() =
        R.layout.dialog_time_picker2

    /**
     * Empty on purpose in effect: recomputation happens once, after scrolling settles.
     */
    override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {

    }

    override fun onScrollingStarted(wheel: WheelView) {

    }

    /**
     * Cascades downward: a year change rebuilds months, days and hours; a month change rebuilds
     * days and hours; a day change rebuilds hours.
     */
    override fun onScrollingFinished(wheel: WheelView) {
        val newItem = wheel.currentItem
        if (wheel === pickerViewYear) {// 选择年份变化后，对应的月份得重新渲染
            selectedYear = yearsEntities[newItem].value
            // Captured before updateMonths, because afterwards the wheel's index refers to the new
            // list.
            val curentMonthEntity = monthEntities[pickerViewMonth.currentItem]
            updateMonths()
            val index = monthEntities.indexOf(curentMonthEntity)
            // The old month text is missing from the new year's list, so the wheel falls back to
            // its first month.
            if (index == -1) {
                pickerViewMonth.setCurrentItem(0, false)
                selectedMonth = monthEntities[0].value
            } else {
                pickerViewMonth.setCurrentItem(index, false)
                selectedMonth = monthEntities[index].value
            }
            // selectedMonth was set just above; updateDays queries with it, so this order is
            // required.
            val currDayEntity = dayEntities[pickerViewDay.currentItem]
            updateDays()
            val dayIndex = dayEntities.indexOf(currDayEntity)
            if (dayIndex == -1) {
                pickerViewDay.setCurrentItem(0, false)
                selectedDay = dayEntities[0].value
            } else {
                pickerViewDay.setCurrentItem(dayIndex, false)
                selectedDay = dayEntities[dayIndex].value
            }

            // updateHours queries with selectedDay, which the day step above has just settled.
            val currentHourEntity = hourEntities[pickerViewHour.currentItem]
            updateHours()
            val hourIndex = hourEntities.indexOf(currentHourEntity)
            if (hourIndex == -1) {
                pickerViewHour.setCurrentItem(0, false)
                selectedHour = hourEntities[0].value
            } else {
                pickerViewHour.setCurrentItem(hourIndex, false)
                selectedHour = hourEntities[hourIndex].value
            }
        } else if (wheel === pickerViewMonth) {// 选择的月份变化后，对应的日期也得重新渲染
            selectedMonth = monthEntities[newItem].value
            val currDayEntity = dayEntities[pickerViewDay.currentItem]
            updateDays()
            val dayIndex = dayEntities.indexOf(currDayEntity)
            if (dayIndex == -1) {
                pickerViewDay.setCurrentItem(0, false)
                selectedDay = dayEntities[0].value
            } else {
                pickerViewDay.setCurrentItem(dayIndex, false)
                selectedDay = dayEntities[dayIndex].value
            }

            val currentHourEntity = hourEntities[pickerViewHour.currentItem]
            updateHours()
            val hourIndex = hourEntities.indexOf(currentHourEntity)
            if (hourIndex == -1) {
                pickerViewHour.setCurrentItem(0, false)
                selectedHour = hourEntities[0].value
            } else {
                pickerViewHour.setCurrentItem(hourIndex, false)
                selectedHour = hourEntities[hourIndex].value
            }
        } else if (wheel == pickerViewDay) {
            // Only the hour list depends on the day, so only it is rebuilt here.
            selectedDay = dayEntities[newItem].value
            val currentHourEntity = hourEntities[pickerViewHour.currentItem]
            updateHours()
            val hourIndex = hourEntities.indexOf(currentHourEntity)
            if (hourIndex == -1) {
                pickerViewHour.setCurrentItem(0, false)
                selectedHour = hourEntities[0].value
            } else {
                pickerViewHour.setCurrentItem(hourIndex, false)
                selectedHour = hourEntities[hourIndex].value
            }
        }


    }

    /**
     * Rebuilds the day list for selectedYear and selectedMonth with suffix "日" and gives the day
     * wheel a fresh adapter.
     */
    private fun updateDays() {
        dayEntities = ArrayList<Entity>()
        Logger.log("---- selectedYear $selectedYear selectedMonth $selectedMonth")
        CalendarDateRange.daysOfMonth(selectedYear, selectedMonth)
            .forEach { d ->
                val dayEntity =
                    Entity(
                        d,
                        "日"
                    )
                dayEntities.add(dayEntity)
            }
        val dayWheelAdapter =
            TimeWheelAdapter(
                context,
                dayEntities
            )
        pickerViewDay.setViewAdapter(dayWheelAdapter)
    }

    private fun updateHours() {
        hourEntities = ArrayList<Entity>()
        // Hours come from the selected year, month and day; each becomes an HourEntity so it shows
        // as "HH:00".
        CalendarDateRange.hoursOfDay(selectedYear, selectedMonth, selectedDay, false)
            .forEach { d ->
                val hourEntity = HourEntity(
                        d
                    )
                hourEntities.add(hourEntity)
            }
        val hourWheelAdapter =
            TimeWheelAdapter(
                context,
                hourEntities
            )
        pickerViewHour.setViewAdapter(hourWheelAdapter)
    }

    /**
     * Rebuilds the month list for selectedYear with suffix "月"; the month wheel keeps its index,
     * so callers must reposition it.
     */
    private fun updateMonths() {
        monthEntities = ArrayList<Entity>()
        CalendarDateRange.monthsOfYear(selectedYear)
            .forEach { m ->
                val monthEntity =
                    Entity(
                        m,
                        "月"
                    )
                monthEntities.add(monthEntity)
            }
        val monthWheelAdapter =
            TimeWheelAdapter(
                context,
                monthEntities
            )
        pickerViewMonth.setViewAdapter(monthWheelAdapter)
    }


    override fun initView() {
        // When bind yields null, the let block is skipped and no wheel is set up.
        DataBindingUtil.bind<DateWheelBinding>(mRootView)?.let { binding ->
            if (title.isNotBlank()) {
                binding.textTitle.setText(title)
            }
            pickerViewYear = binding.pickerYear
            pickerViewMonth = binding.pickerMonth
            pickerViewDay = binding.pickerDay
            pickerViewHour = binding.pickerHour
            // monthText gets the cancel action (index 0) and dayText the confirm action (index 1).
            binding.monthText.setOnClickListener(
                TimePickerClickListener(
                    0,
                    this
                )
            )
            binding.dayText.setOnClickListener(
                TimePickerClickListener(
                    1,
                    this
                )
            )
            pickerViewYear.setVisibleItems(3)
            pickerViewMonth.setVisibleItems(3)
            pickerViewDay.setVisibleItems(3)
            pickerViewHour.setVisibleItems(3)

            val currentSelect: CalendarDateRange.DateSelection =
                CalendarDateRange.DateSelection()
            // Calendar months count from 0, so a caller's month 5 is stored as 4 before
            // currentSelect reads the calendar.
            val calendar = Calendar.getInstance()
            // A time handed in by the caller (month 1 to 12) is preselected; year 0 keeps now.
            if (year > 0) calendar.set(year, month - 1, day, hour, 0)
            // After 23:00 the day has no later hour to offer (its hour list was empty): the choice starts tomorrow.
            if (calendar[Calendar.HOUR_OF_DAY] == 23) calendar.add(Calendar.HOUR_OF_DAY, 1)
            currentSelect.fromCalendar(calendar)
            currentSelect.apply()
            yearsEntities = ArrayList<Entity>()
            for (y in CalendarDateRange.allowYears) {
                val yearEntity =
                    Entity(
                        y,
                        "年"
                    )
                yearsEntities.add(yearEntity)
            }

            val yearWheelAdapter =
                TimeWheelAdapter(
                    context,
                    yearsEntities
                )
            pickerViewYear.setViewAdapter(yearWheelAdapter)

            // A zero year counts as unset and falls back to the first allowed year.
            if (selectedYear == 0) {
                selectedYear = yearsEntities[0].value
            }
            // Index of the selected entry, or the list size when none matches
            var yearIndex = 0
            for (entity in yearsEntities) {
                if (selectedYear == entity.value) break
                yearIndex++
            }
            pickerViewYear.setCurrentItem(yearIndex)

            // Lists must be built top-down: months need selectedYear, days need selectedMonth,
            // hours need selectedDay.
            updateMonths()
            if (selectedMonth == 0) {
                selectedMonth = monthEntities[0].value
            }
            var monthIndex = 0
            for (entity in monthEntities) {
                if (selectedMonth == entity.value) break
                monthIndex++
            }
            // An unmatched month leaves monthIndex equal to the list size, as with the year loop.
            pickerViewMonth.setCurrentItem(monthIndex)
            updateDays()

            if (selectedDay == 0) {
                selectedDay = dayEntities[0].value
            }

            var dayIndex = 0
            for (entity in dayEntities) {
                if (selectedDay == entity.value) break
                dayIndex++
            }
            pickerViewDay.setCurrentItem(dayIndex)
            updateHours()

            // Zero counts as unset, so an hour value of 0 is also replaced by the first hour
            // entry.
            if (selectedHour == 0) {
                selectedHour = hourEntities[0].value
            }
            var hourIndex = 0
            for (entity in hourEntities) {
                if (selectedHour == entity.value) break
                hourIndex++
            }
            pickerViewHour.setCurrentItem(hourIndex)

            // Listeners are added after the initial positions are set, so those setCurrentItem
            // calls run no cascade; the hour wheel gets none because nothing depends on it.
            pickerViewYear.changingListeners.add(this)
            pickerViewYear.scrollingListeners.add(this)
            pickerViewMonth.changingListeners.add(this)
            pickerViewMonth.scrollingListeners.add(this)
            pickerViewDay.changingListeners.add(this)
            pickerViewDay.scrollingListeners.add(this)
        }
    }

    /**
     * Called only on confirm, with the year, month, day and hour entry values; set it before the
     * user confirms.
     */
    var selectionListener: ((y: Int, m: Int, d: Int, h: Int) -> Unit)? =
        null

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
