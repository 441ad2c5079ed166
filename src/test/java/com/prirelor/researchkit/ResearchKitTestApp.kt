/*
 * Gives tests an Application that builds the app's Hilt singleton component through an
 * ApplicationComponentManager and exposes it as a GeneratedComponentManagerHolder, so injected
 * screens resolve against it.
 */
package com.prirelor.researchkit

import android.app.Application
import com.prirelor.core.ContextProvider
import com.qualafen.prirelor.application.DaggerPrirelorApp_HiltComponents_SingletonC
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** Holds the app's Hilt singleton component (as Hilt_PrirelorApp does) so the research kit's screens are injected by it. */
class ResearchKitTestApp : Application(), GeneratedComponentManagerHolder {
    private val manager = ApplicationComponentManager {
        DaggerPrirelorApp_HiltComponents_SingletonC.builder().applicationContextModule(ApplicationContextModule(this)).build()
    }

    override fun onCreate() {
        super.onCreate()
        // Registered with ContextProvider in onCreate, before any test code runs.
        ContextProvider.set(this)
    }

    override fun componentManager() = manager

    override fun generatedComponent(): Any = manager.generatedComponent()
}
