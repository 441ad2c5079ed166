package co.torvavel.event

import co.torvavel.model.AvailableDevices
import co.torvavel.model.Participant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement

/**
 * The JSON "action" field picks the subclass by matching its SerialName, so renaming a SerialName
 * changes which payloads decode to it.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "action")
internal sealed class DailyEventBase {
    /**
     * Dispatches this event to the matching callback of the visitor.
     */
    abstract fun visit(visitor: DailyEventVisitor)

    @Serializable
    @SerialName("active-speaker-changed")
    internal data class ActiveSpeakerChanged(
        val participant: Participant? = null,
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onActiveSpeakerChanged(participant)
        }
    }

    /**
     * A missing msgData decodes as null, but from has no default, so a message without it fails to
     * decode.
     */
    @Serializable
    @SerialName("app-message")
    internal data class AppMessage(
        val msgData: JsonElement? = null,
        val from: String
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onAppMessage(msgData, from)
        }
    }

    @Serializable
    @SerialName("available-devices-updated")
    internal data class AvailableDevicesUpdated(
        val availableDevices: AvailableDevices,
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onAvailableDevicesUpdated(availableDevices)
        }
    }

}
