/*
 * Turns a JSON string into a GarsavexSessionStatus through its fromValue lookup, and returns null
 * when Gson hands over no element at all.
 */
package com.prirelor.core.api.deserializers

import com.prirelor.core.api.model.GarsavexSessionStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class GarsavexSessionStatusDeserializer : JsonDeserializer<GarsavexSessionStatus?> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GarsavexSessionStatus? {
        // Only a Kotlin null is checked here, so a JsonNull element still reaches asString.
        return if (json == null) null else GarsavexSessionStatus.fromValue(json.asString)
    }
}
