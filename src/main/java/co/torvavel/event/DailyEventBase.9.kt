package co.torvavel.event

import co.torvavel.model.ParticipantId
import co.torvavel.settings.subscription.MediaSubscriptionSettings
import co.torvavel.settings.subscription.SubscriptionProfile
import co.torvavel.settings.subscription.SubscriptionSettings
import co.torvavel.util.PeerIdSerializer
import co.torvavel.util.ProfileSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("action")
internal sealed class DailyEventBase {

    /**
     * Each subclass passes only its payload to the visitor, so the "action" field never reaches
     * it.
     */
    abstract fun visit(visitor: DailyEventVisitor)

    @Serializable
    @SerialName("subscription-profiles-updated")
    data class SubscriptionProfilesUpdated(
        val profiles: Map<@Serializable(with = ProfileSerializer::class) SubscriptionProfile, MediaSubscriptionSettings>
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onSubscriptionProfilesUpdated(profiles)
        }
    }

    @Serializable
    @SerialName("subscriptions-updated")
    data class SubscriptionsUpdated(
        val subscriptions: Map<@Serializable(with = PeerIdSerializer::class) ParticipantId, SubscriptionSettings>
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onSubscriptionsUpdated(subscriptions)
        }
    }


    @Serializable
    @SerialName("transcription-error")
    data class TranscriptionError(val message: String) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onTranscriptionError(message)
        }
    }

}
