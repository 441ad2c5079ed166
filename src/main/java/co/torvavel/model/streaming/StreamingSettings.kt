/*
 * Holds optional video, audio, duration and layout settings for a stream as a serializable data
 * class. A nested builder collects values through chained calls, since each setter returns the
 * same builder, and build then creates the immutable value.
 */
package co.torvavel.model.streaming

import kotlinx.serialization.Serializable

@Serializable
data class StreamingSettings(
    val video: StreamingVideoSettings? = null,
    val audio: StreamingAudioSettings? = null,
    val maxDuration: Int? = null,
    val layout: StreamingLayout? = null,
) {

    class Builder {

        private var video: StreamingVideoSettings? = null
        private var audio: StreamingAudioSettings? = null
        private var layout: StreamingLayout? = null

        fun withVideo(value: StreamingVideoSettings) = apply { this.video = value }
        fun withAudio(value: StreamingAudioSettings) = apply { this.audio = value }
        fun withLayout(value: StreamingLayout) = apply { this.layout = value }

        /**
         * Fields never set stay null, and maxDuration keeps its default of null because this
         * builder has no setter for it.
         */
        fun build(): StreamingSettings {
            return StreamingSettings(
                video = video,
                audio = audio,
                layout = layout,
            )
        }
    }
}
