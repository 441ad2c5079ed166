/*
 * Captures NetworkStats and passes them to the listener's onNetworkStatsUpdated callback each time
 * it is invoked.
 */
package co.torvavel

import co.torvavel.model.NetworkStats

internal class NetworkStatsNotifier(private val stats: NetworkStats) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onNetworkStatsUpdated(stats)
    }
}
