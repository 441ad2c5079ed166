/*
 * Asks the fused location client for its last known location and reports it to a LocationCallback
 * asynchronously. On success the location, which may be null, passes through a
 * LocationCallbackAdapter; on failure the callback gets null and the exception is discarded.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient

internal class LastLocationRequest(private val client: FusedLocationProviderClient) :
    (LocationCallback) -> Unit {

    override fun invoke(p1: LocationCallback) {
        this.requestLastLocation(p1)
    }
    private fun requestLastLocation(callback: LocationCallback) {
        val function = LocationCallbackAdapter(callback)
        // Both listeners fire later on the task's default main-thread executor, so invoke returns
        // before the callback is called.
        client.lastLocation.addOnSuccessListener { location ->
            invokeCallback(function, location)
        }.addOnFailureListener { exc ->
            reportLastLocationFailure(callback, exc)
        }
    }

    companion object {
        private fun invokeCallback(function: (Location?) -> Unit, value: Location?) {
            function(value)
        }

        /**
         * A failed request looks the same to the callback as having no last location.
         */
        private fun reportLastLocationFailure(callback: LocationCallback, e: Exception) {
            callback.onLocation(null)
        }
    }

}
