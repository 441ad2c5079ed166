/*
 * Builds each worker the way WorkManager would, through Hilt's worker factory made by
 * WorkerFactoryModule from a map of fully qualified worker class names to assisted factories. Each
 * factory is wired by hand with the test's userManager, apollo and rx. setUp starts a StubServer,
 * points ContextProvider at the app, resets Prefs, and builds userManager with NoOpEncryption and
 * apollo over it. workerFactory is lazy, so it is first built after setUp and holds those
 * instances. Each test runs a worker on the calling thread through doWork or
 * createWork().blockingGet(), starts signed out, signs in with logIn plus saveToken, then checks
 * the server's records and Prefs.
 */
package com.qualafen.prirelor.content

import android.app.Application
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.RegisterDevice
import com.prirelor.core.api.calls.RegisterDeviceApolloAdapter
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.use.RegisterDeviceUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.user.UserModule
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.prirelor.workers.AppInstallReferrerWorker_AssistedFactory_Impl
import com.qualafen.prirelor.workers.AppInstallReferrerWorker_Factory
import com.qualafen.prirelor.workers.RegisterDeviceWorker_AssistedFactory_Impl
import com.qualafen.prirelor.workers.RegisterDeviceWorker_Factory
import com.qualafen.prirelor.workers.RootWorker_AssistedFactory_Impl
import com.qualafen.prirelor.workers.RootWorker_Factory
import com.qualafen.prirelor.workers.SendTimezoneWorker_AssistedFactory_Impl
import com.qualafen.prirelor.workers.SendTimezoneWorker_Factory
import com.qualafen.prirelor.workers.UsabilityBadShutdownWorker_AssistedFactory_Impl
import com.qualafen.prirelor.workers.UsabilityBadShutdownWorker_Factory
import com.datadog.android.log.Logger
import com.prirelor.core.api.calls.UpdateTimezone
import com.prirelor.core.api.calls.UpdateTimezoneApolloAdapter
import java.util.TimeZone
import com.qualafen.stubs.StubServer
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Background workers: the app's worker factory (Hilt's, fed by the workers' assisted factories) builds the
 * install-referrer and device-registration workers, which send what they carry to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkersTest {
    private lateinit var server: StubServer
    private lateinit var userManager: UserManager
    private lateinit var apollo: PrirelorApollo
    private val rx = RxSchedulers()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * This single thread is the workers' background executor and task executor, and it is shut
     * down after each test.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() {
        server = StubServer().start().routeJvmTraffic()
        ContextProvider.set(app)
        // The Prefs front may still hold an earlier test's app and its marks.
        Prefs.setInstance(null)
        // NoOpEncryption lets the user manager keep the token without a key store.
        userManager = UserModule().provideUserManager(app, NoOpEncryption())
        apollo = CoreWiring.apollo(app, userManager)
    }

    @After
    fun tearDown() {
        executor.shutdown()
        server.shutdown()
    }

    /** The worker factory as the Hilt component builds it, from the workers' `_HiltModule` keys. */
    private val workerFactory by lazy {
        // The referrer and registration factories are created once per test and reused, while the
        // other three are created anew each time their Provider runs.
        val referrer = AppInstallReferrerWorker_AssistedFactory_Impl.create(
            AppInstallReferrerWorker_Factory.create({ userManager }, { apollo }, { rx })
        )
        val registration = RegisterDeviceWorker_AssistedFactory_Impl.create(
            RegisterDeviceWorker_Factory.create({ userManager }, { RegisterDeviceUseCase({ RegisterDevice(RegisterDeviceApolloAdapter(apollo, rx)) }, rx) })
        )
        // The keys must equal the class names worker() passes to createWorker; that call ends in
        // !!, so a name missing here fails there.
        val factories = mapOf<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>(
            "com.qualafen.prirelor.workers.AppInstallReferrerWorker" to Provider { referrer.get() },
            "com.qualafen.prirelor.workers.RegisterDeviceWorker" to Provider { registration.get() },
            "com.qualafen.prirelor.workers.SendTimezoneWorker" to Provider { SendTimezoneWorker_AssistedFactory_Impl.create(
                SendTimezoneWorker_Factory.create({ userManager }, { UpdateTimezone(UpdateTimezoneApolloAdapter(apollo, rx)) })).get() },
            "com.qualafen.prirelor.workers.UsabilityBadShutdownWorker" to Provider { UsabilityBadShutdownWorker_AssistedFactory_Impl.create(
                UsabilityBadShutdownWorker_Factory.create({ userManager }, { Logger.Builder().build() })).get() },
            "com.qualafen.prirelor.workers.RootWorker" to Provider { RootWorker_AssistedFactory_Impl.create(
                RootWorker_Factory.create { userManager }).get() },
        )
        WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories)
    }

    private fun worker(name: String, input: Data = Data.EMPTY): ListenableWorker {
        // The last two lambdas, the progress and foreground updaters, return an already completed
        // future, so a worker setting progress or foreground carries on at once.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            EmptyCoroutineContext, WorkManagerTaskExecutor(executor), workerFactory,
            { _, _, _ -> done() }, { _, _, _ -> done() }
        )
        return workerFactory.createWorker(app, "com.qualafen.prirelor.workers.$name", params)!!
    }

    private fun done() = SettableFuture.create<Void>().apply { set(null) }

    /**
     * Signs the seed scout in through tokenAuth on the public entry with no token and returns the
     * token string.
     */
    private fun logIn(): String = server.backend.execute("public", JsonObject().apply {
        addProperty("query", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""")
    }, null).second.getAsJsonObject("data").get("tokenAuth").asString

    @Test
    fun installReferrerIsSentOnceForASignedOutInstall() {
        // The referral JSON and the needs-to-send flag are stored as a signed-out install leaves
        // them.
        Prefs.saveReferralData("{\"~campaign\":\"spring\"}")
        Prefs.saveNeedsToSendReferralData(true)

        val result = (worker("AppInstallReferrerWorker") as RxWorker).createWork().blockingGet()

        assertEquals(ListenableWorker.Result.success(), result)
        // The last public call recorded by the backend must be appInstallReferral carrying the
        // saved referral JSON unchanged.
        val (operation, args) = server.backend.publicRecords.last()
        assertEquals("appInstallReferral", operation)
        assertEquals("{\"~campaign\":\"spring\"}", args.get("referralData").asString)
        // The cleared flag keeps a later run from sending the referral again.
        assertEquals(false, Prefs.needsToSendReferralData())
    }

    @Test
    fun deviceTokenIsRegisteredForTheSignedInUserOnly() {
        val input = Data.Builder().putString("token", "fcm-token-1").build()
        // Without a saved token the worker fails, and only afterwards does the same input succeed.
        assertEquals(ListenableWorker.Result.failure(), (worker("RegisterDeviceWorker", input) as Worker).doWork())

        val token = logIn()
        userManager.saveToken(token)
        assertEquals(ListenableWorker.Result.success(), (worker("RegisterDeviceWorker", input) as Worker).doWork())
        // Exactly one registerDevice call is recorded under the scout's token, and it carries the
        // input's token.
        assertEquals("fcm-token-1", server.backend.records(token, "registerDevice").single().get("token").asString)
    }

    @Test
    fun timezoneIsSentAndMarkedSent() {
        // Signed out, the timezone worker fails.
        assertEquals(ListenableWorker.Result.failure(), (worker("SendTimezoneWorker") as RxWorker).createWork().blockingGet())
        val token = logIn()
        userManager.saveToken(token)
        // The default zone is changed only around the run, and setDefault(null) in finally
        // restores the JVM's own default so later tests do not inherit America/Chicago.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"))
        try {
            assertEquals(ListenableWorker.Result.success(), (worker("SendTimezoneWorker") as RxWorker).createWork().blockingGet())
        } finally {
            TimeZone.setDefault(null)
        }
        // The server's me.timeZone must now be the zone the worker read.
        assertEquals("America/Chicago", server.backend.execute("api", JsonObject().apply { addProperty("query", "{ me { timeZone } }") }, token)
            .second.getAsJsonObject("data").getAsJsonObject("me").get("timeZone").asString)
        assertTrue(Prefs.hasSentTimezone())
    }

    @Test
    fun badShutdownAndRootChecksRunForASignedInUserOnly() {
        // Submission 42 is marked as recording started before either worker runs.
        Prefs.markUsabilitySubmissionRecordingStarted(42)
        assertEquals(ListenableWorker.Result.failure(), (worker("UsabilityBadShutdownWorker") as Worker).doWork())
        assertEquals(ListenableWorker.Result.failure(), (worker("RootWorker") as Worker).doWork())
        // Runs that fail while signed out leave 42 in the list.
        assertEquals(listOf(42L), Prefs.getUsabilitySubmissionsWithRecordingStarted())

        userManager.saveToken(logIn())
        assertEquals(ListenableWorker.Result.success(), (worker("UsabilityBadShutdownWorker") as Worker).doWork())
        // Once signed in, the bad-shutdown worker empties the list of submissions with recording
        // started.
        assertEquals(emptyList<Long>(), Prefs.getUsabilitySubmissionsWithRecordingStarted())
        assertEquals(ListenableWorker.Result.success(), (worker("RootWorker") as Worker).doWork())
    }
}
