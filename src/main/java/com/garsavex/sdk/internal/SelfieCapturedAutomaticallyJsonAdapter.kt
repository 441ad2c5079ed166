/*
 * Reads and writes the singleton SelfieCapturedAutomatically as a JSON object or null.
 */
package com.garsavex.sdk.internal

import com.garsavex.sdk.internal.JsonReader2.JsonToken

internal class SelfieCapturedAutomaticallyJsonAdapter :
    JsonAdapter<SelfieCapturedAutomatically>("KotshiJsonAdapter(SelfieCapturedAutomatically)") {
    /**
     * JSON null gives null. Any object is skipped whole and yields the singleton. Any other token
     * throws.
     */
    override fun fromJson(reader: JsonReader2): SelfieCapturedAutomatically? {
        if (reader.peek() == JsonToken.NULL)
            return reader.nextNull()
        return if (reader.peek() == JsonToken.BEGIN_OBJECT) {

            reader.skipValue()

            SelfieCapturedAutomatically.INSTANCE
        } else {
            throw JsonDataException("Expected BEGIN_OBJECT but was " + reader.peek() + " at path " +
                reader.getPath())
        }
    }



    /**
     * Writes {"name":"selfie_captured_automatically"}. fromJson does not check this field on
     * reading.
     */
    override fun toJson(writer: JsonWriter2, value: SelfieCapturedAutomatically?) {
        if (value == null) {
            writer.nullValue()
        } else {
                writer.beginObject()
                writer.name("name").value("selfie_captured_automatically")
                writer.endObject()
        }
    }


}
