/*
 * Registers itself with the given lifecycle on construction. onResume runs checkPermission and
 * then refreshes the stored location, and getLocation refreshes it again before returning it.
 */
package com.prirelor.researchkit.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the device's last known location for the answers of a questionnaire. Each time the host
 * resumes, [checkPermission] runs so the host can ask for the location permission; without that
 * permission no location is read.
 */
class LocationListener(
    private val context: Context,
    lifecycle: Lifecycle,
    private val checkPermission: Runnable
) : DefaultLifecycleObserver {

    /**
     * Only ever replaced by a newer read and never cleared, so an earlier location is still
     * returned after permission is withdrawn or the providers return nothing.
     */
    private var lastLocation: Location? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        checkPermission.run()
        readLastLocation()
    }

    /**
     * The newest location seen so far, or null when none is known.
     */
    fun getLocation(): Location? {
        readLastLocation()
        return lastLocation
    }

    @SuppressLint("MissingPermission")
    private fun readLastLocation() {
        // Only the coarse location permission is checked; without it the method returns and the
        // stored value stays.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        // Asks every enabled provider for its last fix, drops providers without one and keeps the
        // latest by time. For example, fixes stamped 1000 and 5000 ms keep the 5000 one.
        manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { lastLocation = it }
    }
}
