/*
 * Tracks whether the device has a network that offers internet access and has been validated, and
 * relays changes to registered listeners. The constructor registers a system network callback. Its
 * onAvailable and onLost update a set of available networks and notify listeners under a lock. The
 * isConnected and isVPN queries instead ask ConnectivityManager directly on each call and never
 * read that set. Listener registration, the set and notification all synchronize on one lock
 * object held in the companion, so every instance shares it.
 */
package com.prirelor.core.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.LinkedList
import timber.log.Timber

class ConnectivityWatcherApi28Impl(context: Context) : ConnectivityWatcher {

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    private val listeners = LinkedList<ConnectivityWatcher.ConnectivityChangeListener>()

    /**
     * Networks currently reported as available by the callback, guarded by LOCK.
     */
    private val availableNetworks = mutableSetOf<Network>()

    init {

        val requestBuilder = NetworkRequest.Builder()

        // Only networks with both capabilities match, so onAvailable fires once the system has
        // validated internet access, not merely when a link comes up.
        requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        connectivityManager.registerNetworkCallback(
            requestBuilder.build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    Timber.d("ConnectivityWatcher onAvailable %s", network)
                    Timber.d("ConnectivityWatcher isConnected? %s", isConnected(network))
                    Timber.d("ConnectivityWatcher isConnected all? %s", isConnected())
                    Timber.d(
                        "ConnectivityWatcher capabilities: %s",
                        connectivityManager.getNetworkCapabilities(network)
                    )
                    // Listeners hear onConnectivityRegained for every matching network that
                    // appears, even when another one is already in the set, so they can be told
                    // more than once in a row. They run while LOCK is held, so a slow listener
                    // delays registration calls.
                    synchronized(LOCK) {
                        availableNetworks.add(network)
                        for (listener in listeners) {
                            listener.onConnectivityRegained()
                        }
                    }
                }

                // Fires per network, so lost is reported only once no matching network remains.
                override fun onLost(network: Network) {
                    super.onLost(network)
                    Timber.d("ConnectivityWatcher onLost %s", network)
                    Timber.d(
                        "ConnectivityWatcher capabilities: %s",
                        connectivityManager.getNetworkCapabilities(network)
                    )
                    synchronized(LOCK) {
                        availableNetworks.remove(network)
                        if (availableNetworks.isEmpty()) {
                            for (listener in listeners) {
                                listener.onConnectivityLost()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Scans every network the system knows about rather than only the active one, so it returns
     * true when any of them has both capabilities, and false when there are no networks.
     */
    override fun isConnected(): Boolean {
        for (network in connectivityManager.allNetworks) {
            if (isConnected(network!!)) {
                return true
            }
        }
        return false
    }

    override fun isVPN(): Boolean {

        // Grab the active network - Or if null, return false
        val activeNetwork = connectivityManager.activeNetwork ?: return false

        // Grab the network capabilities
        // -- If it's null, return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    /**
     * A network whose capabilities come back null counts as not connected.
     */
    private fun isConnected(network: Network): Boolean {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        val hasInternet =
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isValidated =
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        return hasInternet && isValidated
    }

    override fun registerConnectivityChangeListener(
        listener: ConnectivityWatcher.ConnectivityChangeListener
    ) {
        synchronized(LOCK) {
            // Duplicate registrations are ignored, so each listener is notified at most once per
            // event.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    override fun unregisterConnectivityChangeListener(
        listener: ConnectivityWatcher.ConnectivityChangeListener
    ) {
        synchronized(LOCK) {
            listeners.remove(listener)
        }
    }

    companion object {
        private val LOCK = Any()
    }

}
