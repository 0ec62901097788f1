package com.drabedex.master.ui

/**
 * Weekdays in Calendar.DAY_OF_WEEK order, Sunday first, so DAY_OF_WEEK - 1 is the index.
 */
enum class DayOfWeek(private val week: String) {
    /**
     * Keep this order: lookups by DAY_OF_WEEK - 1 depend on Sunday being first.
     */
    SUNDAY("星期日"),
    MONDAY("星期一"),
    TUESDAY("星期二"),
    WEDNESDAY("星期三"),
    THURSDAY("星期四"),
    FRIDAY("星期五"),
    SATURDAY("星期六");

    fun getWeek(): String = week
}
