/*
 * Builds DailySessionImplV2 by hand from the same parts the app's modules provide (user manager,
 * API, Apollo client, database, use cases, timeline repo), all aimed at the stub server, and runs
 * one session from start to end. setUp starts the server, sets ContextProvider, turns LiveStim on
 * and LiveStimCamera off, and opens the database. tearDown clears those overrides and the shared
 * LiveInCallState, then closes the database and server, so nothing carries over to the next test.
 * The test waits with until, which idles the main looper and sleeps so network work on other
 * threads can finish.
 */
package com.qualafen.prirelor.features.live.incall.daily

import android.app.Application
import android.os.Looper
import com.datadog.android.log.Logger
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.ForegroundedObserver
import com.prirelor.core.api.calls.CreateTimelineEvent
import com.prirelor.core.api.calls.CreateTimelineEventApolloAdapter
import com.prirelor.core.api.calls.GetInterview
import com.prirelor.core.api.calls.UpdateParticipantForDaily
import com.prirelor.core.connectivity.ConnectivityModule
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.DatabaseModule_ProvidePrirelorDatabaseFactory
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.core.use.GetInterviewApiUseCase
import com.prirelor.core.use.GetPanelBoards
import com.prirelor.core.use.GetPanelBoardsUseCase
import com.prirelor.core.user.UserModule
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.prirelor.features.live.incall.LiveInCallState
import com.qualafen.prirelor.features.live.incall.daily.service.LiveRemoteRepoImpl
import com.qualafen.prirelor.features.live.incall.daily.service.TimelineEventRepoImpl
import com.qualafen.prirelor.features.live.incall.daily.service.call.DailyCall
import com.qualafen.prirelor.features.live.incall.daily.session.DailySessionImplV2
import com.qualafen.prirelor.features.live.incall.daily.websocket.LiveSessionWebSocketFactory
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The call: the Daily session of an accepted interview fetches it, joins its room with the token the backend
 * gives, registers the scout's participant and its join in the timeline, and on leaving records the leave. It runs over
 * the app's API and Apollo clients, the call client's stand-in core and the stand-in server at the app's own host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailySessionTest {
    private lateinit var server: StubServer
    private lateinit var db: PrirelorDatabase
    private lateinit var token: String
    /**
     * A single scheduler set is shared by the session and every repository built below.
     */
    private val rx = RxSchedulers()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer().start().routeJvmTraffic()
        // Set before anything that reads the application through ContextProvider.
        ContextProvider.set(app)
        // These overrides live on the shared Features singleton, so tearDown sets them back to
        // null.
        Features.getInstance().setOverride(FeatureFlag.LiveStim, true)
        Features.getInstance().setOverride(FeatureFlag.LiveStimCamera, false)
        // The database comes from the generated Dagger factory, as the app's graph would provide
        // it.
        db = DatabaseModule_ProvidePrirelorDatabaseFactory.providePrirelorDatabase(DatabaseModule(), app)
    }

    @After
    fun tearDown() {
        Features.getInstance().setOverride(FeatureFlag.LiveStim, null)
        Features.getInstance().setOverride(FeatureFlag.LiveStimCamera, null)
        LiveInCallState.reset()
        db.close()
        server.shutdown()
    }

    /**
     * The token is sent only to the api endpoint, and public calls get null. The argument still
     * reads token on every call, so it must be initialized first.
     */
    private fun gql(endpoint: String, query: String): JsonObject =
        server.backend.execute(endpoint, JsonObject().apply { addProperty("query", query) }, token.takeIf { endpoint == "api" })
            .second.getAsJsonObject("data")

    /**
     * Fails with "timed out" after 15 seconds; if the condition already holds, it returns without
     * idling.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass runs posted main-looper work, then sleeps 10 ms so background threads can
            // progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theSessionJoinsTheInterviewRoomAndLeaves() {
        // The lateinit token must hold a value before the first gql call reads it; takeIf keeps
        // this value from ever being sent.
        token = ""
        token = gql("public", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""").get("tokenAuth").asString
        val assignment = gql("api", "query { panelAssignments { id } }").getAsJsonArray("panelAssignments")[0].asJsonObject.get("id").asString
        // Accepting the invite at the backend creates the interview the session will join.
        gql("api", "mutation { acceptPanelAssignment(panelAssignmentId: \"$assignment\") { id } }")
        val interviewId = gql("api", "query { interviews { id } }").getAsJsonArray("interviews")[0].asJsonObject.get("id").asLong

        // The token is saved here so the API and Apollo clients built from this manager send it.
        val userManager = UserModule().provideUserManager(app, NoOpEncryption())
        userManager.saveToken(token)
        val logger = dagger.Lazy { Logger.Builder().build() }
        val connectivity = ConnectivityModule().providesConnectivityWatcher(app)
        val api = ApiModule().providePrirelorApi(app, userManager, logger, connectivity)
        val apollo = CoreWiring.apollo(app, userManager)
        // Use cases are passed as lambdas, so each is built only when the repository asks for it.
        val session = DailySessionImplV2(
            rx, app, DailyCall(app), userManager, LiveSessionWebSocketFactory(),
            LiveRemoteRepoImpl(
                apollo, rx,
                { GetInterviewApiUseCase({ GetInterview(api) }, db.interviewDao(), rx) },
                { GetPanelBoardsUseCase({ GetPanelBoards(api) }, rx) },
                { UpdateParticipantForDaily(apollo, rx) }
            ),
            TimelineEventRepoImpl(CreateTimelineEvent(CreateTimelineEventApolloAdapter(apollo, rx))),
            ForegroundedObserver()
        )
        // init must come before start; it tells the session which panel and interview to fetch.
        session.init(PANEL, interviewId)
        session.start()
        // Waits for both the connected state and the join record, since they arrive separately.
        until { session.lastData.connected && server.backend.records("createTimelineEvent").isNotEmpty() }
        assertTrue(session.isConnected())
        // LiveInCallState is global, which is why tearDown resets it.
        assertTrue(LiveInCallState.isCallInProgress())
        assertEquals("PARTICIPANT_JOIN", server.backend.records("createTimelineEvent").last().get("type").asString)

        session.end()
        // Waits for exactly two records: the join and the leave.
        until { server.backend.records("createTimelineEvent").size == 2 }
        assertTrue(session.lastData.ended)
        assertEquals("PARTICIPANT_LEAVE", server.backend.records("createTimelineEvent").last().get("type").asString)
    }

    private companion object {
        /**
         * The panel id given to the session together with the accepted interview.
         */
        const val PANEL = 401L
    }
}
