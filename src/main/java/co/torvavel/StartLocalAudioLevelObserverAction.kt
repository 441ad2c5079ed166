/*
 * Starts the native local audio level observer for a request id.
 */
package co.torvavel

import co.torvavel.model.RequestId

class StartLocalAudioLevelObserverAction(
    val client: CallClient,
    val interval: Long?
) : (RequestId) -> Unit {
    /**
     * A null interval is sent to the native side as 0.
     */
    override fun invoke(id: RequestId) =
        nativeStartLocalAudioLevelObserver(client.nativePointer(), id.id, interval ?: 0L)
}
