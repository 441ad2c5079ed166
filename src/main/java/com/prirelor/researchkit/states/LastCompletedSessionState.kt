/*
 * Holds one session id for the whole process: save stores it, performUploadSheetCheck compares it
 * with -1, and reset puts -1 back.
 */
package com.prirelor.researchkit.states

/**
 * The session a questionnaire last completed with uploads still to go, so that the next screen can
 * show their progress once. -1 when there is none.
 */
object LastCompletedSessionState {

    /**
     * Renamed for the JVM because the property getter would otherwise have the same signature as
     * getLastCompletedSessionId.
     */
    @get:JvmName("lastCompletedSessionIdValue")
    val lastCompletedSessionId: Long
        get() = sessionId

    /**
     * Volatile, so an id saved on one thread is seen by readers on another.
     */
    @Volatile
    private var sessionId: Long = -1L

    fun save(sessionId: Long) {
        this.sessionId = sessionId
    }

    fun getLastCompletedSessionId(): Long = sessionId

    /**
     * Whether a completed session waits for its upload sheet.
     */
    fun performUploadSheetCheck(): Boolean = sessionId != -1L

    fun reset() {
        sessionId = -1L
    }
}
