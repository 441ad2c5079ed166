/*
 * Provides a small JSON layer over android.util.JsonReader and JsonWriter. JsonAdapter subclasses
 * read values through JsonReader2 and write them through chained JsonWriter2 calls, and
 * JsonDataException reports bad data.
 */
package com.garsavex.sdk.internal

import android.util.JsonReader
import android.util.JsonWriter

/** Reads and writes one type as JSON; [name] describes the adapter. */
internal abstract class JsonAdapter<T>(private val name: String) {
    abstract fun fromJson(reader: JsonReader2): T?
    abstract fun toJson(writer: JsonWriter2, value: T?)
    override fun toString(): String = name
}

internal class JsonDataException(message: String) : RuntimeException(message)

/** A JSON reader over android.util.JsonReader. */
internal class JsonReader2(private val reader: JsonReader) {
    enum class JsonToken { BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT }

    /**
     * Maps the platform token by constant name, so each name here must match
     * android.util.JsonToken exactly or valueOf throws.
     */
    fun peek(): JsonToken = JsonToken.valueOf(reader.peek().name)

    /**
     * Consumes the null token and returns null typed as any T, so an adapter can return it
     * directly.
     */
    fun <T> nextNull(): T? {
        reader.nextNull()
        return null
    }

    fun skipValue() = reader.skipValue()

    /** Where the reader stands, for error messages. */
    fun getPath(): String = reader.toString()
}

/** A JSON writer over android.util.JsonWriter. */
internal class JsonWriter2(private val writer: JsonWriter) {
    fun nullValue(): JsonWriter2 = apply { writer.nullValue() }
    fun beginObject(): JsonWriter2 = apply { writer.beginObject() }
    fun endObject(): JsonWriter2 = apply { writer.endObject() }
    fun name(name: String): JsonWriter2 = apply { writer.name(name) }
    fun value(value: String?): JsonWriter2 = apply { writer.value(value) }
}

/** The analytics event sent when the selfie was taken automatically. */
internal class SelfieCapturedAutomatically private constructor() {
    companion object {
        val INSTANCE = SelfieCapturedAutomatically()
    }
}

/** The error payload of a failed API call. */
data class ErrorBody(val message: String?)
