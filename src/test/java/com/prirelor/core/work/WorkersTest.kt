/*
 * Builds WorkManager for this test with the Hilt worker factory over two assisted factories made
 * by hand, one background executor and the package as the default process. It then checks that
 * DeleteFileWorker deletes a file, and that SendGarsavexEventWorker waits for a connected network
 * before sending its event to the local server. setUp logs the seeded scout in first, so the
 * Apollo client given to the event worker carries a token. forgetWorkManager runs before
 * initialize and after the test because WorkManager can be initialised only once per process.
 */
package com.prirelor.core.work

import android.app.Application
import android.os.Looper
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.calls.GetToken
import com.qualafen.stubs.StubServer
import com.prirelor.graphql.core.api.type.GarsavexEventType
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Executors

/** WorkManager runs the workers that the Hilt worker factory creates from their assisted factories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkersTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        ContextProvider.set(app)
        server = StubServer().start().routeJvmTraffic()
        val users = CoreWiring.users(app)
        val apollo = CoreWiring.apollo(app, users)
        users.saveToken(GetToken(apollo, CoreWiring.schedulers).execute("scout@example.test", "Password1!").blockingGet())
        // Each generated _Impl wraps a generated _Factory; the event worker's factory receives the
        // logged-in Apollo client through a dagger Provider.
        val deleteFile = DeleteFileWorker_AssistedFactory_Impl.create(DeleteFileWorker_Factory.create())
        val sendEvent = SendGarsavexEventWorker_AssistedFactory_Impl.create(SendGarsavexEventWorker_Factory.create(Provider { apollo }))
        // Keyed by each worker's class name, which is how the Hilt factory finds the assisted
        // factory for a requested worker class.
        val factories = mapOf<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>(
            DeleteFileWorker::class.java.name to javax.inject.Provider { deleteFile.get() },
            SendGarsavexEventWorker::class.java.name to javax.inject.Provider { sendEvent.get() },
        )
        // One thread runs both the workers and WorkManager's internal tasks, off the test thread.
        val background = Executors.newSingleThreadExecutor()
        CoreWiring.forgetWorkManager()
        // The default process name equals the package, so WorkManager treats this as the process
        // where it runs work.
        WorkManager.initialize(app, Configuration.Builder()
            .setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories))
            .setExecutor(background).setTaskExecutor(background)
            .setDefaultProcessName(app.packageName).build())
    }

    // WorkManager keeps its instance statically; later tests start their own.
    @After
    fun tearDown() {
        CoreWiring.forgetWorkManager()
        server.shutdown()
    }

    /** One test: WorkManager is a process-wide singleton that can be initialized once. */
    @Test
    fun fileIsDeletedAndVerificationEventIsSentOnceTheNetworkIsUp() {
        val file = File(app.cacheDir, "discarded.jpg").apply { writeText("x") }
        DeleteFileWorker.queueRequest(file.path)
        // Deletion happens on the background executor, so the check is retried until the file is
        // gone.
        assertTrue(eventually { !file.exists() })

        // The event waits for a connected network, which Robolectric's connectivity does not report until it is up.
        SendGarsavexEventWorker.queueRequest(201, GarsavexEventType.FINISHED_ID_VERIFICATION)
        val queued = { WorkManager.getInstance(app).getWorkInfosByTag(SendGarsavexEventWorker::class.java.name).get() }
        assertTrue(eventually { queued().isNotEmpty() })
        // The single request is still ENQUEUED and requires a CONNECTED network.
        assertEquals(WorkInfo.State.ENQUEUED, queued().single().state)
        assertEquals(NetworkType.CONNECTED, queued().single().constraints.requiredNetworkType)

        // networkUp is called on every try, so the constraint is met and the worker must then
        // succeed.
        assertTrue(eventually { CoreWiring.networkUp(app); queued().single().state == WorkInfo.State.SUCCEEDED })
        // The backend must have recorded exactly one createGarsavexEvent call, whose event type is
        // the enum's name as a string.
        val sent = server.backend.records("createGarsavexEvent").single()
        assertEquals("FINISHED_ID_VERIFICATION", sent.getAsJsonObject("event").get("type").asString)
    }

    /**
     * Up to 300 tries 50 ms apart, about 15 seconds in all, each after idling the main looper; a
     * final check decides the result.
     */
    private fun eventually(check: () -> Boolean): Boolean {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(50)
        }
        return check()
    }
}
