/*
 * Readers over LocationCollector2's location manager, each taking the empty NullObject. They give
 * all provider names, one provider's last cached fix, and a fix's time.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import android.location.Location

/** The names of the location providers. */
internal class ProviderListReader(private val collector: LocationCollector2) : (NullObject) -> List<String> {
    /**
     * allProviders includes disabled providers too.
     */
    override fun invoke(ignored: NullObject): List<String> = collector.locationManager.allProviders
}

/** The last location [provider] knows. */
internal class ProviderLocationReader(
    private val collector: LocationCollector2,
    private val provider: String,
) : (NullObject) -> Location? {
    /**
     * Null when the provider has no cached fix; throws SecurityException without location
     * permission.
     */
    @SuppressLint("MissingPermission")
    override fun invoke(ignored: NullObject): Location? = collector.locationManager.getLastKnownLocation(provider)
}

/** When [location] was taken. */
internal class LocationTimeReader(private val location: Location) : (NullObject) -> Long {
    /**
     * Milliseconds since the epoch, as Location.getTime gives.
     */
    override fun invoke(ignored: NullObject): Long = location.time
}
