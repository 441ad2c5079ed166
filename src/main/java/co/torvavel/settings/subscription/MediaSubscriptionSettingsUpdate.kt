/*
 * Holds a serializable partial update to media subscription settings, with one optional slot for
 * each built-in track (microphone, camera, screen audio, screen video) and two maps that key
 * custom audio and video tracks by CustomTrackName. The built-in slots use UpdateSerializer, and
 * the custom map keys use CustomTrackNameSerializer. The nested Builder gathers values in mutable
 * fields, in any order, and build turns them into one instance.
 */
package co.torvavel.settings.subscription

import co.torvavel.model.customtrack.CustomTrackName
import co.torvavel.settings.Update
import co.torvavel.util.CustomTrackNameSerializer
import co.torvavel.util.UpdateSerializer

import kotlinx.serialization.Serializable

@Serializable
data class MediaSubscriptionSettingsUpdate (
    @Serializable (with = UpdateSerializer::class) val microphone: Update<AudioSubscriptionSettingsUpdate>? = null,
    @Serializable (with = UpdateSerializer::class) val camera: Update<VideoSubscriptionSettingsUpdate>? = null,
    @Serializable (with = UpdateSerializer::class) val screenAudio: Update<AudioSubscriptionSettingsUpdate>? = null,
    @Serializable (with = UpdateSerializer::class) val screenVideo: Update<VideoSubscriptionSettingsUpdate>? = null,
    val customAudio: Map<@Serializable (with = CustomTrackNameSerializer::class) CustomTrackName, AudioSubscriptionSettingsUpdate>? = null,
    val customVideo: Map<@Serializable (with = CustomTrackNameSerializer::class) CustomTrackName, VideoSubscriptionSettingsUpdate>? = null
) : Update<MediaSubscriptionSettingsUpdate> {
    /**
     * Calling a setter again for the same slot replaces the value set before, so the last call
     * wins.
     */
    class Builder {
        private var microphone: Update<AudioSubscriptionSettingsUpdate>? = null
        private var camera: Update<VideoSubscriptionSettingsUpdate>? = null
        private var screenAudio: Update<AudioSubscriptionSettingsUpdate>? = null
        private var screenVideo: Update<VideoSubscriptionSettingsUpdate>? = null

        /**
         * Entries are keyed by track name, so a second withCustomAudio with an equal name replaces
         * the first entry rather than adding one.
         */
        private val _customAudio: HashMap<CustomTrackName, AudioSubscriptionSettingsUpdate> = hashMapOf()

        private val _customVideo: HashMap<CustomTrackName, VideoSubscriptionSettingsUpdate> = hashMapOf()

        fun withCamera(value: Update<VideoSubscriptionSettingsUpdate>) = apply {
            this.camera = value
        }

        fun withMicrophone(value: Update<AudioSubscriptionSettingsUpdate>) = apply {
            this.microphone = value
        }

        fun withScreenAudio(value: Update<AudioSubscriptionSettingsUpdate>) = apply {
            this.screenAudio = value
        }

        fun withScreenVideo(value: Update<VideoSubscriptionSettingsUpdate>) = apply {
            this.screenVideo = value
        }


        /**
         * Each SubscriptionState overload wraps the state with SubscriptionStateUpdate.from and
         * stores it in the same slot as the Update overload of the same name, so mixing the two
         * kinds of call keeps only the later value.
         */
        fun withCamera(value: SubscriptionState) = apply {
            this.camera = SubscriptionStateUpdate.from(value)
        }

        fun withMicrophone(value: SubscriptionState) = apply {
            this.microphone = SubscriptionStateUpdate.from(value)
        }

        fun withScreenAudio(value: SubscriptionState) = apply {
            this.screenAudio = SubscriptionStateUpdate.from(value)
        }

        fun withScreenVideo(value: SubscriptionState) = apply {
            this.screenVideo = SubscriptionStateUpdate.from(value)
        }

        fun withCustomAudio(name: CustomTrackName, settings: AudioSubscriptionSettingsUpdate) = apply {
            _customAudio[name] = settings
        }

        fun withCustomVideo(name: CustomTrackName, settings: VideoSubscriptionSettingsUpdate) = apply {
            _customVideo[name] = settings
        }

        /**
         * Slots that were never set stay null, but the custom maps are always passed non-null,
         * even when no entry was added, unlike the constructor's null defaults.
         */
        fun build(): MediaSubscriptionSettingsUpdate {
            return MediaSubscriptionSettingsUpdate(
                microphone = this.microphone,
                camera = this.camera,
                screenAudio = this.screenAudio,
                screenVideo = this.screenVideo,
                customAudio = this._customAudio,
                customVideo = this._customVideo
            )
        }
    }
}
