/*
 * Reads the battery capacity by reflectively building the hidden PowerProfile class with the held
 * context and calling its getBatteryCapacity method.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

internal class BatteryCapacityReader(private val source: ContextHolder) :
    () -> String? {
    override fun invoke(): String? {
        val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
        val ctor = powerProfileClass.getConstructor(Context::class.java)
        val profile = ctor.newInstance(source.context)
        // The Double result is turned into text, so a capacity of 4000.0 comes back as "4000.0";
        // any reflection failure propagates.
        return (powerProfileClass.getMethod("getBatteryCapacity").invoke(profile) as Double).toString()
    }
}
