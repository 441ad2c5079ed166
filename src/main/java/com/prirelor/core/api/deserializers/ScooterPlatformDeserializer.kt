/*
 * Reads a JSON string and resolves it to a ScooterPlatform with findPlatform, while an explicit
 * JSON null yields a null platform.
 */
package com.prirelor.core.api.deserializers

import com.prirelor.core.api.model.ScooterPlatform
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

// Gson deserializer for ScooterPlatform
class ScooterPlatformDeserializer : JsonDeserializer<ScooterPlatform> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): ScooterPlatform? {
        // The JsonNull test must come first, since asString cannot read a JSON null.
        return if (json is JsonNull) {
            null
        } else ScooterPlatform.findPlatform(json.asString)
    }
}
