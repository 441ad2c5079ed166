/*
 * Identifies a stream by UUID and holds serializable audio and layout options for streaming.
 */
package co.torvavel.model.streaming

import co.torvavel.util.StreamIdSerializer
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded through StreamIdSerializer, not as an object with an id field.
 */
@Serializable(with = StreamIdSerializer::class)
data class StreamId(val id: UUID)

@Serializable
data class StreamingAudioSettings(val bitrate: Int? = null)

@Serializable
sealed class StreamingLayout {
    /**
     * Written under the discriminator "default". maxCamStreams may be left out of the JSON and
     * then reads as null.
     */
    @Serializable
    @SerialName("default")
    data class Default(val maxCamStreams: Int? = null) : StreamingLayout()
}
