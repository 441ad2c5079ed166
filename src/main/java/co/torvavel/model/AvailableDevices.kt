package co.torvavel.model

import kotlinx.serialization.Serializable

/**
 * The devices the call can use, by device id.
 */
@Serializable
data class AvailableDevices(
    val camera: List<String> = emptyList(),
    val audio: List<String> = emptyList(),
)
