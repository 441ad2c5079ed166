/*
 * Turns a timestamp embedded in text into a nanosecond count. parseWithPattern finds it with a
 * regex and hands the date, fraction and optional offset text to parseTimestamp. parseTimestamp
 * parses the date, scales it to nanoseconds, and adds the fraction and the offset shift from
 * parseOffset. Every step reports its errors as a Failure.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object TimestampParser {

    fun parseWithPattern(input: String, headerPattern: String): Outcome<Long, Throwable> {
        val parsed: Outcome<Outcome<Long, Throwable>, Throwable> = try {
            val targetTimezone = SevenProbe.instance.name
            val contentPattern = headerPattern + "(.*?)(" + targetTimezone + ")"
            val regex = contentPattern.toRegex()
            val matchResult = regex.find(input)
            // The combined pattern must yield groups 3 and 5, or the non-null assertion throws and
            // a Failure is returned; group 7 may be absent.
            val dateText = matchResult?.groups?.get(3)?.value!!
            val fractionText = matchResult?.groups?.get(5)?.value!!
            val offsetText = matchResult?.groups?.get(7)?.value
            Success(parseTimestamp(dateText, fractionText, offsetText))
        } catch (e: Throwable) {
            Failure(e)
        }
        return parsed.flatten()
    }

    fun parseTimestamp(dateText: String, fractionText: String, offsetText: String?): Outcome<Long, Throwable> = try {
        with(
            SimpleDateFormat(SensorProbe60.instance.name, Locale.US)
        ) {
            val zoneLookup: Outcome<TimeZone, Throwable> = try {
                Success(TimeZone.getTimeZone(SecurityProbe.name))
            } catch (e: Throwable) {
                Failure(e)
            }
            calendar.timeZone = zoneLookup.valueOr(TimeZone.getTimeZone(SensorProbe54.instance.name))

            val date = parse(dateText)!!
            val fractional = fractionText.toLong()

            // An offset that fails to parse shifts the result by zero rather than failing the
            // whole timestamp.
            val offsetNanos = if (offsetText == null)
                0L
            else
                parseOffset(offsetText).valueOrNull() ?: 0L

            // Epoch milliseconds are multiplied by 1_000_000, and the fraction is added as is.
            Success(date.time * 1_000_000 + fractional + offsetNanos)
        }
    } catch (e: Throwable) {
        Failure(e)
    }

    fun parseOffset(offsetText: String): Outcome<Long, Throwable> = try {
        require(offsetText.length == 5)
        require(listOf('-', '+').contains(offsetText[0]))
        require(offsetText.substring(1..4).all { it.isDigit() })

        val hours = offsetText.substring(1..2).toLong()
        require(hours in 0..23)

        val minutes = offsetText.substring(3..4).toLong()
        require(minutes in 0..59)

        val sign = offsetText[0]
        val minus = when (sign) {
            '+' -> false
            '-' -> true
            else -> throw Exception()
        }

        // For "+0530", 5 hours and 30 minutes give 19_800_000_000_000 nanoseconds, which is
        // returned negated.
        val asNanos = (hours * 60 + minutes) * 60 * 1_000_000_000
        // A positive offset yields a negative shift and vice versa.
        Success(if (minus) asNanos else -asNanos)
    } catch (e: Throwable) {
        Failure(e)
    }
}
