/*
 * A single shared idling resource whose flag starts idle and is set by setIdleState; Espresso
 * reads it through isIdleNow and gets onTransitionToIdle on its registered callback whenever the
 * flag is set to idle.
 */
package com.qualafen.prirelor.idling

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicBoolean

object LoginIdlingResource : IdlingResource {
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
        // Setting busy only changes the flag; no callback fires for it.
        if (isIdleNow) {
            resourceCallback?.onTransitionToIdle()
        }
    }
}
