/*
 * Groups the bookable interview slots of one calendar day.
 */
package com.qualafen.prirelor.models.live

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The free slots of one day; date is "yyyy-MM-dd", and days sort by it.
 */
data class Day(
    val date: String,
    val timeSlots: List<TimeslotAvailable>,
) : Comparable<Day> {

    /**
     * The day as a Date, at midnight.
     */
    val oDate: Date
        get() = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date) ?: Date(0)

    /**
     * Plain string comparison matches calendar order because the zero-padded yyyy-MM-dd form puts
     * the larger fields first.
     */
    override fun compareTo(other: Day): Int = date.compareTo(other.date)
}
