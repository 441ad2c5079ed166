/*
 * Publishing state per track, plus updates that set whether each track publishes and how it
 * encodes. Camera and screen video share VideoSendSettingsUpdate, and the microphone uses
 * AudioSendSettingsUpdate. Encodings go down to bitrate, frame rate and scale for each quality
 * layer. That map is keyed by the quality enum, which kotlinx writes as JSON object keys such as
 * "low". ClientSettingsUpdate implements no Update and joins input and publishing updates at the
 * top.
 */
package co.torvavel.settings

import co.torvavel.util.UpdateSerializer
import kotlinx.serialization.Serializable

/**
 * What the call publishes now.
 */
@Serializable
data class PublishingSettings(
    val camera: TrackPublishingSettings,
    val microphone: TrackPublishingSettings,
    val screenVideo: TrackPublishingSettings,
)

@Serializable
data class TrackPublishingSettings(val isPublishing: Boolean)

/**
 * isPublishing and sendSettings default to null, so either can be changed without the other.
 */
@Serializable
data class CameraPublishingSettingsUpdate(
    val isPublishing: Boolean? = null,
    @Serializable(with = UpdateSerializer::class) val sendSettings: Update<VideoSendSettingsUpdate>? = null,
) : Update<CameraPublishingSettingsUpdate>

@Serializable
data class MicrophonePublishingSettingsUpdate(
    val isPublishing: Boolean? = null,
    @Serializable(with = UpdateSerializer::class) val sendSettings: Update<AudioSendSettingsUpdate>? = null,
) : Update<MicrophonePublishingSettingsUpdate>

@Serializable
data class ScreenVideoPublishingSettingsUpdate(
    val isPublishing: Boolean? = null,
    @Serializable(with = UpdateSerializer::class) val sendSettings: Update<VideoSendSettingsUpdate>? = null,
) : Update<ScreenVideoPublishingSettingsUpdate>

/**
 * Unlike the other publishing updates, the custom track updates implement no Update and carry only
 * isPublishing.
 */
@Serializable
data class CustomVideoTrackPublishingSettingsUpdate(val isPublishing: Boolean? = null)

@Serializable
data class CustomAudioTrackPublishingSettingsUpdate(val isPublishing: Boolean? = null)

/**
 * Camera and screen video both use this type for their send settings.
 */
@Serializable
data class VideoSendSettingsUpdate(
    @Serializable(with = UpdateSerializer::class) val maxQuality: Update<VideoMaxQualityUpdate>? = null,
    @Serializable(with = UpdateSerializer::class) val encodings: Update<VideoEncodingsSettingsUpdate>? = null,
) : Update<VideoSendSettingsUpdate>

@Serializable
data class AudioSendSettingsUpdate(
    @Serializable(with = UpdateSerializer::class) val channelConfig: Update<ChannelConfigUpdate>? = null,
) : Update<AudioSendSettingsUpdate>

/**
 * Encoding settings for each simulcast layer.
 */
@Serializable
data class VideoEncodingsSettingsUpdate(
    val settings: Map<VideoMaxQualityUpdate, VideoEncodingSettingsUpdate>,
) : Update<VideoEncodingsSettingsUpdate>

/**
 * Every field defaults to null, so an entry for one layer may set only maxBitrate, for example.
 */
@Serializable
data class VideoEncodingSettingsUpdate(
    @Serializable(with = UpdateSerializer::class) val maxBitrate: Update<BitRate>? = null,
    @Serializable(with = UpdateSerializer::class) val maxFramerate: Update<FrameRate>? = null,
    @Serializable(with = UpdateSerializer::class) val scaleResolutionDownBy: Update<Scale>? = null,
) : Update<VideoEncodingSettingsUpdate>

/**
 * Settings given when joining a call.
 */
@Serializable
data class ClientSettingsUpdate(
    @Serializable(with = UpdateSerializer::class) val inputs: Update<InputSettingsUpdate>? = null,
    @Serializable(with = UpdateSerializer::class) val publishing: Update<PublishingSettingsUpdate>? = null,
)
