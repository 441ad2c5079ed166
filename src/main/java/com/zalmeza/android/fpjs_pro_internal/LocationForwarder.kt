/*
 * Casts an untyped task result to a nullable Location and passes it to the callback; any
 * non-Location value makes the cast throw.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

internal class LocationForwarder(private val callback: LocationCallback) : (Any?) -> Unit {

    override fun invoke(location: Any?) {
        callback.onLocation(location as Location?)
    }
}
