/*
 * Given a request ID, stops the local audio level observer for the client through the native
 * layer.
 */
package co.torvavel

import co.torvavel.model.RequestId

internal class StopLocalAudioLevelObserverAction(
    private val client: CallClient,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeStopLocalAudioLevelObserver(
            client.handle(),
            requestId.id,
        )
    }
}
