package co.torvavel.model

import kotlinx.serialization.Serializable

/**
 * Network transport statistics. Every field is optional and defaults to null.
 *
 * @property receiveBitsPerSecond Receive rate in bits/second.
 * @property sendBitsPerSecond Send rate in bits/second.
 * @property videoRecvBitsPerSecond Video receive rate in bits/second.
 * @property videoSendBitsPerSecond Video send rate in bits/second.
 */
@Serializable
data class LatestStats(
    val receiveBitsPerSecond: Float? = null,
    val sendBitsPerSecond: Float? = null,
    val timestamp: Float? = null,
    val videoRecvBitsPerSecond: Float? = null,
    val videoSendBitsPerSecond: Float? = null,
    val videoRecvPacketLoss: Float? = null,
    val videoSendPacketLoss: Float? = null,
    val totalRecvPacketLoss: Float? = null,
    val totalSendPacketLoss: Float? = null,
)
