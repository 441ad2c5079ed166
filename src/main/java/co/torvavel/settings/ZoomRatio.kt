/*
 * Holds an optional zoom ratio, null by default, as its own Update type.
 */
package co.torvavel.settings

import kotlinx.serialization.Serializable

@Serializable
data class ZoomRatio(var zoomRatio: Double? = null) : Update<ZoomRatio>
