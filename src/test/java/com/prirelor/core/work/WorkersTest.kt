package com.prirelor.core.work

import android.app.Application
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.calls.GetToken
import com.prirelor.graphql.core.api.type.GarsavexEventType
import com.qualafen.stubs.StubServer
import dagger.internal.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Executor

/** Job 5: the workers are created by the Hilt worker factory from their assisted factories and run by WorkManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkersTest {
    private lateinit var server: StubServer
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContextProvider.set(app)
        server = StubServer().start().routeJvmTraffic()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun deleteFileAndSendVerificationEvent() {
        val users = CoreWiring.users(app)
        val apollo = CoreWiring.apollo(app, users)
        users.saveToken(GetToken(apollo, CoreWiring.schedulers).execute("scout@example.test", "Password1!").blockingGet())

        val deleteFile = DeleteFileWorker_AssistedFactory_Impl.create(DeleteFileWorker_Factory.create())
        val sendEvent = SendGarsavexEventWorker_AssistedFactory_Impl.create(SendGarsavexEventWorker_Factory.create(Provider { apollo }))
        val factories = mapOf<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>(
            DeleteFileWorker::class.java.name to javax.inject.Provider { deleteFile.get() },
            SendGarsavexEventWorker::class.java.name to javax.inject.Provider { sendEvent.get() },
        )
        val direct = Executor { it.run() }
        WorkManager.initialize(app, Configuration.Builder()
            .setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories))
            .setExecutor(direct).setTaskExecutor(direct).build())

        val file = File(app.cacheDir, "discarded.jpg").apply { writeText("x") }
        DeleteFileWorker.queueRequest(file.path)
        assertFalse(file.exists())

        SendGarsavexEventWorker.queueRequest(201, GarsavexEventType.FINISHED_ID_VERIFICATION)
        val sent = server.backend.records("createGarsavexEvent")
        assertEquals(1, sent.size)
    }
}
