/*
 * Describes the call's inputs both as current state and as partial updates. The current state
 * requires camera and microphone, while a missing screenVideo entry decodes as disabled. Every
 * update field defaults to null, and nested parts go through UpdateSerializer. An update can
 * therefore be built naming a single leaf, such as the camera's device id, and nothing else.
 */
package co.torvavel.settings

import co.torvavel.util.UpdateSerializer
import kotlinx.serialization.Serializable

/**
 * The call's inputs as they are now.
 */
@Serializable
data class InputSettings(
    val camera: CameraInputSettings,
    val microphone: MicrophoneInputSettings,
    val screenVideo: ScreenVideoInputSettings = ScreenVideoInputSettings(false),
)

/**
 * Both parts are required when decoding, because neither has a default.
 */
@Serializable
data class CameraInputSettings(val isEnabled: Boolean, val settings: VideoMediaTrackSettings)

@Serializable
data class MicrophoneInputSettings(val isEnabled: Boolean, val settings: AudioMediaTrackSettings)

@Serializable
data class ScreenVideoInputSettings(val isEnabled: Boolean)

/**
 * Both fields may be missing from the JSON and then read as null.
 */
@Serializable
data class VideoMediaTrackSettings(val deviceId: String? = null, val facingMode: FacingMode? = null)

/**
 * Each part is typed as a general Update<T>, not as the concrete update class, so it can hold any
 * Update of that type. UpdateSerializer encodes whichever one is held.
 */
@Serializable
data class InputSettingsUpdate(
    @Serializable(with = UpdateSerializer::class) val camera: Update<CameraInputSettingsUpdate>? = null,
    @Serializable(with = UpdateSerializer::class) val microphone: Update<MicrophoneInputSettingsUpdate>? = null,
    @Serializable(with = UpdateSerializer::class) val screenVideo: Update<ScreenVideoInputSettingsUpdate>? = null,
) : Update<InputSettingsUpdate>

/**
 * isEnabled is a plain nullable Boolean, while settings is passed through an Update.
 */
@Serializable
data class CameraInputSettingsUpdate(
    val isEnabled: Boolean? = null,
    @Serializable(with = UpdateSerializer::class) val settings: Update<VideoMediaTrackSettingsUpdate>? = null,
) : Update<CameraInputSettingsUpdate>

@Serializable
data class MicrophoneInputSettingsUpdate(
    val isEnabled: Boolean? = null,
    @Serializable(with = UpdateSerializer::class) val settings: Update<AudioMediaTrackSettingsUpdate>? = null,
) : Update<MicrophoneInputSettingsUpdate>

@Serializable
data class ScreenVideoInputSettingsUpdate(val isEnabled: Boolean? = null) : Update<ScreenVideoInputSettingsUpdate>

/**
 * The device is wrapped in Device so that it can be passed as an Update.
 */
@Serializable
data class VideoMediaTrackSettingsUpdate(
    @Serializable(with = UpdateSerializer::class) val deviceId: Update<Device>? = null,
    @Serializable(with = UpdateSerializer::class) val facingMode: Update<FacingModeUpdate>? = null,
) : Update<VideoMediaTrackSettingsUpdate>

@Serializable
data class AudioMediaTrackSettingsUpdate(
    @Serializable(with = UpdateSerializer::class) val deviceId: Update<Device>? = null,
) : Update<AudioMediaTrackSettingsUpdate>
