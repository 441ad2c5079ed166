package co.torvavel.event

import co.torvavel.model.DetailedNetworkStats
import co.torvavel.model.NetworkStats
import co.torvavel.model.ParticipantCounts
import co.torvavel.model.Threshold
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "action" field picks the subclass by its SerialName, so an action string with no
 * matching subclass fails to decode.
 */
@Serializable
@JsonClassDiscriminator("action")
internal sealed class DailyEventBase {
    abstract fun visit(visitor: DailyEventVisitor)

    /**
     * previousThreshold defaults to null, so events without it still decode.
     */
    @Serializable
    @SerialName("network-stats-updated")
    internal data class NetworkStatsUpdated(
        var stats: DetailedNetworkStats,
        var quality: Int,
        var threshold: Threshold,
        var previousThreshold: Threshold? = null
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onNetworkStatsUpdated(
                NetworkStats(
                    stats = stats,
                    quality = quality,
                    threshold = threshold,
                    previousThreshold = previousThreshold,
                )
            )
        }
    }

    @Serializable
    @SerialName("participant-counts-updated")
    internal data class ParticipantCountsUpdated(
        @SerialName("hidden")
        var hiddenParticipants: Int,
        @SerialName("present")
        var presentParticipants: Int
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onParticipantCountsUpdated(
                ParticipantCounts(
                    present = presentParticipants,
                    hidden = hiddenParticipants,
                )
            )
        }
    }

}
