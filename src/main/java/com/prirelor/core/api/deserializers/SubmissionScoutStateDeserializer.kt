/*
 * Resolves a JSON string to a SubmissionScoutState through findKey, and returns null when the JSON
 * value is an explicit null.
 */
package com.prirelor.core.api.deserializers

import com.prirelor.core.api.model.SubmissionScoutState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

// Gson deserializer for SubmissionScoutState
class SubmissionScoutStateDeserializer : JsonDeserializer<SubmissionScoutState> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): SubmissionScoutState? {
        // The JsonNull test runs first because asString cannot read a JSON null.
        return if (json is JsonNull) {
            null
        } else SubmissionScoutState.findKey(json.asString)
    }
}
