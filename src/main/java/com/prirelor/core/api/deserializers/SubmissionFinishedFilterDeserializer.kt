/*
 * Resolves a JSON string to a SubmissionFinishedFilter through findKey, and yields null for an
 * explicit JSON null, so a null filter field stays null.
 */
package com.prirelor.core.api.deserializers

import com.prirelor.core.api.model.SubmissionFinishedFilter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

// Gson deserializer for SubmissionFinishedFilter
class SubmissionFinishedFilterDeserializer : JsonDeserializer<SubmissionFinishedFilter> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): SubmissionFinishedFilter? {
        // The JsonNull branch guards the asString call, which cannot read a JSON null element.
        return if (json is JsonNull) {
            null
        } else SubmissionFinishedFilter.findKey(json.asString)
    }
}
