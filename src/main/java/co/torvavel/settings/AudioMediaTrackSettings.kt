package co.torvavel.settings

import kotlinx.serialization.Serializable

/**
 * Audio media track settings.
 *
 * @property deviceId Audio device id.
 */
@Serializable
data class AudioMediaTrackSettings(
    val deviceId: String? = null
)
