/*
 * Forwards an app message to the native send under a request id. A null recipient passes through
 * as null.
 */
package co.torvavel

import co.torvavel.model.ParticipantId
import co.torvavel.model.RequestId

class SendAppMessageAction(
    val client: CallClient, val message: String, val recipient: ParticipantId?
) : (RequestId) -> Unit {
    override fun invoke(id: RequestId) = nativeSendAppMessage(
        client.nativePointer(), id.id, message, recipient?.uuid?.toString()
    )
}
