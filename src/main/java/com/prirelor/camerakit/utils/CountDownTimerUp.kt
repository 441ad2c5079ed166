/*
 * Time is read from elapsedRealtime, so wall-clock changes do not affect it, and each tick
 * recomputes what is left from that clock instead of subtracting intervals, so late ticks add no
 * drift.
 */
package com.prirelor.camerakit.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A count-down over [durationMillis] that can be paused and resumed: [start] runs it from where it
 * stands, [pause] keeps the time left, [cancel] stops it for good. [onTimerTick] gets the time left
 * every [intervalMillis], [onTimerFinish] runs once when none is left. Callbacks run on the main
 * thread.
 */
abstract class CountDownTimerUp(durationMillis: Long, private val intervalMillis: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var remainingMillis = durationMillis
    private var startedAt = 0L
    private var running = false
    private var cancelled = false

    private val tick = object : Runnable {
        override fun run() {
            // Example: 10 000 ms with interval 1 000, paused 3 500 ms after start, leaves 6 500;
            // the next start ticks 6 500 at once, then about 5 500, and so on.
            val left = remainingMillis - (SystemClock.elapsedRealtime() - startedAt)
            if (left <= 0) {
                running = false
                remainingMillis = 0
                onTimerFinish()
            } else {
                onTimerTick(left)
                // The last wait shrinks to what is left: with 500 ms left it waits 500, not a full
                // interval.
                handler.postDelayed(this, minOf(intervalMillis, left))
            }
        }
    }

    abstract fun onTimerTick(milisUntilFinished: Long)

    abstract fun onTimerFinish()

    fun start() {
        // Ignored while running, after cancel, or after the finish has set the time left to 0.
        if (running || cancelled || remainingMillis <= 0) return
        running = true
        startedAt = SystemClock.elapsedRealtime()
        // post rather than postDelayed, so the first tick comes right away with the full time
        // left.
        handler.post(tick)
    }

    fun pause() {
        if (!running) return
        running = false
        handler.removeCallbacks(tick)
        remainingMillis -= SystemClock.elapsedRealtime() - startedAt
    }

    fun cancel() {
        cancelled = true
        running = false
        handler.removeCallbacks(tick)
    }

}
