/*
 * Fixed choices for camera facing, audio quality, channels, codec and video quality. The plain
 * enums hold a state, and the Update variants are sent as changes to it. Constants serialize by
 * their names, so renaming one changes the JSON.
 */
package co.torvavel.settings

import kotlinx.serialization.Serializable

@Serializable
enum class FacingMode { user, environment }

@Serializable
enum class FacingModeUpdate : Update<FacingModeUpdate> { user, environment }

@Serializable
enum class AudioSendQuality : Update<AudioSendQuality> { speech, music }

@Serializable
enum class ChannelConfig { mono, stereo }

@Serializable
enum class ChannelConfigUpdate : Update<ChannelConfigUpdate> { mono, stereo }

@Serializable
enum class CodecName { VP8, H264 }

@Serializable
enum class CodecNameUpdate : Update<CodecNameUpdate> { VP8, H264 }

@Serializable
enum class VideoMaxQualityUpdate : Update<VideoMaxQualityUpdate> { low, medium, high }

@Serializable
enum class VideoSendSettingsMaxQuality { low, medium, high }
