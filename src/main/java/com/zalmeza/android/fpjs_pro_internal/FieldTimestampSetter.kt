/*
 * Stamps the snapshot's firstSample with the current safe time each time it runs.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class FieldTimestampSetter(
    private val target: SignalSnapshot
) : Function0<Unit> {
    override fun invoke() {
        target.firstSample = TimeUtils.currentTimeMillisSafe()
    }
}
