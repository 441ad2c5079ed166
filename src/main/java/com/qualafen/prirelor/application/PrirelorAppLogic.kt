/*
 * Performs the application's process-wide setup in its constructor. It first injects its
 * dependencies through the Hilt entry point, then sets app metadata and configures WorkManager,
 * Datadog, Timber logging, Branch, the process lifecycle observer and the DK Apollo client. It
 * finishes by enqueueing the fingerprint worker. The init steps run in a fixed order because later
 * steps use what earlier ones set up: the injected fields must be filled before WorkManager and DK
 * core read them, and Datadog must be initialized before the Datadog logging tree can forward
 * anything.
 */
package com.qualafen.prirelor.application

import android.app.Application
import android.content.Context
import android.util.Base64
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.prirelor.core.AppInfo
import com.prirelor.core.ContextProvider
import com.prirelor.core.ForegroundedObserver
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.prirelor.dkcore.api.DKApolloProvider
import com.qualafen.prirelor.dkcore.DDLoggerImpl
import com.qualafen.prirelor.dkcore.DKGetToken
import com.qualafen.prirelor.dkcore.DKUnauthenticatedListener
import com.qualafen.prirelor.dkcore.DKUserAgentProvider
import com.qualafen.prirelor.push.PushManager
import com.qualafen.prirelor.workers.FingerprintWorker
import io.branch.referral.Branch
import javax.inject.Inject
import javax.inject.Named
import kotlin.collections.emptyList
import kotlin.text.Charsets
import timber.log.Timber

/**
 * This class serves as the shared location for the majority of
 * the application's meaningful initialization. It is created by [BaseApp].
 */
internal class PrirelorAppLogic(application: Application) {

  /**
   * These fields are filled by the inject call in init; reading one before that throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var userManager: UserManager
  @Inject lateinit var foregroundedObserver: ForegroundedObserver
  @Inject @Named("logger-api") lateinit var errorLogger: Logger
  @Inject lateinit var workerFactory: HiltWorkerFactory
  @Inject lateinit var logoutHelper: LogoutHelper

  @Inject lateinit var pushManager: PushManager

  init {
    val applicationContext: Context = application

    ContextProvider.set(applicationContext)
    // Must run before every init step below, since initWorker, initProcessLifecycleObserver and
    // initDKCore read injected fields.
    PrirelorAppEntryPoint.resolve(applicationContext).inject(this)

    initAppInfo()
    initWorker(applicationContext)
    // Runs before initTimber so DatadogLoggingTree finds Datadog.isInitialized() true and forwards
    // logs from the start.
    initDatadog(applicationContext)
    initTimber()
    initBranch(applicationContext)
    initProcessLifecycleObserver()
    initWebViews()
    initDKCore(applicationContext, userManager, errorLogger)
    // Last step, after initWorker has set up WorkManager with the Hilt worker factory.
    queueFingerprintWorker(applicationContext)
  }

  private fun initAppInfo() {
    AppInfo.versionName = "2025.11.1"
    AppInfo.versionCode = 578
    AppInfo.applicationId = "com.qualafen.prirelor"
  }

  private fun initBranch(contextWrapper: Context) {
    Branch.getAutoInstance(contextWrapper)
  }

  /**
   * Hands WorkManager the Hilt factory so workers can receive injected dependencies; this has to
   * happen before any work is enqueued.
   */
  private fun initWorker(contextWrapper: Context) {
    Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .build()
        .also { WorkManager.initialize(contextWrapper, it) }
  }

  private fun initTimber() {
    Timber.plant(CrashlyticsLoggingTree())
    Timber.plant(DatadogLoggingTree())
  }

  private fun initProcessLifecycleObserver() {
    ProcessLifecycleOwner.get()
        .lifecycle
        .addObserver(foregroundedObserver)
  }

  private fun initDatadog(applicationContext: Context) {
    // The constants hold Base64 text, decoded here into UTF-8 strings.
    val clientToken = String(Base64.decode(DATADOG_CLIENT_TOKEN, Base64.DEFAULT), Charsets.UTF_8)
    val applicationId = String(Base64.decode(DATADOG_APPLICATION_ID, Base64.DEFAULT), Charsets.UTF_8)
    val serverInstance = Prefs.getTargetServerInstance()
    // A non-negative instance selects a staging environment, e.g. 3 gives "staging-3"; any
    // negative value means "prod".
    val environmentName = if (serverInstance >= 0) "staging-$serverInstance" else "prod"

    val configuration = com.datadog.android.core.configuration.Configuration.Builder(clientToken, environmentName, "release")
        .setCrashReportsEnabled(false)
        .useSite(DatadogSite.US1)
        .build()
    // Only 20 percent of sessions are sampled for RUM, and crash reporting is turned off in the
    // core configuration above.
    val rumConfiguration = RumConfiguration.Builder(applicationId)
        .trackUserInteractions()
        .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
        .setSessionSampleRate(20f)
        .build()

    // The core SDK is initialized before the RUM and Logs features are enabled on it.
    Datadog.initialize(applicationContext, configuration, TrackingConsent.GRANTED)
    Rum.enable(rumConfiguration)
    Logs.enable(LogsConfiguration.Builder().build())
  }

  private fun initDKCore(applicationContext: Context,
                         userManager: UserManager,
                         errorLogger: Logger
  ) {
    com.prirelor.dkcore.ContextProvider.init(applicationContext)
    // The DD logger is wrapped in lazy, so the wrapper around errorLogger is built only on first
    // use.
    DKApolloProvider.init(DKUserAgentProvider(applicationContext),
                       DKGetToken(userManager),
                       DKUnauthenticatedListener(),
                       lazy { DDLoggerImpl(errorLogger) },
                       true,
                       emptyList()
    )
  }

  private fun queueFingerprintWorker(applicationContext: Context) =
      FingerprintWorker.queueRequest(applicationContext)

  private fun initWebViews() {
  }

  companion object {
    private const val DATADOG_CLIENT_TOKEN = "cHViOTg5Nzc5YmZlNWI0Nzk4YWIyZGZhNmQ1ZmEyOTc4Y2U="
    private const val DATADOG_APPLICATION_ID = "YzViYTYyZmEtZWJkOC00ODMxLWI3NWYtMTI0NmU0ODRjMDIx"
  }
}
