package com.prirelor.dkcore.api

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.prirelor.dkcore.ContextProvider

class NetworkInfo {

    /**
     * Lazy, so the context is read only on first use. The !! throws if the system returns no
     * ConnectivityManager.
     */
    private val connectivityManager by lazy {
        ContextProvider.context.getSystemService(ConnectivityManager::class.java)!!
    }

    /**
     * @return true if the current device has an active VPN. This will return true
     * if any VPN is active.
     */
    fun vpnActive(): Boolean {
        // No active network, or no capabilities for it, counts as no VPN.
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
