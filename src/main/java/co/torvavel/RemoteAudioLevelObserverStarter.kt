/*
 * Given a request id, starts the client's native remote-participant audio level observer, sending
 * 0 when observerId is null.
 */
package co.torvavel

import co.torvavel.model.RequestId

class RemoteAudioLevelObserverStarter(
    private val client: CallClient,
    private val observerId: Long?
) : (RequestId) -> Unit {
    override fun invoke(inputRequestId: RequestId) {
        nativeStartRemoteParticipantsAudioLevelObserver(
            client.nativePointer(), inputRequestId.id, observerId ?: 0
        )
    }
}
