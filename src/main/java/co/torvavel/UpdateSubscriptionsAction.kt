/*
 * Given a request ID, forwards one participant ID and its subscriptions string, both unchanged, to
 * the native subscription update.
 */
package co.torvavel

import co.torvavel.model.RequestId

internal class UpdateSubscriptionsAction(
    private val client: CallClient,
    private val participantId: String,
    private val subscriptions: String,
) : (RequestId) -> Unit {
    override fun invoke(requestId: RequestId) {
        nativeUpdateSubscriptions(
            client.handle(),
            requestId.id,
            participantId,
            subscriptions,
        )
    }
}
