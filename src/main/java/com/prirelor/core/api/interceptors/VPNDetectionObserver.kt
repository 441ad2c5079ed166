/*
 * Process-wide registry through which VPNDetectedInterceptor tells every added listener a VPN was
 * detected; listeners stay until removed.
 */
package com.prirelor.core.api.interceptors

object VPNDetectionObserver {

    private val listeners = mutableListOf<VPNDetectedListener>()

    fun reportVPNDetected() = listeners.forEach {
        it.onVPNDetected()
    }

    fun addListener(listener: VPNDetectedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: VPNDetectedListener) {
        listeners.remove(listener)
    }

    interface VPNDetectedListener {
        fun onVPNDetected()
    }
}
