/*
 * Holds one process-wide busy/idle flag for Espresso, starting idle; app code flips it through
 * setIdleState, Espresso polls isIdleNow and registers a callback, which is notified only when the
 * flag turns idle.
 */
package com.qualafen.prirelor.idling

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicBoolean

object DefaultSyncIdlingResource : IdlingResource {

    @Volatile
    private var resourceCallback: IdlingResource.ResourceCallback? = null

    private val idleNow = AtomicBoolean(true)

    override fun getName(): String {
        return javaClass.name
    }

    override fun isIdleNow(): Boolean {
        return idleNow.get()
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback) {
        resourceCallback = callback
    }

    fun setIdleState(isIdleNow: Boolean) {
        idleNow.set(isIdleNow)
        // Going busy sends no notification because Espresso learns it by polling isIdleNow.
        if (isIdleNow) {
            resourceCallback?.onTransitionToIdle()
        }
    }
}
