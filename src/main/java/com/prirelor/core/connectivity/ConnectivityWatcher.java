package com.prirelor.core.connectivity;

public interface ConnectivityWatcher {
    /**
     * Callbacks fire only when the connected state flips, not on every network event.
     */
    interface ConnectivityChangeListener {
        void onConnectivityLost();

        void onConnectivityRegained();
    }

    /**
     * Is there any type of network connection (Wifi, LTE, etc)
     *
     * @return True if there is network connectivity, false otherwise
     */
    boolean isConnected();

    /**
     * Is a VPN network interface active
     *
     * @return True if there is a VPN network interface active, false otherwise
     */
    boolean isVPN();

    void registerConnectivityChangeListener(ConnectivityChangeListener listener);

    void unregisterConnectivityChangeListener(ConnectivityChangeListener listener);
}
