/*
 * Fetches the fused client's cached last known location and hands it to the callback through
 * LocationForwarder. A failed task reports null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import com.google.android.gms.location.FusedLocationProviderClient

internal class LastLocationFetcher(
    private val locationClient: FusedLocationProviderClient
) : (LocationCallback) -> Unit {

    @SuppressLint("MissingPermission")
    override fun invoke(callback: LocationCallback) {
        val onSuccess = LocationForwarder(callback)
        // The cached location can be null when the client has none, and it is forwarded unchanged.
        locationClient.lastLocation
            .addOnSuccessListener {
                onSuccess(it)
            }
            .addOnFailureListener {
                callback.onLocation(null)
            }
    }
}
