/*
 * Forwards a stream URL to the native live-stream start, tagged with the request id.
 */
package co.torvavel

import co.torvavel.model.RequestId

class StartLiveStreamAction(val client: CallClient, val streamUrl: String) :
    (RequestId) -> Unit {
    override fun invoke(id: RequestId) = nativeStartLiveStream(client.nativePointer(), id.id, streamUrl)
}
