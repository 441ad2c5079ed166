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
import androidx.work.impl.WorkManagerImpl
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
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

/** Job 5: WorkManager runs the workers that the Hilt worker factory creates from their assisted factories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkersTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContextProvider.set(app)
        val apollo = CoreWiring.apollo(app, CoreWiring.users(app))
        val deleteFile = DeleteFileWorker_AssistedFactory_Impl.create(DeleteFileWorker_Factory.create())
        val sendEvent = SendGarsavexEventWorker_AssistedFactory_Impl.create(SendGarsavexEventWorker_Factory.create(Provider { apollo }))
        val factories = mapOf<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>(
            DeleteFileWorker::class.java.name to javax.inject.Provider { deleteFile.get() },
            SendGarsavexEventWorker::class.java.name to javax.inject.Provider { sendEvent.get() },
        )
        val background = Executors.newSingleThreadExecutor()
        WorkManager.initialize(app, Configuration.Builder()
            .setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories))
            .setExecutor(background).setTaskExecutor(background)
            .setDefaultProcessName(app.packageName).build())
    }

    // WorkManager keeps its instance statically; later tests start their own.
    @After
    fun forgetWorkManager() = WorkManagerImpl.setDelegate(null)

    /** One test: WorkManager is a process-wide singleton that can be initialized once. */
    @Test
    fun fileIsDeletedAndVerificationEventWaitsForTheNetwork() {
        val file = File(app.cacheDir, "discarded.jpg").apply { writeText("x") }
        DeleteFileWorker.queueRequest(file.path)
        assertTrue(eventually { !file.exists() })

        // Robolectric's connectivity never satisfies WorkManager's network request, so the event stays queued for it.
        SendGarsavexEventWorker.queueRequest(201, GarsavexEventType.FINISHED_ID_VERIFICATION)
        val queued = { WorkManager.getInstance(app).getWorkInfosByTag(SendGarsavexEventWorker::class.java.name).get() }
        assertTrue(eventually { queued().isNotEmpty() })
        assertEquals(WorkInfo.State.ENQUEUED, queued().single().state)
        assertEquals(NetworkType.CONNECTED, queued().single().constraints.requiredNetworkType)
    }

    private fun eventually(check: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(50)
        }
        return check()
    }
}
