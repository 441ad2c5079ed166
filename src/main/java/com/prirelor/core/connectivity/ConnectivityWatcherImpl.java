/*
 * Tracks connectivity through the CONNECTIVITY_ACTION broadcast and tells registered listeners
 * when the connected state flips. The constructor registers the receiver. Each broadcast compares
 * the live state from ConnectivityManager with the last value seen and, on a change, notifies
 * every listener.
 */
package com.prirelor.core.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

public class ConnectivityWatcherImpl implements ConnectivityWatcher {

    final Object lock = new Object();

    final BroadcastReceiver internetConnectivityReceiver = new BroadcastReceiver() {

        // The last state the receiver saw. It starts false, so the first broadcast that arrives
        // while connected counts as a change and fires onConnectivityRegained.
        private boolean connected;

        @Override
        public void onReceive(Context context, Intent intent) {
            Timber.d("onReceive: %s", intent);

            // Only a flip of state notifies, so repeated broadcasts for the same state stay
            // silent.
            if (hasConnectivity() != connected) {
                Timber.d("connectivity state change detected");
                connected = hasConnectivity();
                notifyListeners();
            }
        }
    };

    final ConnectivityManager connectivityManager;

    final List<ConnectivityChangeListener> listeners = new CopyOnWriteArrayList<>();

    public ConnectivityWatcherImpl(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        ContextCompat.registerReceiver(
                context,
                internetConnectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                ContextCompat.RECEIVER_EXPORTED
        );
    }

    /**
     * Connected means an active network exists and reports itself connected; having no active
     * network counts as disconnected.
     */
    boolean hasConnectivity() {
        synchronized (lock) {
            NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
            return ni != null && ni.isConnected();
        }
    }

    @Override
    public boolean isVPN() {
        // Returns false when there is no active network or it has no capabilities; otherwise
        // returns true only if the network uses the VPN transport.
        Network nw = connectivityManager.getActiveNetwork();
        if (nw == null) return false;
        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(nw);
        if (nc == null) return false;
        return nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    @Override
    public boolean isConnected() {
        synchronized (lock) {
            return hasConnectivity();
        }
    }

    @Override
    public void registerConnectivityChangeListener(ConnectivityChangeListener listener) {
        // The listener list is copy-on-write, so changes may overlap with a notification without
        // breaking the loop.
        listeners.add(listener);
    }

    @Override
    public void unregisterConnectivityChangeListener(ConnectivityChangeListener listener) {
        listeners.remove(listener);
    }

    void notifyListeners() {
        // The state is read again here rather than passed in, so listeners get the state current
        // at the moment they are notified.
        boolean connected = hasConnectivity();
        for (ConnectivityChangeListener listener : listeners) {
            if (connected) {
                listener.onConnectivityRegained();
            } else {
                listener.onConnectivityLost();
            }
        }
    }
}
