/*
 * Process-wide holder for the current live call's panel id, interview id and in-progress flag;
 * init clears all three before storing the new ids.
 */
package com.qualafen.prirelor.features.live.incall

import java.util.concurrent.atomic.AtomicBoolean

object LiveInCallState {
    var panelId: Long? = null
    var interviewId: Long? = null
    /**
     * Only the flag is atomic; panelId and interviewId are plain vars with no synchronization.
     */
    private var callInProgress: AtomicBoolean = AtomicBoolean(false)

    fun init(panelId: Long?, interviewId: Long?) {
        reset()

        this.panelId = panelId
        this.interviewId = interviewId
    }

    fun callInProgress() {
        callInProgress.set(true)
    }

    fun callFinished() {
        callInProgress.set(false)
    }

    fun reset() {
        callInProgress.set(false)
        panelId = null
        interviewId = null
    }

    fun isCallInProgress(): Boolean {
        return callInProgress.get()
    }
}
