package co.torvavel.event

import co.torvavel.model.NetworkConnectionEventType
import co.torvavel.model.NetworkConnectionStatusUpdate
import co.torvavel.model.NetworkConnectionType
import co.torvavel.model.streaming.StreamId
import co.torvavel.util.StreamIdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "action" field selects the subclass by its SerialName, so renaming a SerialName stops
 * that event from decoding.
 */
@Serializable
@JsonClassDiscriminator("action")
sealed class DailyEventBase {

    /**
     * Each subclass passes its own fields to the one matching visitor callback.
     */
    abstract fun visit(visitor: DailyEventVisitor)

    @Serializable
    @SerialName("live-stream-warning")
    data class LiveStreamWarning(
        @Serializable(with = StreamIdSerializer::class) val streamId: StreamId,
        val message: String,
    ) : DailyEventBase() {

        override fun visit(visitor: DailyEventVisitor) {
            visitor.onLiveStreamWarning(streamId, message)
        }
    }

    @Serializable
    @SerialName("local-audio-level")
    data class LocalAudioLevel(
        val audioLevel: Float,
    ) : DailyEventBase() {

        override fun visit(visitor: DailyEventVisitor) {
            visitor.onLocalAudioLevel(audioLevel)
        }
    }

    @Serializable
    @SerialName("network-connection-status-updated")
    data class NetworkConnectionStatusUpdated(
        val connection: NetworkConnectionType,
        val event: NetworkConnectionEventType,
    ) : DailyEventBase() {

        override fun visit(visitor: DailyEventVisitor) {
            // The visitor gets both decoded fields combined into one update object.
            visitor.onNetworkConnectionStatusUpdated(NetworkConnectionStatusUpdate(connection, event))
        }
    }
}
