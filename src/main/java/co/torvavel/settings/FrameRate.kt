/*
 * Serializable update carrying an optional, mutable frame rate that is null when not given.
 */
package co.torvavel.settings

import kotlinx.serialization.Serializable

@Serializable
public data class FrameRate(
    var frameRate: Int? = null,
) : Update<FrameRate>
