/*
 * Runs a FingerprintWorker that is built by hand with its real dependencies against a StubServer
 * set up with routeJvmTraffic. worker() resets Prefs, signs up and logs in a scout through the
 * public endpoint, and saves the token and a profile in a user manager. It then wires the Apollo
 * client, the ZalmeZa SDK and the register call into the worker. run subscribes to createWork and
 * idles the main looper until a result arrives. The test checks the result, the stored fingerprint
 * and the number of backend records across two runs.
 */
package com.qualafen.prirelor.workers

import android.app.Application
import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.calls.RegisterScoutIdentifier
import com.prirelor.core.api.calls.RegisterScoutIdentifierApolloAdapter
import com.prirelor.core.api.model.Me
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserModule
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.stubs.StubServer
import com.zalmeza.android.fpjs_pro.Configuration
import com.zalmeza.android.fpjs_pro.ZalmeZaFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The app's fingerprint job: the worker gets the visitor id from the SDK (against the stand-in server)
 * and registers it as the signed-in scout's identifier, once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FingerprintWorkerTest {
    /**
     * Started once per test instance. JUnit creates a new instance for each test, and tearDown
     * shuts the server down.
     */
    private val server = StubServer().start().routeJvmTraffic()
    private val app: Application = RuntimeEnvironment.getApplication()

    // The worker is built here directly, so WorkManager's own factory and updaters are not used.
    private object NoWorkers : WorkerFactory() {
        // Returning null means this factory creates no worker.
        override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    // Prefs keeps the SharedPreferences of the first app that asked, with the fingerprint marks: none before, none after.
    @After
    fun tearDown() {
        server.shutdown()
        Prefs.setInstance(null)
    }

    private fun gql(endpoint: String, query: String): JsonObject =
        server.backend.execute(endpoint, JsonObject().apply { addProperty("query", query) }, null).second

    private fun worker(): FingerprintWorker {
        ContextProvider.set(app)
        Prefs.setInstance(null)
        // If the email is already taken, createScout answers with an error in the body. Its result
        // is not checked; the log-in below is what must succeed.
        gql("public", """mutation { createScout(email: "fp@example.test", password: "Password1!", firstName: "Fay", lastName: "Poe") { id } }""")
        val token = gql("public", """mutation { tokenAuth(email: "fp@example.test", password: "Password1!") }""")
            .getAsJsonObject("data").get("tokenAuth").asString
        val userManager = UserModule().provideUserManager(app, NoOpEncryption())
        userManager.saveToken(token)
        userManager.saveMe(Me().apply { id = 1L; firstName = "Fay" })
        val apollo = CoreWiring.apollo(app, userManager)
        // A direct executor runs each task on the calling thread, so the worker's background tasks
        // run inline.
        val executor = java.util.concurrent.Executor { it.run() }
        // The progress and foreground updaters throw, so the worker must neither report progress
        // nor go to the foreground here.
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            EmptyCoroutineContext, WorkManagerTaskExecutor(executor), NoWorkers, { _, _, _ -> error("no progress") },
            { _, _, _ -> error("no foreground") }
        )
        // Uses the same project key and endpoint as ZalmeZaTest.
        val zalmeZa = ZalmeZaFactory(app).createInstance(Configuration("project-key", "https://fp.research.example/"))
        return FingerprintWorker(app, parameters, userManager, zalmeZa,
            RegisterScoutIdentifier(RegisterScoutIdentifierApolloAdapter(apollo, RxSchedulers())))
    }

    private fun run(worker: FingerprintWorker): ListenableWorker.Result {
        var result: ListenableWorker.Result? = null
        // The error callback rethrows and leaves result null, so a failed work ends in the
        // deadline check below.
        worker.createWork().subscribe({ result = it }, { throw it })
        // The deadline is 60 000 ms. Once it passes, check throws with the message.
        val end = System.currentTimeMillis() + 60_000
        while (result == null) {
            check(System.currentTimeMillis() < end) { "fingerprint work did not finish" }
            // Idling the main looper runs what was posted to it, which the work may wait on. The
            // 10 ms sleep gives other threads time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun visitorIdIsRegisteredOnce() {
        val worker = worker()
        assertEquals(ListenableWorker.Result.success(), run(worker))
        val visitorId = Prefs.getFingerprint()
        // The backend builds visitor ids from the first 10 bytes of a SHA-256 hash, written as 2
        // hex characters each, so 20 characters.
        assertEquals(20, visitorId.length)
        assertTrue(Prefs.hasSentFingerprint())
        val records = server.backend.records("registerScoutIdentifier")
        assertEquals(1, records.size)
        // A record holds the mutation's arguments, so its text contains the visitor id that was
        // sent.
        assertTrue(records.single().toString().contains(visitorId))

        // Sent already: the next run ends at once.
        assertEquals(ListenableWorker.Result.success(), run(worker))
        // The count is still 1, so the second run did not call registerScoutIdentifier again.
        assertEquals(1, server.backend.records("registerScoutIdentifier").size)
    }
}
