package com.prirelor.core.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

object TimeslotDateUtils {

    private const val DATE_FORMAT = "yyyy'-'MM'-'dd"

    private const val TIMESTAMP_FORMAT = "yyyy'-'MM'-'dd'T'HH':'mm':'ss.SSSSSS"

    /**
     * A new formatter on each access, because SimpleDateFormat is not thread-safe.
     */
    @JvmStatic
    val dateFormat: DateFormat
        get() = SimpleDateFormat(DATE_FORMAT, Locale.US)

    @JvmStatic
    val timestampFormat: DateFormat
        get() {
            val format = SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US)
            // Timestamps are read and written as UTC; six fraction digits are parsed by
            // SimpleDateFormat as a millisecond count, not microseconds.
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format
        }

    /**
     * Returns a [Date] representation of the given [dateString].
     */
    @JvmStatic
    fun toDate(dateString: String): Date {
        return try {
            val format = timestampFormat
            // Only the first three fraction digits are kept, so the fraction is read as milliseconds.
            val date = format.parse(dateString.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
            // Reformatting the UTC instant in the default zone and parsing that text yields a Date
            // whose local fields equal the UTC wall-clock time.
            format.timeZone = TimeZone.getDefault()
            format.parse(format.format(date))!!
        } catch (e: ParseException) {
            // Default to a less accurate parsing strategy if
            // our preferred date format above fails. This will
            // also be the most accurate for dates without
            // a designated time, such as 2020-01-01.
            return DateTime(dateString).toDate()
        }
    }

    /**
     * Returns a String representation of the given timestamp.
     *
     * @param date the date to convert to a string.
     */
    fun toString(date: Date): String {
        // Output is UTC, matching the format toDate reads first.
        val format = timestampFormat
        return format.format(date)
    }
}
