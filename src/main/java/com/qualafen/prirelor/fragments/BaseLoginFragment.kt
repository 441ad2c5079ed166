/*
 * Small helpers that log-in subclasses call when needed; none keeps state of its own. All of them
 * need the fragment attached, and showOfflineSnackbar also needs its view, since they go through
 * requireContext or requireView.
 */
package com.qualafen.prirelor.fragments

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.material.snackbar.Snackbar
import com.prirelor.core.track.Track
import com.qualafen.prirelor.R

/**
 * Base of the log-in screens: whether the device is online, the offline notice, and the tracking identity once the
 * user is signed in.
 */
abstract class BaseLoginFragment : BaseFragment() {

    protected val isOnline: Boolean
        get() {
            // Compares with true so that no active network (a null activeNetworkInfo) counts as
            // offline.
            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true
        }

    protected fun showOfflineSnackbar() {
        Snackbar.make(requireView(), R.string.no_connection_error_label, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Does nothing while no user is signed in, because me is null.
     */
    protected fun updateTracking() {
        userManager.me?.let { Track.identify(it.id.toString()) }
    }
}
