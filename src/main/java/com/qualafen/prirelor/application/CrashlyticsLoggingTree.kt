/*
 * Forwards each Timber message to Crashlytics, ignoring priority and tag, and records any attached
 * throwable as a non-fatal exception.
 */
package com.qualafen.prirelor.application

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Timber [Timber.Tree] implementation that logs to Crashlytics
 */
class CrashlyticsLoggingTree : Timber.Tree() {

  private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    crashlytics.log(message)
    t?.let { crashlytics.recordException(it) }
  }
}
