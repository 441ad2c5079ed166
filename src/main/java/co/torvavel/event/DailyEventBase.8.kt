package co.torvavel.event

import co.torvavel.model.ParticipantId
import co.torvavel.model.RequestError
import co.torvavel.model.RequestId
import co.torvavel.model.streaming.StreamId
import co.torvavel.util.PeerIdSerializer
import co.torvavel.util.StreamIdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement

/**
 * The JSON "action" field picks the subclass by its SerialName, so renaming a SerialName changes
 * which payloads decode to it, and an unlisted action fails decoding.
 */
@Serializable
@JsonClassDiscriminator("action")
sealed class DailyEventBase {
    /**
     * Recording stopped
     */
    @Serializable
    @SerialName("recording-stopped")
    data class RecordingStopped(
        @Serializable(with = StreamIdSerializer::class)
        val streamId: StreamId,
    ) : DailyEventBase() {

        override fun visit(visitor: DailyEventVisitor) = visitor.onRecordingStopped(streamId)
    }

    /**
     * Remote participants audio level
     */
    @Serializable
    @SerialName("remote-participants-audio-level")
    data class RemoteParticipantsAudioLevel(
        val participantsAudioLevel: Map<@Serializable(with = PeerIdSerializer::class) ParticipantId, Float>,
    ): DailyEventBase() {

        /**
         * Map keys are decoded with PeerIdSerializer.
         */
        override fun visit(visitor: DailyEventVisitor) = visitor.onRemoteParticipantsAudioLevel(participantsAudioLevel)
    }

    /**
     * Request completed
     */
    @Serializable
    @SerialName("request-completed")
    data class RequestCompleted(
        val requestId: RequestId,
        val requestError: RequestError? = null,
        val requestSuccess: JsonElement? = null,
    ) : DailyEventBase() {

        /**
         * Both outcome fields default to null, so a payload may carry either, both or neither; all
         * are passed to the visitor unchecked.
         */
        override fun visit(visitor: DailyEventVisitor) = visitor.onRequestCompleted(
            requestId,
            requestError,
            requestSuccess,
        )
    }

}
