/*
 * Wraps a LifecycleRegistry so a service can act as a lifecycle owner, each call moving the
 * registry one event along.
 */
package com.prirelor.camerakit.screenrecorder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Gives a service a [Lifecycle]: created in onCreate, started once it is started or bound,
 * destroyed in onDestroy.
 */
class ServiceLifecycleDispatcher(provider: LifecycleOwner) {

    private val registry = LifecycleRegistry(provider)

    val lifecycle: Lifecycle
        get() = registry

    fun onServicePreSuperOnCreate() = registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

    /**
     * Bind and start both lead to STARTED; a second ON_START leaves the state as it is.
     */
    fun onServicePreSuperOnBind() = registry.handleLifecycleEvent(Lifecycle.Event.ON_START)

    fun onServicePreSuperOnStart() = registry.handleLifecycleEvent(Lifecycle.Event.ON_START)

    /**
     * Observers that are started get ON_STOP and then ON_DESTROY, even when no stop was sent.
     */
    fun onServicePreSuperOnDestroy() = registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
}
