package com.qualafen.prirelor.features.live

import com.qualafen.prirelor.await
import android.app.Application
import com.datadog.android.log.Logger
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.AcceptPanelAssignment
import com.prirelor.core.api.calls.AddInterviewRating
import com.prirelor.core.api.calls.GetLiveFlagMission
import com.prirelor.core.api.calls.GetPanelAssignment
import com.prirelor.core.api.calls.BookTimeslot
import com.prirelor.core.api.calls.GetPanelTimeslotsForSchedulingScreen
import com.prirelor.core.api.calls.RejectPanelAssignment
import com.prirelor.core.api.calls.RejectPanelAssignmentApolloAdapter
import com.prirelor.core.api.calls.ReportScoutSafetyIssue
import com.prirelor.core.api.calls.ReportScoutSafetyIssueApolloAdapter
import com.prirelor.core.connectivity.ConnectivityModule
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.DatabaseModule_ProvidePrirelorDatabaseFactory
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.use.AcceptPanelAssignmentUseCase
import com.prirelor.core.use.AddRatingUseCase
import com.prirelor.core.use.BookTimeslotUseCase
import com.prirelor.core.use.GetPanelApiUseCase
import com.prirelor.core.use.GetPanelTimeslotsForSchedulingScreenUseCase
import com.prirelor.core.use.ObservePanelUseCase
import com.prirelor.core.use.RefreshPanelAssignmentUseCase
import com.prirelor.core.service.LiveRepoImpl
import com.prirelor.core.track.Track
import com.prirelor.graphql.core.api.type.IssueReason
import com.prirelor.core.use.GetLiveFlagMissionUseCase
import com.prirelor.core.use.GetPanelAssignmentUseCase
import com.prirelor.core.use.RejectPanelAssignmentUseCase
import com.prirelor.core.use.ReportScoutSafetyIssueUseCase
import com.prirelor.core.use.SavePanelAssignmentUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.user.UserModule
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.access.RecordingTrack
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.prirelor.features.live.detail.PanelInteractor
import com.qualafen.prirelor.features.live.detail.PanelViewModel
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackInteractor
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackViewModelV3
import com.qualafen.prirelor.features.live.scheduling.LiveSchedulingNativeViewModel
import com.qualafen.prirelor.modules.ApiModule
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
 * Jobs 1, 2 and 5 of live interviews over the core use cases and the app's API and Apollo clients, against the
 * stand-in server at the app's own host: the mission detail loads the invite and accepts it; scheduling lists the
 * panel's free timeslots and books one; after the call the rating and a safety report reach the backend and the
 * flag screen loads the panel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveJobsTest {
    private lateinit var server: StubServer
    private lateinit var userManager: UserManager
    private lateinit var api: PrirelorApi
    private lateinit var apollo: PrirelorApollo
    private lateinit var db: PrirelorDatabase
    private lateinit var token: String
    private val rx = RxSchedulers()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer().start().routeJvmTraffic()
        ContextProvider.set(app)
        Track.setInstance(RecordingTrack)
        userManager = UserModule().provideUserManager(app, NoOpEncryption())
        token = logIn()
        userManager.saveToken(token)
        val logger = dagger.Lazy { Logger.Builder().build() }
        val connectivity = ConnectivityModule().providesConnectivityWatcher(app)
        api = ApiModule().providePrirelorApi(app, userManager, logger, connectivity)
        apollo = CoreWiring.apollo(app, userManager)
        db = DatabaseModule_ProvidePrirelorDatabaseFactory.providePrirelorDatabase(DatabaseModule(), app)
    }

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    private fun logIn(): String =
        server.backend.execute("public", JsonObject().apply {
            addProperty("query", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""")
        }, null).second.getAsJsonObject("data").get("tokenAuth").asString

    @Test
    fun theInviteLoadsAndIsAccepted() {
        val save = { SavePanelAssignmentUseCase(db.panelDao(), db.interviewDao(), rx) }
        val viewModel = PanelViewModel(
            PanelInteractor(
                { GetPanelAssignmentUseCase(GetPanelAssignment(api), rx) },
                { AcceptPanelAssignmentUseCase({ AcceptPanelAssignment(api) }, save, rx) },
                { RejectPanelAssignmentUseCase(db.panelDao(), db.interviewDao(), { RejectPanelAssignment(RejectPanelAssignmentApolloAdapter(apollo, rx)) }, rx) }
            ), rx
        )
        val data = viewModel.setPanelId(PANEL)
        data.observeForever {}
        viewModel.refreshData()
        val invited = await({ data.value }) { it?.state == PanelViewModel.State.Loaded }!!
        assertEquals("Kitchen habits interviews", invited.panel.name)
        assertTrue(invited.interviews.isEmpty())

        viewModel.acceptInterview()
        val accepted = await({ data.value }) { it?.state == PanelViewModel.State.Loaded && it.interviews.isNotEmpty() }!!
        assertEquals(accepted.interviews[0], accepted.nextInterview)
        assertEquals("ACCEPTED", gql("query { panelAssignments { status } }").getAsJsonArray("panelAssignments")[0].asJsonObject.get("status").asString)
    }

    @Test
    fun theRatingReachesTheBackendAndTheFlagScreenLoadsThePanel() {
        val interactor = LiveFeedbackInteractor(
                { AddRatingUseCase({ AddInterviewRating(apollo, rx) }, rx) },
                { GetLiveFlagMissionUseCase(GetLiveFlagMission(apollo, rx), rx) },
                { ReportScoutSafetyIssueUseCase({ ReportScoutSafetyIssue(ReportScoutSafetyIssueApolloAdapter(apollo, rx)) }, rx) },
                rx
            )
        val viewModel = LiveFeedbackViewModelV3(interactor)
        viewModel.viewState.observeForever {}
        viewModel.getLiveFlagMission(PANEL)
        val loaded = await({ viewModel.viewState.value }) { it?.state == LiveFeedbackViewModelV3.State.Loaded }!!
        assertEquals("Kitchen habits interviews", loaded.name)
        assertEquals("\$75", loaded.reward)

        val interviewId = acceptedInterview()
        viewModel.addRating(interviewId, 5, 4, 3)
        await({ viewModel.viewState.value }) { it?.state == LiveFeedbackViewModelV3.State.Saved }
        interactor.reportScoutSafetyIssue("asked for my address", interviewId, listOf(IssueReason.ASKED_FOR_PII))
            .blockingAwait()
        val rating = server.backend.records("addInterviewRating").single()
        assertEquals(interviewId.toString(), rating.get("interviewId").asString)
        assertEquals(1.0, rating.getAsJsonObject("ratingScale").get("audio").asDouble, 0.0)
        val report = server.backend.records("reportScoutSafetyIssue").single()
        assertEquals("ASKED_FOR_PII", report.getAsJsonArray("reasons")[0].asString)
    }

    @Test
    fun aFreeTimeslotIsListedAndBooked() {
        val interviewId = acceptedInterview()
        val save = { SavePanelAssignmentUseCase(db.panelDao(), db.interviewDao(), rx) }
        val repo = LiveRepoImpl(
            { GetPanelApiUseCase({ GetPanelAssignment(api) }, rx) },
            { ObservePanelUseCase(db.panelDao(), rx) },
            { BookTimeslotUseCase({ BookTimeslot(api) }, db.interviewDao(), rx) },
            { RefreshPanelAssignmentUseCase({ GetPanelAssignment(api) }, save, rx) }
        )
        val viewModel = LiveSchedulingNativeViewModel(
            repo, GetPanelTimeslotsForSchedulingScreenUseCase({ GetPanelTimeslotsForSchedulingScreen(api) }, rx), rx
        )
        viewModel.viewState.observeForever {}
        viewModel.init(PANEL, interviewId)
        val loaded = await({ viewModel.viewState.value }) { it?.state == LiveSchedulingNativeViewModel.State.Loaded }!!
        val slot = loaded.timeSlots.first().timeSlots.first()

        viewModel.book(slot.startsAt, slot.endsAt)
        await({ viewModel.viewState.value }) { it?.state == LiveSchedulingNativeViewModel.State.Booked }
        val booked = interviews().first { it.get("id").asLong == interviewId }
        assertTrue(booked.toString(), booked.get("timeslot").isJsonObject)
    }

    /** Accepts the seeded invite at the backend and returns the interview it creates. */
    private fun acceptedInterview(): Long {
        val id = gql("query { panelAssignments { id } }").getAsJsonArray("panelAssignments")[0].asJsonObject.get("id").asString
        gql("mutation { acceptPanelAssignment(panelAssignmentId: \"$id\") { id } }")
        return interviews()[0].get("id").asLong
    }

    private fun interviews() = gql("query { interviews { id timeslot { startsAt endsAt } } }").getAsJsonArray("interviews").map { it.asJsonObject }

    private fun gql(query: String): JsonObject =
        server.backend.execute("api", JsonObject().apply { addProperty("query", query) }, token).second.getAsJsonObject("data")

    private companion object {
        const val PANEL = 401L
    }
}
