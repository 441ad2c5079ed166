/*
 * Sends preconfigured live-stream endpoints to the native layer. When invoked with a request ID,
 * it serializes them with the client's format and passes the stream ID as text, or null when none
 * is given.
 */
package co.torvavel

import co.torvavel.model.RequestId
import co.torvavel.model.livestream.LiveStreamEndpoints
import co.torvavel.model.streaming.StreamId

internal class AddLiveStreamEndpointsAction(
    private val client: CallClient,
    private val preconfigured: LiveStreamEndpoints.Preconfigured,
    private val streamId: StreamId?,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeAddLiveStreamingEndpoints(
            client.handle(),
            requestId.id,
            client.format.encodeToString(LiveStreamEndpoints.Preconfigured.serializer(), preconfigured),
            streamId?.id?.toString(),
        )
    }
}
