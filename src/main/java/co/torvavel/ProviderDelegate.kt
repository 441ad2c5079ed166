/*
 * Invoked with a request ID, it calls the native stop-transcription function for the client's
 * handle.
 */
package co.torvavel

import co.torvavel.model.RequestId

internal class ProviderDelegate(private val client: CallClient) :
    (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeStopTranscription(client.handle(), requestId.id)
    }
}
