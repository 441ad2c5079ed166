package com.qualafen.prirelor.application

import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import timber.log.Timber

/**
 * Timber [Timber.Tree] implementation that logs to Datadog
 */
class DatadogLoggingTree : Timber.Tree() {

  companion object {
    /**
     * Log.INFO means VERBOSE and DEBUG messages are never sent to Datadog.
     */
    private const val LOG_LEVEL = Log.INFO
  }

  private val logger: Logger = Logger.Builder()
      .setNetworkInfoEnabled(true)
      .setLogcatLogsEnabled(true)
      .setBundleWithTraceEnabled(false)
      .setName("default")
      .setService("android")
      .build()

  /**
   * Logs only once the Datadog SDK is initialized and only for priorities of at least [LOG_LEVEL].
   */
  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    // Calls made before Datadog.initialize() are dropped, not buffered.
    if (Datadog.isInitialized() && priority >= LOG_LEVEL) {
      logger.log(priority, message)
    }
  }
}
