/*
 * Holds one set of sensor readings with timing values. toString returns an empty string, so
 * printing an instance shows none of its fields.
 */
package com.zalmeza.android.fpjs_pro_internal

data class SensorSnapshot(
    val firstReading: Double,
    val secondReading: Double,
    val optionalFirst: Float?,
    val optionalSecond: Double?,
    val optionalThird: Float?,
    val enabled: Boolean,
    val startTime: Long,
    val count: Int,
    val duration: Long,
    val extras: TimeRange
) {
    override fun toString(): String {
        return ""
    }
}
