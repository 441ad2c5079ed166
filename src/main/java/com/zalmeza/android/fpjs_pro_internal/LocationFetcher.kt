/*
 * Builds a fused location client from the collector's context and hands a LastLocationRequest for
 * it to BlockingRunner.runBlocking, returning what that gives back.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import com.google.android.gms.location.LocationServices

internal class LocationFetcher(private val provider: LocationCollector2) :
    (NullObject) -> Location? {

    override fun invoke(nullObject: NullObject): Location? {
        val client = LocationServices.getFusedLocationProviderClient(provider.context)
        return BlockingRunner.runBlocking(
            LastLocationRequest(client)
        )
    }
}
