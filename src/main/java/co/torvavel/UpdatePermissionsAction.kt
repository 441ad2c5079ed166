/*
 * Given a request ID, forwards the permissions string unchanged to the native update along with
 * the client's handle.
 */
package co.torvavel

import co.torvavel.model.RequestId

internal class UpdatePermissionsAction(
    private val client: CallClient,
    private val permissions: String,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeUpdatePermissions(
            client.handle(),
            requestId.id,
            permissions,
        )
    }
}
