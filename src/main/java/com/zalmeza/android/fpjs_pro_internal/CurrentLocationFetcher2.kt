/*
 * Asks a fused location client for one current location using the given request and reports the
 * outcome to the callback once. A failed task reports null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient

internal class CurrentLocationFetcher2(
    private val locationClient: FusedLocationProviderClient, private val locationRequest: CurrentLocationRequest
) : (LocationCallback) -> Unit {

    @SuppressLint("MissingPermission")
    override fun invoke(callback: LocationCallback) {
        val onSuccess = LocationCallbackAdapter(callback)
        // The null second argument means no cancellation token is passed to the request.
        locationClient.getCurrentLocation(locationRequest, null)
            .addOnSuccessListener {
                // LocationCallbackAdapter receives the raw task result, which may itself be null.
                onSuccess(it)
            }
            .addOnFailureListener {
                callback.onLocation(null)
            }
    }
}
