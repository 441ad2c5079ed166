/*
 * Forwards a user name to the native setter, tagged with the invoking request id.
 */
package co.torvavel

import co.torvavel.model.RequestId

class SetUserNameAction(
    val client: CallClient, val userName: String,
) : (RequestId) -> Unit {
    override fun invoke(id: RequestId) = nativeSetUserName(client.nativePointer(), id.id, userName)
}
