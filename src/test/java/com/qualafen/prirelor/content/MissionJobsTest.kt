package com.qualafen.prirelor.content

import com.qualafen.prirelor.await
import android.app.Application
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.CreateAuthTokenForUrl
import com.prirelor.core.api.calls.DismissScooter
import com.prirelor.core.api.calls.GetAssignment
import com.prirelor.core.api.calls.GetExpV2Submissions
import com.prirelor.core.api.calls.GetScooterForDetailScreen
import com.prirelor.core.api.calls.GetScooterSubmisionForAnnouncementAdapter
import com.prirelor.core.api.calls.GetSnippets
import com.prirelor.core.api.calls.GetToken
import com.prirelor.core.api.calls.SendMagicLink
import com.prirelor.core.api.calls.SendMagicLinkApolloAdapter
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
import com.prirelor.core.use.GetStartedUploadsUseCase
import com.prirelor.core.use.CreateAuthTokenForUrlUseCase
import com.prirelor.core.use.GetAcceptedPanelsUseCase
import com.prirelor.core.use.GetScooterForDeeplinkInteractor
import com.prirelor.core.use.GetScooterForDeeplinkUseCase
import com.prirelor.core.use.MarkMissionAgreementSignedUseCase
import com.prirelor.core.use.GetClosedMissionsUseCase
import com.prirelor.core.use.GetClosedPanelsUseCase
import com.prirelor.core.use.GetFinishedExpressV2SubmissionsUseCase
import com.prirelor.core.use.GetInvitedPanelsUseCase
import com.prirelor.core.use.GetMissionsAcceptedUseCase
import com.prirelor.core.use.GetMissionsInvitedUseCase
import com.prirelor.core.use.GetScooterForDetailScreenUseCase
import com.prirelor.core.use.GetScooterSubmissionForAnnouncementUseCase
import com.prirelor.core.use.MarkScooterNotInterestedUseCase
import com.prirelor.core.use.RefreshMissionUseCase
import com.prirelor.core.use.SaveSessionUseCase
import com.prirelor.core.use.SendMagicLinkUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.access.RecordingTrack
import com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOffViewModel
import com.qualafen.prirelor.models.cards.MissionCard
import com.qualafen.prirelor.use.GetExpressV2InProgressUseCase
import com.qualafen.prirelor.viewmodel.ClosedMissionsInteractor
import com.qualafen.prirelor.viewmodel.ClosedMissionsViewModel
import com.qualafen.prirelor.viewmodel.ConsentInteractor
import com.qualafen.prirelor.viewmodel.ConsentViewModel
import com.qualafen.prirelor.viewmodel.MissionHybridHandOffInteractor
import com.qualafen.prirelor.viewmodel.MissionsInteractor
import com.qualafen.prirelor.viewmodel.MissionsOpenViewModel
import com.qualafen.prirelor.viewmodel.ScooterDetailInteractor
import com.qualafen.prirelor.viewmodel.ScooterDetailViewModel
import com.qualafen.prirelor.viewmodel.ScooterRewardResultsInteractor
import com.qualafen.prirelor.viewmodel.ScooterDeeplinkViewModel
import com.qualafen.prirelor.viewmodel.ScooterRewardResultsViewModel
import com.qualafen.prirelor.viewmodel.UploadProgressInteractor
import com.qualafen.prirelor.viewmodel.UploadProgressViewModel
import com.qualafen.prirelor.viewmodel.UploadStatusDialogInteractor
import com.qualafen.prirelor.viewmodel.UploadStatusDialogViewModel
import com.qualafen.prirelor.viewmodel.UploadStatusDialogViewState
import java.util.Date
import com.qualafen.stubs.StubServer
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Quick tasks and diary missions (jobs 19-26 of the catalogue): the screens' view models over the app's interactors
 * and core's use cases, calls and database, against the stand-in server, signed in as the seed scout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MissionJobsTest {
    private lateinit var server: StubServer
    private lateinit var users: UserManager
    private lateinit var apollo: PrirelorApollo
    private lateinit var db: PrirelorDatabase
    private val app: Application = RuntimeEnvironment.getApplication()
    private val rx = RxSchedulers()
    private val api by lazy { CoreWiring.api(app, users) }

    @Before
    fun setUp() {
        ContextProvider.set(app)
        Track.setInstance(RecordingTrack)
        server = StubServer().start().routeJvmTraffic()
        users = CoreWiring.users(app)
        apollo = CoreWiring.apollo(app, users)
        users.saveToken(GetToken(apollo, rx).execute("scout@example.test", "Password1!").blockingGet())
        db = DatabaseModule_ProvidePrirelorDatabaseFactory.providePrirelorDatabase(DatabaseModule(), app)
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    private fun query(q: String) = server.backend.execute("api", JsonObject().apply { addProperty("query", q) }, users.token)
        .second.getAsJsonObject("data")

    private fun scooterDetail() = ScooterDetailViewModel(
        ScooterDetailInteractor(
            { GetScooterForDetailScreenUseCase(db.sessionDao(), { GetScooterForDetailScreen(api) }, rx) },
            { MarkScooterNotInterestedUseCase({ DismissScooter(apollo, rx) }, rx) },
            { error("not used") }, { SaveSessionUseCase(db.sessionDao(), rx) },
        ), rx, users
    ).also { it.viewState.observeForever {} }

    /** Job 19: a quick task loads and its start stores a new session for it. */
    @Test
    fun quickTaskStartsASession() {
        val viewModel = scooterDetail()
        viewModel.init(203)
        val loaded = await({ viewModel.viewState.value }) { it?.state == ScooterDetailViewModel.State.Loaded }!!
        assertEquals("Snack habits quick task", loaded.descriptor!!.name)

        viewModel.createNewSession()
        val id = await({ viewModel.viewState.value!!.sessionId }) { it != ScooterDetailViewModel.NO_SESSION }!!
        assertEquals(203L, db.sessionDao().getSessions(203, "scooter")!!.single { it.id == id }.missionableId)
    }

    /** Job 19: "not interested" dismisses the quick task on the server. */
    @Test
    fun quickTaskNotInterested() {
        val viewModel = scooterDetail()
        viewModel.init(201)
        await({ viewModel.viewState.value?.state }) { it == ScooterDetailViewModel.State.Loaded }
        viewModel.notInterested()
        await({ viewModel.viewState.value?.state }) { it == ScooterDetailViewModel.State.MarkedNotInterested }
        assertTrue(query("{ scooters { id } }").getAsJsonArray("scooters").none { it.asJsonObject.get("id").asString == "201" })
    }

    /** Job 20: a quick-task link opens its detail, or once the scout has started it, the questionnaire of its session. */
    @Test
    fun scooterLinkRoutes() {
        fun route() = ScooterDeeplinkViewModel(
            GetScooterForDeeplinkInteractor({ GetScooterForDeeplinkUseCase(apollo, rx) }, { SaveSessionUseCase(db.sessionDao(), rx) }), db, rx
        ).run { viewState.observeForever {}; init(201); await({ viewState.value }) { it is ScooterDeeplinkViewModel.ViewState.Loaded } }
        assertEquals(ScooterDeeplinkViewModel.ViewState.Loaded.GotoScooterDetail(201), route())

        query("""mutation { createSubmission(scooterId: "201") { id } }""")
        val id = (route() as ScooterDeeplinkViewModel.ViewState.Loaded.GotoQuestionnaire).sessionId
        assertEquals(201L, db.sessionDao().getSession(id).missionableId)
    }

    /** Job 21: the paid announcement names the quick task's reward. */
    @Test
    fun paidRewardIsAnnounced() {
        val viewModel = ScooterRewardResultsViewModel(
            ScooterRewardResultsInteractor { GetScooterSubmissionForAnnouncementUseCase(GetScooterSubmisionForAnnouncementAdapter(apollo, rx), rx) }, rx
        )
        server.backend.execute("api", JsonObject().apply {
            addProperty("query", """mutation { createSubmission(scooterId: "201", finished: true) { id } }""")
        }, users.token)
        viewModel.viewState.observeForever {}
        viewModel.init(201, knockedOut = false, paid = true, limit = false)
        val loaded = await({ viewModel.viewState.value }) { it is ScooterRewardResultsViewModel.ViewState.Loaded }
        val reward = (loaded as ScooterRewardResultsViewModel.ViewState.Loaded).reward!!
        assertEquals("\$5", reward)
        assertTrue(app.getString(com.qualafen.prirelor.R.string.scooter_announcement_paid_message, reward).contains("\$5"))
    }

    /** Job 22: the open list shows the stored invitation even while the other sources have not answered. */
    @Test
    fun openMissionsListShowsTheInvitation() {
        RefreshMissionUseCase(db, { GetAssignment(api) }, { GetSnippets(api) }, rx).refresh(301, true).blockingAwait()
        val viewModel = MissionsOpenViewModel(
            MissionsInteractor(
                { GetMissionsInvitedUseCase(db.missionDao(), rx) }, { GetMissionsAcceptedUseCase(db.missionDao(), rx) },
                { GetInvitedPanelsUseCase(db.panelDao(), rx) }, { GetAcceptedPanelsUseCase(db.panelDao(), rx) },
                { GetExpressV2InProgressUseCase(rx) },
            ), rx
        )
        viewModel.viewState.observeForever {}
        val shown = await({ viewModel.viewState.value?.invitationsCards }) { !it.isNullOrEmpty() }!!
        assertEquals(listOf(301L), shown.map { (it as MissionCard).missionID })
        assertEquals(2, db.missionPartDao().getForMissionId(301).blockingGet().size)
    }

    /** Job 22: the closed list pages through the scout's assignments and shows only the closed mission. */
    @Test
    fun closedMissionsListShowsTheClosedMission() {
        val viewModel = ClosedMissionsViewModel(
            ClosedMissionsInteractor(
                { GetClosedMissionsUseCase(api, rx) }, { GetClosedPanelsUseCase(db, rx) },
                { GetFinishedExpressV2SubmissionsUseCase({ GetExpV2Submissions(api) }, rx) },
            ), users, rx
        )
        viewModel.viewState.observeForever {}
        viewModel.loadClosedMissions()
        val shown = await({ viewModel.viewState.value }) { it?.state != ClosedMissionsViewModel.State.Loading }!!
        assertEquals(ClosedMissionsViewModel.State.Loaded, shown.state)
        assertEquals(listOf("Evening walks diary"), shown.closedMissions.map { it.name })
    }

    /** Job 23: the consent page gets a web sign-in token, and signing it marks the stored mission as accepted. */
    @Test
    fun consentIsSigned() {
        RefreshMissionUseCase(db, { GetAssignment(api) }, { GetSnippets(api) }, rx).refresh(301, true).blockingAwait()
        val viewModel = ConsentViewModel(
            ConsentInteractor(CreateAuthTokenForUrlUseCase(CreateAuthTokenForUrl(apollo, rx), rx), { MarkMissionAgreementSignedUseCase(db.missionDao(), rx) })
        )
        viewModel.viewState.observeForever {}
        viewModel.init(MissionableType.Mission, 301)
        await({ viewModel.viewState.value }) { it is ConsentViewModel.ViewState.Loaded }

        viewModel.markSigned()
        await({ db.missionDao().get(301).blockingGet().agreementAcceptedAt }) { it != null }
    }

    /** Job 25: the desktop hand-off mails a link to the mission part. */
    @Test
    fun hybridHandOffMailsTheLink() {
        val viewModel = MissionHybridHandOffViewModel(
            MissionHybridHandOffInteractor { SendMagicLinkUseCase({ SendMagicLink(SendMagicLinkApolloAdapter(apollo, rx)) }, { error("not used") }, rx) }
        )
        viewModel.viewState().observeForever {}
        viewModel.sendMagicLink(3011)
        await({ viewModel.viewState().value }) { it == MissionHybridHandOffViewModel.ViewState.MagicLinkSent(MissionHybridHandOffViewModel.State.Idle) }
        assertNotEquals(0, server.backend.outbox.size)
        assertEquals("scout@example.test", server.backend.outbox.last().get("to").asString)
    }

    /** Job 26: a started upload is listed on the progress screen, and the status dialog shows its share done. */
    @Test
    fun uploadProgressAndStatus() {
        val sessionId = db.sessionDao().insert(Session(missionableId = 301, missionableType = "mission", respondableId = 5))
        val uploadId = db.uploadDao().insert(Upload(
            id = 0, questionId = 30112, sessionId = sessionId, resourcePath = "/tmp/v.jpg", resourceType = Upload.TYPE_VIDEO,
            serverUploadId = null, started = true, failed = false, stopped = false, onS3 = false, markedComplete = false,
            missionableName = "Morning routines diary", scooterId = -1, screenerId = -1, missionId = 301, missionPartNum = 1,
            missionPartName = "Wake up", partsPending = 3, partsUploaded = 1, partsTotal = 4, createAt = Date(), startedAt = Date(),
            supportsMultiPart = true, isCopy = false,
        ))
        // The screen reads one flag when it opens; this test sets it and leaves no override behind.
        Features.getInstance().setOverride(FeatureFlag.HideQueuesUploads, false)
        val list = try {
            UploadProgressViewModel(UploadProgressInteractor { GetAllIncompleteUploadsUseCase(db.uploadDao(), rx) }, rx)
        } finally {
            Features.getInstance().setOverride(FeatureFlag.HideQueuesUploads, null)
        }
        list.data.observeForever {}
        assertEquals(listOf(uploadId), await({ list.data.value }) { !it.isNullOrEmpty() }!!.map { it.id })

        val status = UploadStatusDialogViewModel(UploadStatusDialogInteractor(
            { GetStartedUploadsUseCase(db.uploadDao(), rx) }, { GetSessionUseCase(db.sessionDao(), rx) }, { error("not used") }, { error("not used") }
        ), rx)
        status.viewState.observeForever {}
        status.init(301, sessionId, MissionableType.Mission)
        assertEquals(UploadStatusDialogViewState.UploadState.InProgress, await({ status.viewState.value?.uploadState }) { it != null })
        assertEquals(25, status.currentProgress.value)
    }
}
