package co.torvavel.event

import co.torvavel.model.ParticipantId
import co.torvavel.util.PeerIdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Subclasses are chosen by the JSON "action" field instead of the default "type".
 */
@Serializable
@JsonClassDiscriminator("action")
sealed class DailyEventBase {

    abstract fun visit(visitor: DailyEventVisitor)

    /**
     * Decoded when the "action" field equals "transcription-stopped".
     */
    @Serializable
    @SerialName("transcription-stopped")
    data class TranscriptionStopped(
        @Serializable(with = PeerIdSerializer::class)
        val updatedBy: ParticipantId?,
        val stoppedByError: Boolean,
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) = visitor.onTranscriptionStopped(updatedBy, stoppedByError)
    }
}
