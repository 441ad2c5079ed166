/*
 * Runs the app's reward-announcement and upload view models against a StubServer and the app
 * database, signed in as the seed scout. setUp must go in order: register the context and
 * tracking, start the server with JVM traffic routed to it, build users and apollo, log in with
 * GetToken and save the token, then open the database. Each test builds its view model from
 * interactors over core's use cases, keeps its LiveData active with observeForever, and polls with
 * await until the expected state arrives. tearDown closes the database and shuts the server down.
 */
package com.qualafen.prirelor.content

import com.qualafen.prirelor.await
import android.app.Application
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.GetScooterSubmisionForAnnouncementAdapter
import com.prirelor.core.api.calls.GetToken
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.DatabaseModule_ProvidePrirelorDatabaseFactory
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.track.Track
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Upload
import com.prirelor.core.use.GetAllIncompleteUploadsUseCase
import com.prirelor.core.use.GetSessionUseCase
import com.prirelor.core.use.GetScooterSubmissionForAnnouncementUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.access.RecordingTrack
import com.qualafen.prirelor.viewmodel.ScooterRewardResultsInteractor
import com.qualafen.prirelor.viewmodel.ScooterRewardResultsViewModel
import com.qualafen.prirelor.viewmodel.UploadProgressInteractor
import com.qualafen.prirelor.viewmodel.UploadProgressViewModel
import com.qualafen.prirelor.viewmodel.UploadStatusDialogInteractor
import com.qualafen.prirelor.viewmodel.UploadStatusDialogViewModel
import com.qualafen.prirelor.viewmodel.UploadStatusDialogViewState
import java.util.Date
import com.qualafen.stubs.StubServer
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
 * A quick task's paid announcement and the upload screens: their view models over
 * the app's interactors and core's use cases, calls and database, against the stand-in server, signed in as the seed
 * scout. The quick task, mission and hand-off screens are used through their views in MissionScreensTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MissionJobsTest {
    private lateinit var server: StubServer
    private lateinit var users: UserManager
    private lateinit var apollo: PrirelorApollo
    private lateinit var db: PrirelorDatabase
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * One scheduler set shared by every call and use case built here.
     */
    private val rx = RxSchedulers()
    private val api by lazy { CoreWiring.api(app, users) }

    @Before
    fun setUp() {
        ContextProvider.set(app)
        Track.setInstance(RecordingTrack)
        // Traffic must be routed to the server before GetToken runs on the line below.
        server = StubServer().start().routeJvmTraffic()
        users = CoreWiring.users(app)
        apollo = CoreWiring.apollo(app, users)
        // blockingGet finishes the login before the database is opened, and the saved token
        // authorizes later backend calls such as the submission mutation.
        users.saveToken(GetToken(apollo, rx).execute("scout@example.test", "Password1!").blockingGet())
        db = DatabaseModule_ProvidePrirelorDatabaseFactory.providePrirelorDatabase(DatabaseModule(), app)
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    /** The paid announcement names the quick task's reward. */
    @Test
    fun paidRewardIsAnnounced() {
        val viewModel = ScooterRewardResultsViewModel(
            ScooterRewardResultsInteractor { GetScooterSubmissionForAnnouncementUseCase(GetScooterSubmisionForAnnouncementAdapter(apollo, rx), rx) }, rx
        )
        // Creates a finished submission for quick task 201 under the scout's token before init, so
        // there is a result for the view model to announce.
        server.backend.execute("api", JsonObject().apply {
            addProperty("query", """mutation { createSubmission(scooterId: "201", finished: true) { id } }""")
        }, users.token)
        // An active observer keeps viewState updating, so await can read its latest value.
        viewModel.viewState.observeForever {}
        viewModel.init(201, knockedOut = false, paid = true, limit = false)
        // Polls viewState until it becomes Loaded; the reward string is then read from that state.
        val loaded = await({ viewModel.viewState.value }) { it is ScooterRewardResultsViewModel.ViewState.Loaded }
        val reward = (loaded as ScooterRewardResultsViewModel.ViewState.Loaded).reward!!
        assertEquals("\$5", reward)
        // Checks that the paid message formatted with the reward still contains "$5".
        assertTrue(app.getString(com.qualafen.prirelor.R.string.scooter_announcement_paid_message, reward).contains("\$5"))
    }

    /** A started upload is listed on the progress screen, and the status dialog shows its share done. */
    @Test
    fun uploadProgressAndStatus() {
        // insert returns the new session's id, which links the upload below and the status dialog
        // to this session.
        val sessionId = db.sessionDao().insert(Session(missionableId = 301, missionableType = "mission", respondableId = 5))
        // With id 0, the database assigns the id and returns it as uploadId. partsUploaded 1 of
        // partsTotal 4 gives the expected progress of 25.
        val uploadId = db.uploadDao().insert(Upload(
            id = 0, questionId = 30112, sessionId = sessionId, resourcePath = "/tmp/v.jpg", resourceType = Upload.TYPE_VIDEO,
            serverUploadId = null, started = true, failed = false, stopped = false, onS3 = false, markedComplete = false,
            missionableName = "Morning routines diary", scooterId = -1, screenerId = -1, missionId = 301, missionPartNum = 1,
            missionPartName = "Wake up", partsPending = 3, partsUploaded = 1, partsTotal = 4, createAt = Date(), startedAt = Date(),
            supportsMultiPart = true, isCopy = false,
        ))
        // The screen reads one flag when it opens; this test sets it and leaves no override behind.
        Features.getInstance().setOverride(FeatureFlag.HideQueuesUploads, false)
        // The flag is read when the view model is built, so it is set just before construction,
        // and the finally block clears the override even if construction throws.
        val list = try {
            UploadProgressViewModel(UploadProgressInteractor { GetAllIncompleteUploadsUseCase(db.uploadDao(), rx) }, rx)
        } finally {
            Features.getInstance().setOverride(FeatureFlag.HideQueuesUploads, null)
        }
        list.data.observeForever {}
        // Waits for a non-empty list, then expects exactly the one inserted upload.
        assertEquals(listOf(uploadId), await({ list.data.value }) { !it.isNullOrEmpty() }!!.map { it.id })

        val status = uploadStatus(sessionId)
        assertEquals(UploadStatusDialogViewState.UploadState.InProgress, await({ status.viewState.value?.uploadState }) { it != null })
        // 1 part uploaded of 4 total is 25 percent.
        assertEquals(25, status.currentProgress.value)
    }

    /** A finished session whose upload is still queued shows as waiting, not as uploaded. */
    @Test
    fun queuedUploadStatus() {
        // The session is finished while its only upload has not started, and the dialog is
        // expected to report InQueue rather than uploaded.
        val sessionId = db.sessionDao().insert(Session(missionableId = 301, missionableType = "mission", finished = true, respondableId = 5))
        db.uploadDao().insert(Upload(
            id = 0, questionId = 30112, sessionId = sessionId, resourcePath = "/tmp/v.jpg", resourceType = Upload.TYPE_VIDEO,
            serverUploadId = null, started = false, failed = false, stopped = false, onS3 = false, markedComplete = false,
            missionableName = "Morning routines diary", scooterId = -1, screenerId = -1, missionId = 301, missionPartNum = 1,
            missionPartName = "Wake up", partsPending = 1, partsUploaded = 0, partsTotal = 1, createAt = Date(), startedAt = null,
            supportsMultiPart = false, isCopy = false,
        ))
        val status = uploadStatus(sessionId)
        assertEquals(UploadStatusDialogViewState.UploadState.InQueue, await({ status.viewState.value?.uploadState }) { it != null })
    }

    /** The upload status dialog's view model, following the session as the dialog does. */
    private fun uploadStatus(sessionId: Long) = UploadStatusDialogViewModel(UploadStatusDialogInteractor(
        { error("not used") }, { GetSessionUseCase(db.sessionDao(), rx) }, { error("not used") }, { error("not used") },
        { GetAllIncompleteUploadsUseCase(db.uploadDao(), rx) }
    ), rx).apply {
        // Only the session use case and the incomplete-uploads use case are built; the other three
        // slots throw if the dialog ever asks for them. observeForever runs before init so no
        // state it posts is missed.
        viewState.observeForever {}
        init(301, sessionId, MissionableType.Mission)
    }
}
