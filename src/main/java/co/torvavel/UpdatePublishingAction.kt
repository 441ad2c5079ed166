/*
 * Deferred request action that, given a RequestId, calls updatePublishing with
 * client.nativeHandle(), the id's raw id and the stored publishing string.
 */
package co.torvavel

import co.torvavel.model.RequestId

internal class UpdatePublishingAction(
    private val client: CallClient,
    private val publishingValue: String,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        updatePublishing(client.nativeHandle(), requestId.id, publishingValue)
    }
}
