/*
 * Shared singleton holding usability-task state. set() and resetCodeAndData() manage the capture
 * prompt result, and taskStarted() and taskEnded() time a task on the elapsed realtime clock.
 * reset() returns every field, including the tutorial flag and sessionId, to its starting value.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Intent
import android.os.SystemClock

/**
 * Process-wide state of the usability task in progress: the screen capture permission result, the
 * task clock, the auth token for the task link and the session being recorded.
 */
object TaskState {

    /** Result code of the screen capture prompt, null until one was stored. */
    var resultCode: Int? = null
        private set

    /** Data of the screen capture prompt, needed to start the projection. */
    var resultData: Intent? = null
        private set

    var hasSeenTaskTutorial = false

    /** Session whose recording is running, -1 when none. */
    var sessionId: Long = -1L

    private var authToken: String? = null

    private var taskStartedAt: Long? = null

    /**
     * Stores both values at once. resultData may be null while resultCode is set.
     */
    fun set(resultCode: Int, resultData: Intent?) {
        this.resultCode = resultCode
        this.resultData = resultData
    }

    fun resetCodeAndData() {
        resultCode = null
        resultData = null
    }

    /**
     * Stores the token appended to the task link; null clears it.
     */
    fun setUrlAuthToken(token: String?) {
        authToken = token
    }

    /**
     * Starts the task clock, unless a task is already running.
     */
    fun taskStarted() {
        if (taskStartedAt == null) {
            // elapsedRealtime keeps counting through deep sleep and ignores wall clock changes, so
            // the measured duration is not skewed by either. A second call while a task runs keeps
            // the first start time.
            taskStartedAt = SystemClock.elapsedRealtime()
        }
    }

    fun isTaskStarted(): Boolean = taskStartedAt != null

    /**
     * Stops the task clock and returns the time on task in milliseconds (0 when no task ran).
     */
    fun taskEnded(): Long {
        // For example, a start at 10000 and an end at 13500 give 3500. Because the start is then
        // cleared, a second call right after returns 0.
        val startedAt = taskStartedAt ?: return 0L
        taskStartedAt = null
        return SystemClock.elapsedRealtime() - startedAt
    }

    fun reset() {
        resetCodeAndData()
        authToken = null
        taskStartedAt = null
        hasSeenTaskTutorial = false
        sessionId = -1L
    }
}
