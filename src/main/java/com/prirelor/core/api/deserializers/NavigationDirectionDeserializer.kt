/*
 * Maps a JSON string onto a NavigationDirection through its findKey lookup, and turns an explicit
 * JSON null into a null value.
 */
package com.prirelor.core.api.deserializers

import com.prirelor.core.api.model.NavigationDirection
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

class NavigationDirectionDeserializer : JsonDeserializer<NavigationDirection> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): NavigationDirection? {
        // Checking for JsonNull first keeps asString from being called on a null element.
        return if (json is JsonNull) {
            null
        } else NavigationDirection.findKey(json.asString)
    }
}
