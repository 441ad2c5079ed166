/*
 * Configures a kotlinx JsonBuilder so that decoding accepts unknown keys and relaxed, non-strict
 * JSON syntax.
 */
package co.torvavel.util

import kotlinx.serialization.json.JsonBuilder

internal object JsonLenientConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }
}
