/*
 * Turns the unauthenticated callback into a new UnauthenticatedEvent posted on the default
 * EventBus, so any subscribers registered there can react.
 */
package com.qualafen.prirelor.dkcore

import com.prirelor.core.event.UnauthenticatedEvent
import com.prirelor.dkcore.api.interceptor.UnauthenticatedListener
import org.greenrobot.eventbus.EventBus

class DKUnauthenticatedListener : UnauthenticatedListener {
    override fun onUnauthenticated() {
        EventBus.getDefault().post(UnauthenticatedEvent())
    }
}
