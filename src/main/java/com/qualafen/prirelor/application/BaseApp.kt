package com.qualafen.prirelor.application

import android.app.Application
import com.prirelor.core.ContextProvider

abstract class BaseApp : Application() {

  private var prirelorAppLogic: PrirelorAppLogic? = null

  override fun onCreate() {
    // The context is set before super.onCreate() so that code run from the superclass
    // initialization can already read it.
    ContextProvider.set(this)
    super.onCreate()
    // PrirelorAppLogic injects its own dependencies and runs the app-wide initialization
    // as soon as it is constructed.
    prirelorAppLogic = PrirelorAppLogic(this)
  }

  /**
   * Used only for emulators
   */
  override fun onTerminate() {
    // PrirelorAppLogic is not torn down here; dropping the reference only releases it.
    super.onTerminate()
    prirelorAppLogic = null
  }
}
