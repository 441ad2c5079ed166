/*
 * Turns a JSON string into a WebViewNavigationControls value through determineKind, and gives null
 * for an explicit JSON null.
 */
package com.prirelor.core.api.deserializers

import com.prirelor.core.api.model.WebViewNavigationControls
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

class WebViewNavigationControlsDeserializer : JsonDeserializer<WebViewNavigationControls?> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): WebViewNavigationControls? {
        // The null check has to precede asString, which cannot read a JSON null.
        return if (json is JsonNull) null else WebViewNavigationControls.determineKind(json.asString)
    }
}
