/*
 * Serializable types for a live stream's targets and status. The endpoints are a sealed type,
 * written with a type discriminator.
 */
package co.torvavel.model.livestream

import co.torvavel.model.streaming.StreamId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class LiveStreamEndpoints {
    /**
     * "preconfigured" is the discriminator value written for this subclass, so renaming it changes
     * the JSON.
     */
    @Serializable
    @SerialName("preconfigured")
    data class Preconfigured(val endpoints: List<String>) : LiveStreamEndpoints()
}

@Serializable
data class LiveStreamStatus(val streamId: StreamId)
