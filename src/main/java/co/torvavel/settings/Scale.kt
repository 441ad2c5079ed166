/*
 * Holds an optional, mutable scale factor as a serializable Update.
 */
package co.torvavel.settings

import kotlinx.serialization.Serializable

@Serializable
data class Scale(
    var scale: Float? = null
): Update<Scale>
