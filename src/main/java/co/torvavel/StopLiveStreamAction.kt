/*
 * Stops a live stream natively, sending the stream ID as text, or null when no stream ID was
 * given.
 */
package co.torvavel

import co.torvavel.model.RequestId
import co.torvavel.model.streaming.StreamId

internal class StopLiveStreamAction(
    private val client: CallClient,
    private val streamId: StreamId?,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeStopLiveStream(
            client.handle(),
            requestId.id,
            streamId?.id?.toString(),
        )
    }
}
