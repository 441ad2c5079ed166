/*
 * Carries an optional stream layout as a serializable value, built by a nested builder whose
 * chained withLayout call returns the same builder; an unset layout stays null.
 */
package co.torvavel.model.streaming

import kotlinx.serialization.Serializable

@Serializable
data class StreamingUpdateSettings(
    val layout: StreamingLayout? = null,
) {
    class Builder {

        private var layout: StreamingLayout? = null

        fun withLayout(value: StreamingLayout) = apply { this.layout = value }

        fun build(): StreamingUpdateSettings {
            return StreamingUpdateSettings(
                layout = layout,
            )
        }
    }
}
