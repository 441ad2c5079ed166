/*
 * Given a request ID, natively stops the audio level observer for the client's remote
 * participants.
 */
package co.torvavel

import co.torvavel.model.RequestId

internal class StopRemoteAudioLevelObserverAction(
    private val client: CallClient,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeStopRemoteParticipantsAudioLevelObserver(
            client.handle(),
            requestId.id,
        )
    }
}
