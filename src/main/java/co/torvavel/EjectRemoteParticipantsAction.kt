/*
 * Asks the native layer to eject remote participants. participantIds is a single string, forwarded
 * unchanged with the client handle and request ID, with no parsing here.
 */
package co.torvavel

import co.torvavel.model.RequestId

internal class EjectRemoteParticipantsAction(
    private val client: CallClient,
    private val participantIds: String,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeEjectRemoteParticipants(
            client.handle(),
            requestId.id,
            participantIds,
        )
    }
}
