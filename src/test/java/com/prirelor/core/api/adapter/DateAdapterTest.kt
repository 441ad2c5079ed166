/*
 * Round-trips the Timestamp scalar through Apollo's JSON reader and writer. read wraps the text in
 * quotes and parses it with DateAdapter. write serialises a Date into an okio Buffer.
 * TimestampAdapter is checked on its own comma-fraction format.
 */
package com.prirelor.core.api.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.prirelor.dkcore.api.adapter.TimestampAdapter
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** The Timestamp scalar as java.util.Date (DateAdapter) and as epoch millis (TimestampAdapter). */
class DateAdapterTest {
    private fun read(text: String): Date =
        DateAdapter.fromJson(Buffer().writeUtf8("\"$text\"").jsonReader(), CustomScalarAdapters.Empty)

    private fun write(date: Date): String {
        val buffer = Buffer()
        DateAdapter.toJson(BufferedSinkJsonWriter(buffer), CustomScalarAdapters.Empty, date)
        return buffer.readUtf8()
    }

    @Test
    fun readsUtcAndOffsetTimestampsAndWritesThemBack() {
        // Text without an offset reads as UTC, and microseconds are cut to milliseconds (.123456
        // gives 123). Ten o'clock at +01:00 is the same instant as nine o'clock in UTC.
        assertEquals(1767603600000L, read("2026-01-05T09:00:00").time)
        assertEquals(1767603600123L, read("2026-01-05T09:00:00.123456").time)
        assertEquals(1767603600000L, read("2026-01-05T10:00:00+01:00").time)
        // Whole seconds are written with no fraction. A Date with 500 ms must still read back to
        // the same millisecond once the quotes are trimmed.
        assertEquals("\"2026-01-05T09:00:00\"", write(Date(1767603600000L)))
        assertEquals(1767603600500L, read(write(Date(1767603600500L)).trim('"')).time)
    }

    @Test
    fun timestampAdapterParsesCommaFractionFormat() {
        // The comma separates the seconds from the fraction, so ,250 adds 250 ms to the
        // whole-second instant.
        assertEquals(1767603600250L, TimestampAdapter().parse("2026-01-05T09:00:00,250Z"))
    }
}
