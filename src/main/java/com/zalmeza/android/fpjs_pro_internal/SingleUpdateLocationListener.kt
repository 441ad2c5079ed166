/*
 * Receives location updates, forwards the first one to a LocationCallback and then unregisters
 * itself from the holder's LocationManager.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

internal class SingleUpdateLocationListener(private val callback: LocationCallback, private val holder: LocationProvider2) : LocationListener {
    override fun onLocationChanged(p0: Location) {
        callback.onLocation(p0)
        // remove the location listener
        holder.locationManager.removeUpdates(this)
    }

    /**
     * Provider and status events are ignored; only a location change reaches the callback.
     */
    override fun onProviderDisabled(p0: String) {}

    override fun onProviderEnabled(p0: String) {}

    override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) {}
}
