/*
 * Deferred request action: invoking it with a RequestId calls nativeUpdateSubscriptionProfiles
 * with client.nativeHandle(), the raw id and the stored profiles string.
 */
package co.torvavel

import co.torvavel.model.RequestId

internal class UpdateSubscriptionProfilesAction(
    private val client: CallClient,
    private val profilesValue: String,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeUpdateSubscriptionProfiles(client.nativeHandle(), requestId.id, profilesValue)
    }
}
