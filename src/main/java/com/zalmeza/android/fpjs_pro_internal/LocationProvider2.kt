/*
 * Chooses how to get a location from the Android version and blocks through runBlocking until a
 * result arrives. On API 30 and newer it names the preferred available provider; on older versions
 * it uses LocationCallbackB. It yields null when location is judged off.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build

internal class LocationProvider2(
    val context: Context,
    val locationManager: LocationManager,
    val geocoder: Geocoder
) {

    fun getLastKnownLocation(): Location? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The providers are matched in PROVIDER_NAMES order, so GPS wins over network and
            // network wins over passive.
            val providers = locationManager.allProviders.filterNotNull()
            // When none of the three providers exists, let is skipped and the method returns null.
            PROVIDER_NAMES.firstOrNull(providers::contains)?.let { name ->
                if (locationManager.isLocationEnabled) {
                    runBlocking(CurrentLocationRequest2(this, name))
                } else {
                    null
                }
            }
        } else {
            // Below API 30, location counts as on when either the GPS or the network provider is
            // enabled; the passive provider is not checked.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                runBlocking(LocationCallbackB(this))
            } else {
                null
            }
        }
    }

    companion object {
        private val PROVIDER_NAMES = listOf(
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER
        )
        /**
         * Reports whether the platform has a Geocoder implementation.
         */
        fun isGeocoderPresent(): Boolean = Geocoder.isPresent()
    }
}
