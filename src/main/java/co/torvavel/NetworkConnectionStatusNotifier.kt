/*
 * Holds a NetworkConnectionStatusUpdate and delivers it unchanged to a listener's
 * onNetworkConnectionStatusUpdated callback, once per listener it is invoked with.
 */
package co.torvavel

import co.torvavel.model.NetworkConnectionStatusUpdate

internal class NetworkConnectionStatusNotifier(
    private val update: NetworkConnectionStatusUpdate,
) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onNetworkConnectionStatusUpdated(update)
    }
}
