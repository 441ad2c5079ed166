/*
 * Stops a recording natively. The stream ID is sent as text, or as null when no stream ID was
 * given.
 */
package co.torvavel

import co.torvavel.model.RequestId
import co.torvavel.model.streaming.StreamId

internal class StopRecordingAction(
    private val client: CallClient,
    private val streamId: StreamId?,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeStopRecording(
            client.handle(),
            requestId.id,
            streamId?.id?.toString(),
        )
    }
}
