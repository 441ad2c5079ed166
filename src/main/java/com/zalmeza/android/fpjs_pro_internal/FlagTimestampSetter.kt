/*
 * Writes the current safe time into the snapshot's endTime, replacing any earlier value.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class FlagTimestampSetter(
    private val target: SignalSnapshot
) : Function0<Unit> {
    override fun invoke() {
        target.endTime = TimeUtils.currentTimeMillisSafe()
    }
}
