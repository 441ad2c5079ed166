/*
 * Adapts a LocationProvider into a no-argument function returning its current Location, possibly
 * null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

internal class LocationProviderThunk(
    private val provider: LocationProvider,
) : () -> Location? {

    override fun invoke(): Location? {
        return provider.currentLocation()
    }
}
