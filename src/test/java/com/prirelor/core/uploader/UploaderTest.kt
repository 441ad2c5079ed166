/*
 * Drives the Uploader end to end under Robolectric against a StubServer. Uploads are seeded as
 * database rows with files in the cache dir, and feature flags choose between the foreground
 * UploadService and WorkManager workers. The tests then poll until rows are marked complete or
 * work reaches a state. setUp logs in on the backend and clears the static Features, Metrics and
 * Uploader instances so they are rebuilt for this application. tearDown clears the overrides and
 * instances and forgets WorkManager, so the next test starts fresh.
 */
package com.prirelor.core.uploader

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonObject
import com.prirelor.core.CoreWiring
import com.prirelor.core.crypt.EncryptionModule
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Upload
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.core.metrics.Metrics
import com.prirelor.core.uploader.stats.UploaderEvents
import com.prirelor.core.user.UserModule
import com.prirelor.researchkit.FakeAndroidKeyStore
import com.qualafen.prirelor.AppStartTest
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.settings.UploadProgressActivity
import com.qualafen.prirelor.awaitValue
import com.qualafen.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The uploader sends an answer's media through the upload service or through WorkManager, as the flags say. */
@RunWith(RobolectricTestRunner::class)
@Config(application = UploaderTest.DefaultProcessApp::class)
class UploaderTest {
    /**
     * On a device the application's process is named after the package, and WorkManager runs work in-process only
     * in that one; Robolectric leaves the name unset.
     */
    class DefaultProcessApp : AppStartTest.DeviceStartApp() {
        override fun onCreate() {
            // Set before super.onCreate, so anything the parent starts already sees the
            // package-named process.
            applicationInfo.processName = packageName
            super.onCreate()
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    /**
     * Lazy, so the database is opened on first use rather than when the test instance is built.
     */
    private val db by lazy { DatabaseModule().providePrirelorDatabase(app) }

    @Before
    fun setUp() {
        server = StubServer().start().routeJvmTraffic()
        // Logs in by executing the mutation on the backend directly, with no token. The new token
        // is taken from data.tokenAuth in the second element of the result.
        val token = server.backend.execute("public", JsonObject().apply {
            addProperty("query", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""")
        }, null).second.getAsJsonObject("data").get("tokenAuth").asString
        // Core's flags and metrics keep the first application they saw; this test's holds the Hilt component.
        Features::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Metrics.setInstance(null)
        Uploader.setInstance(null)
        // Installed before EncryptionModule builds the encryption, since Robolectric provides no
        // Android keystore of its own.
        FakeAndroidKeyStore.install()
        UserModule().provideUserManager(app, EncryptionModule().provideEncryption(app)).saveToken(token)
    }

    @After
    fun tearDown() {
        // Features outlives the test, so its observers and every flag override are removed here.
        Features.getInstance().deleteObservers()
        FeatureFlag.entries.forEach { Features.getInstance().setOverride(it, null) }
        Uploader.setInstance(null)
        Metrics.setInstance(null)
        CoreWiring.forgetWorkManager()
        server.shutdown()
    }

    /**
     * Upload404 is forced off in every test, so only the service and multipart choices vary.
     */
    private fun flags(service: Boolean, multipart: Boolean) = Features.getInstance().run {
        setOverride(FeatureFlag.UploadService, service)
        setOverride(FeatureFlag.UploadMultipart, multipart)
        setOverride(FeatureFlag.Upload404, false)
    }

    /**
     * Runs block on a new single-thread executor and waits; a failure comes back wrapped by get().
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    /**
     * Polls for up to 30 seconds, 50 ms apart. It runs the main looper before each read so that
     * posted work lands, returns the first non-null value, and fails with "timed out" otherwise.
     */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    /** A recorded answer's media for the seeded submission 5, as the questionnaire stores it. */
    private fun newUpload(name: String, bytes: ByteArray, type: String, createdAt: Date = Date()): Long = io {
        // Each call creates its own session for scooter 201 and inserts an unstarted row with id
        // 0. It returns the id that insert gives back.
        val file = File(app.cacheDir, name).apply { writeBytes(bytes) }
        val sessionId = db.sessionDao().insert(Session(missionableId = 201, missionableType = "scooter", respondableId = 5))
        db.uploadDao().insert(Upload(
            id = 0, questionId = 11, sessionId = sessionId, resourcePath = file.path, resourceType = type,
            serverUploadId = null, started = false, failed = false, stopped = false, onS3 = false,
            markedComplete = false, missionableName = null, scooterId = 201, screenerId = 0, missionId = 0,
            missionPartNum = null, missionPartName = null, partsPending = 0, partsUploaded = 0, partsTotal = 0,
            createAt = createdAt, startedAt = null, supportsMultiPart = false, isCopy = false,
        ))
    }

    /**
     * Null until the row is marked complete, so await keeps polling.
     */
    private fun completed(id: Long) = io { db.uploadDao().getSync(id) }?.takeIf { it.markedComplete }

    private fun workByTag(tag: String) = WorkManager.getInstance(app).getWorkInfosByTag(tag).get()

    @Test
    fun serviceSendsAMultiPartUploadAndCompletesIt() {
        flags(service = true, multipart = true)
        // 5 × 1024 × 1024 + 1024 = 5243904 bytes; this upload is expected to be sent in two parts.
        val bytes = ByteArray(5 * 1024 * 1024 + 1024) { it.toByte() }
        val id = newUpload("answer.mp4", bytes, Upload.TYPE_VIDEO)
        CoreWiring.networkUp(app)

        io { Uploader.upload(id) }
        // On a fresh install the uploader's upgrade starts pending uploads on its own thread, and may start this one
        // before the call above, which then starts nothing: the service is awaited from either call.
        val started = awaitValue { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == UploadService::class.java.name } }
        // The heartbeat that starts the service again, hourly, while uploads remain. The uploader's deferred start-up
        // check may start the service once more, which cancels the first heartbeat and queues another.
        val heartbeat = await { workByTag(UploadServiceHeartbeatWorker.WORKER_TAG).singleOrNull { it.state == WorkInfo.State.ENQUEUED } }
        assertEquals(TimeUnit.HOURS.toMillis(1), heartbeat.periodicityInfo!!.repeatIntervalMillis)

        // Robolectric only records the start, so the service is built and given its start command
        // with the captured intent.
        Robolectric.buildService(UploadService::class.java, started).create().startCommand(0, 1)
        val done = await { completed(id) }
        assertEquals(2L, done.partsTotal)
        // The file stored under the upload's server id must equal the original bytes once both
        // parts are joined.
        assertArrayEquals(bytes, server.backend.file(done.serverUploadId.toString()))
        // The queue is empty: the service stops and its heartbeat is cancelled.
        await { workByTag(UploadServiceHeartbeatWorker.WORKER_TAG).all { it.state == WorkInfo.State.CANCELLED }.takeIf { it } }
    }

    /** The upload progress screen names a screener's upload without a part, which screeners have not. */
    @Test
    fun progressScreenListsAScreenerUploadWithoutAPart() {
        flags(service = false, multipart = false)
        Features.getInstance().setOverride(FeatureFlag.HideQueuesUploads, false)
        val file = File(app.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(16)) }
        io {
            val sessionId = db.sessionDao().insert(Session(missionableId = 102, missionableType = "screener", respondableId = 6))
            db.uploadDao().insert(Upload.createForScreener(1021, sessionId, file.path, Upload.TYPE_PHOTO, "Phone photographers", 102, false, null, null, null, null))
        }

        val screen = Robolectric.buildActivity(UploadProgressActivity::class.java).setup().get()
        // Retries until the RecyclerView has a view for its first row.
        val row = awaitValue { screen.findViewById<RecyclerView>(R.id.upload_list).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Phone photographers", row.findViewById<TextView>(R.id.mission_name).text.toString())
        // The screener upload has no part, so its part number view stays hidden.
        assertFalse(row.findViewById<View>(R.id.part_number).isVisible)
    }

    @Test
    fun workerSendsASinglePartUpload() {
        flags(service = false, multipart = false)
        val bytes = ByteArray(2048) { it.toByte() }
        val id = newUpload("photo.jpg", bytes, Upload.TYPE_PHOTO)

        io { Uploader.upload(id) }
        // The network is reported up on every poll, so the worker can run whenever WorkManager
        // checks its constraints.
        val done = await { CoreWiring.networkUp(app); completed(id) }
        assertArrayEquals(bytes, server.backend.file(done.serverUploadId.toString()))
        // With the service flag off, no start of UploadService may have been recorded.
        assertNull(generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == UploadService::class.java.name })
        await { workByTag(MediaUploadV2Worker.WORKER_TAG).singleOrNull()?.takeIf { it.state == WorkInfo.State.SUCCEEDED } }
    }

    @Test
    fun mediaOlderThan28DaysIsDeletedWithItsFile() {
        flags(service = false, multipart = false)
        // 29 days back is past the 28-day limit; the recent row is the control that must survive.
        val old = newUpload("old.mp4", ByteArray(16), Upload.TYPE_VIDEO, Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(29)))
        val recent = newUpload("recent.mp4", ByteArray(16), Upload.TYPE_VIDEO, Date())

        // DeleteOldMedia is built over the upload dao and invoked as a function.
        io { DeleteOldMedia(db.uploadDao())() }
        assertNull(io { db.uploadDao().getSync(old) })
        assertFalse(File(app.cacheDir, "old.mp4").exists())
        assertNotNull(io { db.uploadDao().getSync(recent) })
    }

    @Test
    fun metricsWorkerEmptiesTheMetricsTable() {
        flags(service = false, multipart = false)
        val id = newUpload("metric.jpg", ByteArray(16), Upload.TYPE_PHOTO)
        val metrics = DatabaseModule().provideMetricsDatabase(app).metricDao()

        // An enqueued event for the stored row must first queue work tagged upload_metrics. Once
        // the network is up, that work must succeed and leave the metrics table empty.
        Metrics.getInstance().send(UploaderEvents.createEnqueued(io { db.uploadDao().getSync(id)!! }))
        await { workByTag("upload_metrics").singleOrNull() }
        await { CoreWiring.networkUp(app); workByTag("upload_metrics").single().takeIf { it.state == WorkInfo.State.SUCCEEDED } }
        assertEquals(0, io { metrics.all().orEmpty().size })
    }
}
