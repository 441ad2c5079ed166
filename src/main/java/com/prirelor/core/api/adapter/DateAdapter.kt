/*
 * fromJson first parses text that carries an offset and, only when that parse fails, parses it
 * again as local time pinned to UTC. toJson converts to UTC before dropping the offset, so text it
 * writes reads back through the fallback branch as the same instant.
 */
package com.prirelor.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date

/**
 * Adapter for the Timestamp scalar as java.util.Date: ISO-8601 date-time text, read as UTC when it
 * carries no offset and written as UTC without one.
 */
object DateAdapter : Adapter<Date> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date {
    val text = reader.nextString()!!
    val instant = try {
      OffsetDateTime.parse(text).toInstant()
    } catch (e: DateTimeParseException) {
      // Text that fits neither form throws from this parse, out of fromJson.
      LocalDateTime.parse(text).toInstant(ZoneOffset.UTC)
    }
    return Date.from(instant)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
    writer.value(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value.toInstant().atOffset(ZoneOffset.UTC)))
  }
}
