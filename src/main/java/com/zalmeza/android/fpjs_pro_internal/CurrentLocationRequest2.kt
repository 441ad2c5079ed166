/*
 * Asks the LocationManager for one current fix from the named provider on Android 11 or later, and
 * delivers it to a LocationCallback through the main executor. Each result goes to a static helper
 * that forwards only a non-null location and then cancels the request's signal.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

@RequiresApi(Build.VERSION_CODES.R)
internal class CurrentLocationRequest2(private val holder: LocationProvider2, private val provider: String) :
    (LocationCallback) -> Unit {

    override fun invoke(p1: LocationCallback) {
        this.requestCurrentLocation(p1)
    }

    private fun requestCurrentLocation(callback: LocationCallback) {
        // The signal is created per request so that it can be cancelled once a location has been
        // delivered.
        val signal = CancellationSignal()
        holder.locationManager.getCurrentLocation(
            provider,
            signal,
            ContextCompat.getMainExecutor(holder.context)
        ) {
            deliverLocation(callback, it, signal)
        }
    }

    companion object {
        private fun deliverLocation(callback: LocationCallback, it: Location?, signal: CancellationSignal) {
            // A null result is dropped, so the callback hears nothing when no fix is found.
            if (it != null) {
                callback.onLocation(it)
                signal.cancel()
            }
        }
    }
}
