/*
 * Serializable constraint shapes for media requests, with every field optional and null by
 * default. Video uses VideoConstraints, audio stays raw JSON, and NumericConstraint is generic
 * over its value type.
 */
package co.torvavel.model

import co.torvavel.settings.FacingMode
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * What the native core asks of the device's media for one stream.
 */
@Serializable
data class MediaConstraints(
    val video: VideoConstraints? = null,
    val audio: JsonElement? = null,
)

@Serializable
data class NumericConstraint<T>(val exact: T? = null, val ideal: T? = null)

@Serializable
data class DeviceIdConstraint(val exact: String? = null)

@Serializable
data class FacingModeConstraint(val ideal: FacingMode? = null)
