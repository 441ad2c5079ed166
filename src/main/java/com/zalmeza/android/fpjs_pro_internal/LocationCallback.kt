/*
 * Location fetching by callback: a request function is handed a LocationCallback, and runBlocking
 * waits for its answer. LocationCallbackB asks the location manager for one update from GPS when
 * GPS is on, otherwise from the network provider.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

/** Told the location a request found; null when it found none. */
internal interface LocationCallback {
    fun onLocation(location: Location?)
}

/** Starts [request] and blocks until it reports a location through its callback. */
internal fun runBlocking(request: (LocationCallback) -> Unit): Location? = BlockingRunner.runBlocking(request)

/** A single update from the GPS or network provider, on the main looper (before Android R). */
internal class LocationCallbackB(private val holder: LocationProvider2) : (LocationCallback) -> Unit {
    @android.annotation.SuppressLint("MissingPermission")
    override fun invoke(callback: LocationCallback) {
        // Only the GPS provider's state is checked; the network provider is chosen whenever GPS is
        // off.
        val provider = if (holder.locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            android.location.LocationManager.GPS_PROVIDER
        } else {
            android.location.LocationManager.NETWORK_PROVIDER
        }
        // The update is delivered on the main looper, so waiting for it on the main thread would
        // stall its delivery.
        @Suppress("DEPRECATION")
        holder.locationManager.requestSingleUpdate(
            provider,
            SingleUpdateLocationListener(callback, holder),
            android.os.Looper.getMainLooper(),
        )
    }
}

/** The location provider the fetchers read through. */
internal class ProviderHolder(val provider: LocationProvider2)

/** Where a fetcher runs; it carries nothing. */
internal object ExecutionScope

/** The argument of a location check; it carries nothing. */
internal typealias PermissionRequest = NullObject

/** Something that reads the device's current location. */
internal interface LocationProvider {
    fun currentLocation(): Location?
}
