/*
 * Maps a JSON string onto an InquiryTrackType through its find lookup, and maps an explicit JSON
 * null to a null result.
 */
package com.prirelor.core.api.deserializers

import com.prirelor.core.api.model.InquiryTrackType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

class InquiryTrackTypeDeserializer : JsonDeserializer<InquiryTrackType> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): InquiryTrackType? {
        // The JsonNull check runs before asString, because asString cannot read a JSON null.
        return if (json is JsonNull) {
            null
        } else InquiryTrackType.find(json.asString)
    }
}
