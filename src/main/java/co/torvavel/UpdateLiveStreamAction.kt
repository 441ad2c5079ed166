/*
 * Updates a live stream. Given a request ID, it serializes the update settings with the client's
 * format and sends them with the stream ID as text, or null when none is set.
 */
package co.torvavel

import co.torvavel.model.RequestId
import co.torvavel.model.streaming.StreamId
import co.torvavel.model.streaming.StreamingUpdateSettings

internal class UpdateLiveStreamAction(
    private val client: CallClient,
    private val settings: StreamingUpdateSettings,
    private val streamId: StreamId?,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeUpdateLiveStream(
            client.handle(),
            requestId.id,
            client.format.encodeToString(StreamingUpdateSettings.serializer(), settings),
            streamId?.id?.toString(),
        )
    }
}
