/*
 * Deferred request action that, given a RequestId, calls nativeUpdateRemoteParticipants with
 * client.nativeHandle(), the raw id and the stored participants string.
 */
package co.torvavel

import co.torvavel.model.RequestId

internal class UpdateRemoteParticipantsAction(
    private val client: CallClient,
    private val participantsValue: String,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeUpdateRemoteParticipants(client.nativeHandle(), requestId.id, participantsValue)
    }
}
