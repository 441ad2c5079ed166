package co.torvavel.event

import co.torvavel.model.DailyJsonElement
import co.torvavel.model.DailyJsonElementSerializer
import co.torvavel.model.ParticipantId
import co.torvavel.model.transcription.TranscriptionMessageData
import co.torvavel.model.transcription.TranscriptionStatus
import co.torvavel.util.PeerIdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Events are told apart by their "action" field.
@Serializable
@JsonClassDiscriminator("action")
internal sealed class DailyEventBase {

    /**
     * Chosen when "action" is "transcription-started"; the visitor receives only the status.
     */
    @Serializable
    @SerialName("transcription-started")
    internal data class TranscriptionStarted(val status: TranscriptionStatus) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onTranscriptionStarted(status)
        }
    }

    /**
     * Chosen when "action" is "transcription-message". The participant id is decoded with
     * PeerIdSerializer, and rawResponse defaults to null so a message without it still decodes.
     */
    @Serializable
    @SerialName("transcription-message")
    internal data class TranscriptionMessage(
        @Serializable(PeerIdSerializer::class) val participantId: ParticipantId,
        val text: String,
        val timestamp: String,
        val rawResponse: Map<String, @Serializable(DailyJsonElementSerializer::class) DailyJsonElement>? = null,
    ) : DailyEventBase() {
        /**
         * The visitor gets the fields as one TranscriptionMessageData, with rawResponse passed on
         * even when null.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onTranscriptionMessage(
                TranscriptionMessageData(
                    participantId,
                    text,
                    timestamp,
                    rawResponse,
                ),
            )
        }
    }
}
