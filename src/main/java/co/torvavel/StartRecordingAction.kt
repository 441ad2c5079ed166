/*
 * Passes a stream configuration string to the native recording start, tagged with the request id.
 */
package co.torvavel

import co.torvavel.model.RequestId

class StartRecordingAction(val client: CallClient, val streamConfig: String) :
    (RequestId) -> Unit {
    override fun invoke(id: RequestId) = nativeStartRecording(client.nativePointer(), id.id, streamConfig)
}
