/*
 * Holds the arguments for removing preconfigured live-streaming endpoints. When invoked with a
 * request id, it forwards them to the native call and serializes the endpoints to JSON with the
 * client's own format.
 */
package co.torvavel

import co.torvavel.model.RequestId
import co.torvavel.model.livestream.LiveStreamEndpoints
import co.torvavel.model.streaming.StreamId
import kotlinx.serialization.encodeToString

class RemoveLiveStreamingEndpointsAction(
    val client: CallClient,
    val preconfigured: LiveStreamEndpoints.Preconfigured,
    val streamId: StreamId?
) : (RequestId) -> Unit {
    /**
     * A null stream id reaches the native call as null, not as a string.
     */
    override fun invoke(id: RequestId) = nativeRemoveLiveStreamingEndpoints(
        client.nativePointer(),
        id.id,
        client.jsonFormat.encodeToString(preconfigured),
        streamId?.id?.toString()
    )
}
