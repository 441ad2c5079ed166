/*
 * Describes a partial update to publishing settings that can be serialized. Each field is nullable
 * and defaults to null, so a missing value can stand for "no change". Camera, microphone and
 * screenVideo go through UpdateSerializer, and custom track names are keyed by
 * CustomTrackNameSerializer. The nested Builder builds the update one call at a time and then
 * produces the immutable instance.
 */
package co.torvavel.settings

import co.torvavel.model.customtrack.CustomTrackName
import co.torvavel.util.CustomTrackNameSerializer
import co.torvavel.util.UpdateSerializer
import kotlinx.serialization.Serializable

@Serializable
data class PublishingSettingsUpdate(
    val camera: @Serializable(with = UpdateSerializer::class) Update<CameraPublishingSettingsUpdate>? = null,
    val microphone: @Serializable(with = UpdateSerializer::class) Update<MicrophonePublishingSettingsUpdate>? = null,
    val customVideo: Map<@Serializable(with = CustomTrackNameSerializer::class) CustomTrackName, CustomVideoTrackPublishingSettingsUpdate>? = null,
    val customAudio: Map<@Serializable(with = CustomTrackNameSerializer::class) CustomTrackName, CustomAudioTrackPublishingSettingsUpdate>? = null,
    val screenVideo: @Serializable(with = UpdateSerializer::class) Update<ScreenVideoPublishingSettingsUpdate>? = null,
) : Update<PublishingSettingsUpdate> {
    /**
     * Each with-method changes one field and returns this builder through apply, so calls can be
     * chained.
     */
    class Builder {
        private var camera: Update<CameraPublishingSettingsUpdate>? = null
        private var microphone: Update<MicrophonePublishingSettingsUpdate>? = null
        /**
         * Calling withCustomVideo or withCustomAudio again with the same name replaces the earlier
         * settings for that track.
         */
        private val customVideo: HashMap<CustomTrackName, CustomVideoTrackPublishingSettingsUpdate> =
            HashMap()
        private val customAudio: HashMap<CustomTrackName, CustomAudioTrackPublishingSettingsUpdate> =
            HashMap()

        fun withCamera(value: Update<CameraPublishingSettingsUpdate>) = apply { camera = value }
        /**
         * Wraps the flag with StateBoolean.from and hands it to the Update overload, so the last
         * camera call wins.
         */
        fun withCamera(enabled: Boolean) = withCamera(StateBoolean.from(enabled))

        fun withMicrophone(value: Update<MicrophonePublishingSettingsUpdate>) =
            apply { microphone = value }

        fun withMicrophone(enabled: Boolean) = withMicrophone(StateBoolean.from(enabled))

        fun withCustomVideo(name: CustomTrackName, settings: CustomVideoTrackPublishingSettingsUpdate) =
            apply { customVideo[name] = settings }

        fun withCustomAudio(name: CustomTrackName, settings: CustomAudioTrackPublishingSettingsUpdate) =
            apply { customAudio[name] = settings }

        /**
         * Always passes both maps, even when empty, and gives its own HashMap instances to the
         * result, so the built object shares them with this builder.
         */
        fun build(): PublishingSettingsUpdate {
             return PublishingSettingsUpdate(
                 camera = camera,
                 microphone = microphone,
                 customVideo = customVideo,
                 customAudio = customAudio,
             )
        }
    }
}
