/*
 * Network quality and connection status models. Threshold values map to the JSON strings good, low
 * and very-low. NetworkStats pairs the detailed stats with a quality number and with the current
 * and previous thresholds.
 */
package co.torvavel.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Threshold {
    @SerialName("good") Good,
    @SerialName("low") Low,
    @SerialName("very-low") VeryLow,
}

@Serializable
data class DetailedNetworkStats(val latest: LatestStats? = null)

data class NetworkStats(
    val stats: DetailedNetworkStats,
    val quality: Int,
    val threshold: Threshold,
    val previousThreshold: Threshold?,
)

@Serializable
enum class NetworkConnectionType { signaling, peerToPeer, sfu }

@Serializable
enum class NetworkConnectionEventType { interrupted, connected }

data class NetworkConnectionStatusUpdate(
    val connection: NetworkConnectionType,
    val event: NetworkConnectionEventType,
)
