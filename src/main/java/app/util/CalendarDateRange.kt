/*
 * Computes the year, month, day and hour values allowed between a start date and a maximum date. A
 * DateSelection is filled from a Calendar, and apply() stores it as the shared selection that
 * every list method reads; until then the methods return empty lists. The lists use months 1 to
 * 12, while the selection keeps 0-based months as Calendar does.
 */
package app.util

import java.util.Calendar

object CalendarDateRange {

    var selection: DateSelection? = null

    class DateSelection {
        var year = 2020
        var month = 0
        var dayOfMonth = 1
        var hourOfDay = 0
        var minute = 0
        var second = 0

        var maxYear = 0
        var maxMonth = 11
        var maxDay = 31
        var maxHour = 23
        var maxMinute = 59
        var maxSecond = 59
        var yearSpan = 10

        fun fromCalendar(calendar: Calendar): DateSelection {
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH]
            dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
            hourOfDay = calendar[Calendar.HOUR_OF_DAY]
            minute = calendar[Calendar.MINUTE]
            second = calendar[Calendar.SECOND]
            return this
        }

        fun apply() {
            selection = this
            // A maxYear of 0 counts as unset and becomes year + yearSpan, so a 2020 start with the
            // default span allows years up to 2030.
            maxYear.takeIf { it == 0 }?.apply { maxYear = year + yearSpan }
        }
    }

    /** The years from the selection's year to its maxYear, both included. */
    val allowYears: List<Int>
        get() = selection?.let { (it.year..it.maxYear).toList() } ?: emptyList()

    /**
     * Months before the start month are dropped in the start year, and months after maxMonth in
     * the max year. With month 3 (April) and maxMonth 8 in the same year, subList(3, 12) gives
     * 4..12 and the filter cuts it to 4..9.
     */
    fun monthsOfYear(year: Int): List<Int> {
        if (selection == null) return emptyList()
        val months = mutableListOf<Int>()
        val allMonths = mutableListOf<Int>()
        for (i in 1..12) {
            allMonths.add(i)
            months.add(i)
        }
        if (year == selection!!.year && selection !!.month > 0) {
            months.clear()
            months.addAll(allMonths.subList(selection!!.month, allMonths.size))
            allMonths.clear()
            allMonths.addAll(months)
        }
        if (year == selection!!.maxYear && selection!!.maxMonth < 11) {
            months.clear()
            months.addAll(allMonths.filter { it <= selection!!.maxMonth + 1 })
        }
        return months
    }

    fun daysOfMonth(year: Int, month: Int): List<Int> {
        if (selection == null) return emptyList()
        val days = mutableListOf<Int>()
        val allDays = mutableListOf<Int>()
        val calendar = Calendar.getInstance()
        // Day is set to 1 before year and month, so a current day such as 31 cannot roll a shorter
        // month into the next one before the maximum is read.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1) // 0..11
        val dayOfMonthMax = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (1 <= dayOfMonthMax) {
            for (dayOfMonth in 1..dayOfMonthMax) {
                days.add(dayOfMonth)
                allDays.add(dayOfMonth)
            }
        }
        if (year == selection!!.year && month - 1 == selection!!.month && selection!!.dayOfMonth > 1) {
            days.clear()
            // A start day of 5 gives subList(4, size), so the list begins at 5.
            days.addAll(allDays.subList(selection!!.dayOfMonth - 1, allDays.size))
            allDays.clear()
            allDays.addAll(days)
        }
        if (year == selection!!.maxYear && month - 1 == selection!!.maxMonth && selection!!.maxDay != allDays.last()) {
            days.clear()
            days.addAll(allDays.filter { it <= selection!!.maxDay })
        }
        return days
    }

    /**
     * isMaxHour decides whether the boundary hours stay. When it is false, the start hour and the
     * max hour are removed, so a start at 9 gives 10..23 and a maxHour of 17 ends the list at 16.
     */
    fun hoursOfDay(year: Int, month: Int, day: Int, isMaxHour: Boolean): List<Int> {
        if (selection == null) return emptyList()
        val hours = mutableListOf<Int>()
        val allHours = mutableListOf<Int>()
        for (hourOfDay in 0..23) {
            allHours.add(hourOfDay)
            hours.add(hourOfDay)
        }
        if (year == selection!!.year && month - 1 == selection!!.month && day == selection!!.dayOfMonth && selection!!.hourOfDay > 0) {
            hours.clear();
            hours.addAll(allHours.subList(selection !!.hourOfDay, allHours.size))
            if (! isMaxHour) hours.removeAt(0)
            allHours.clear()
            allHours.addAll(hours)
        }
        if (year == selection!!.maxYear && month - 1 == selection!!.maxMonth && day== selection!!.maxDay && selection!!.maxHour != allHours.last()) {
            hours.clear()
            hours.addAll(allHours.filter { it <= selection!!.maxHour })
            if (! isMaxHour) hours.removeAt(hours.size - 1)
        }
        return hours
    }
}
