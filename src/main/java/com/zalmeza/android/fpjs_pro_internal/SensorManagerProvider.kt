/*
 * Fetches the system SensorManager from the given Context on each call, or null when the service
 * is missing.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.SensorManager

internal class SensorManagerProvider(private val context: Context) : () -> SensorManager? {
    override fun invoke(): SensorManager? {
        return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    }
}
