/*
 * Local-time day helpers: getToday truncates the current Calendar to midnight, and isToday tests a
 * date against a window starting at that midnight.
 */
package com.prirelor.core.utils

import java.util.Calendar
import java.util.Date

object DateUtils {
    /**
     * The start of the current day, local time.
     */
    @JvmStatic
    fun getToday(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * True when the date falls on the current local day; false for null.
     */
    @JvmStatic
    fun isToday(date: Date?): Boolean {
        if (date == null) return false
        val start = getToday()
        val end = Date(start.time + 24L * 60 * 60 * 1000)
        // The window is half-open, so a date at start + 86,400,000 ms, the next midnight, counts
        // as not today.
        return !date.before(start) && date.before(end)
    }
}
