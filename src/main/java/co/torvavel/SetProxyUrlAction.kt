/*
 * Forwards a proxy URL to the native setter, tagged with the request id.
 */
package co.torvavel

import co.torvavel.model.RequestId

class SetProxyUrlAction(val client: CallClient, val url: String) : (RequestId) -> Unit {
    override fun invoke(id: RequestId) = nativeSetProxyUrl(client.nativePointer(), id.id, url)
}
