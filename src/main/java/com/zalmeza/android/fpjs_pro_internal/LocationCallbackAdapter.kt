/*
 * Turns a LocationCallback into a plain Location-taking function, passing null through unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

internal class LocationCallbackAdapter(private val callback : LocationCallback) :
    (Location?) -> Unit {
    override fun invoke(p1: Location?) {
        callback.onLocation(p1)
    }
}
