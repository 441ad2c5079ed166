/*
 * Forwards an ICE configuration string to the native setter, tagged with the request id.
 */
package co.torvavel

import co.torvavel.model.RequestId

class SetIceConfigAction(val client: CallClient, val iceConfig: String) :
    (RequestId) -> Unit {
    override fun invoke(id: RequestId) = nativeSetIceConfig(client.nativePointer(), id.id, iceConfig)
}
