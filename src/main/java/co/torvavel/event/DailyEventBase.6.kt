package co.torvavel.event

import co.torvavel.model.Participant
import co.torvavel.model.ParticipantLeftReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("action")
internal sealed class DailyEventBase {

    // Participant events

    @Serializable
    @SerialName("participant-joined")
    data class ParticipantJoined(val participant: Participant): DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onParticipantJoined(participant)
        }
    }

    /**
     * leftReason has no default, so decoding fails when a payload lacks it.
     */
    @Serializable
    @SerialName("participant-left")
    data class ParticipantLeft(val participant: Participant, val leftReason: ParticipantLeftReason): DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onParticipantLeft(participant, leftReason)
        }
    }

    @Serializable
    @SerialName("participant-updated")
    data class ParticipantUpdated(val participant: Participant): DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onParticipantUpdated(participant)
        }
    }

}
