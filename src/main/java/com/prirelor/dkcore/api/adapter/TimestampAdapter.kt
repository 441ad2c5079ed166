/*
 * Turns timestamp strings into epoch milliseconds. The expected shape is an ISO date, 'T',
 * hh:mm:ss, a comma, exactly three fraction digits, then 'Z'.
 */
package com.prirelor.dkcore.api.adapter

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.char
import kotlinx.datetime.toInstant

class TimestampAdapter {
    fun parse(timestamp: String): Long {
        val format = LocalDateTime.Format {
            date(LocalDate.Formats.ISO)
            char('T')
            hour()
            char(':')
            minute()
            char(':')
            second()
            char(',')
            secondFraction(3)
            char('Z')
        }

        // 'Z' is only a literal, so the time is read as UTC here; input of any other shape makes
        // parse throw.
        return format.parse(timestamp).toInstant(TimeZone.UTC).toEpochMilliseconds()
    }
}
