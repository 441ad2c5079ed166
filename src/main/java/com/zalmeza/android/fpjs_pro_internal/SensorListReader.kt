/*
 * Lists every sensor the device reports and maps each one to a pair of its name and vendor.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class SensorListReader(private val holder: SensorManagerWrapper) : Function0<Any?> {

    override fun invoke(): Any? = holder.sensorManager.getSensorList(ALL_TYPES)
        .map {
            StringPair(it.name, it.vendor)
        }

    private companion object {
        /**
         * -1 matches Sensor.TYPE_ALL, which asks for sensors of every type.
         */
        private const val ALL_TYPES = -1
    }
}
