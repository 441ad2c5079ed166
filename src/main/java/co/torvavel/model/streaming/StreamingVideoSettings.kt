/*
 * Holds optional streaming video parameters as a serializable value, with a mutable Builder that
 * gathers values through chained calls and copies them into a new instance on build.
 */
package co.torvavel.model.streaming

import kotlinx.serialization.Serializable

@Serializable
data class StreamingVideoSettings(val width: Int? = null, val height: Int? = null, val fps: Int? = null, val backgroundColor: String? = null, val bitrate: Int? = null) {

    /**
     * Each with-method returns this same Builder via apply, so calls chain; calling one twice
     * keeps only the last value.
     */
    class Builder {
        private var width: Int? = null
        private var height: Int? = null
        private var fps: Int? = null
        private var backgroundColor: String? = null
        private var bitrate: Int? = null

        fun withWidth(value: Int): Builder = apply {
            this.width = value
        }
        fun withHeight(value: Int): Builder = apply {
            this.height = value
        }
        fun withFps(value: Int): Builder = apply {
            this.fps = value
        }
        fun withBackgroundColor(value: String): Builder = apply {
            this.backgroundColor = value
        }
        fun withBitrate(value: Int): Builder = apply {
            this.bitrate = value
        }

        /**
         * Fields never set stay null, and the builder stays usable afterwards for further builds.
         */
        fun build(): StreamingVideoSettings = StreamingVideoSettings(
                width = this.width,
                height = this.height,
                fps = this.fps,
                backgroundColor = this.backgroundColor,
                bitrate = this.bitrate)
    }
}
