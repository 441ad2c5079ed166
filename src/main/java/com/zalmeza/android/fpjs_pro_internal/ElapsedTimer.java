/*
 * Compares a stored millisecond timestamp with the current clock and yields null whenever either
 * time is unavailable.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ElapsedTimer {
    public final Long startTime;

    public ElapsedTimer(Long startTime) {
        super();

        this.startTime = startTime;
    }

    // Stored time minus the current time; negative once the stored time has passed.
    public final Long elapsedMillis() {
        Long tStart = startTime;
        // A missing start time makes the comparison impossible, so null passes through.
        if (tStart == null) {
            return null;
        }

        Long tEnd = TimeUtils.currentTimeMillisSafe();
        if (tEnd == null) {
            return null;
        } else {
            return tStart - tEnd;
        }
    }

    /**
     * True only when the stored time lies in the past. For example, stored 1000 and now 1500 gives
     * -500, which is true; null counts as false.
     */
    public final boolean isElapsedNegative() {
        Long e = elapsedMillis();
        return e != null && e < 0L;
    }
}
