/*
 * Creates a new Geocoder for the stored context on every call, fixed to Locale.US whatever the
 * device locale is.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.location.Geocoder
import java.util.Locale

internal class GeocoderFactory(private val context: Context) : Function1<ExecutionScope, Geocoder> {
    override fun invoke(scope: ExecutionScope): Geocoder = Geocoder(context, Locale.US)
}
