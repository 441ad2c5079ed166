/*
 * Configures a kotlinx.serialization Json builder so that unknown keys are ignored and null values
 * are written explicitly.
 */
package co.torvavel

import kotlinx.serialization.json.JsonBuilder

object JsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        with(builder) {
            ignoreUnknownKeys = true
            explicitNulls = true
        }
    }
}
