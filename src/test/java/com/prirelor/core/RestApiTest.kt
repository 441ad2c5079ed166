/*
 * Tests wire the core clients through CoreWiring against StubServer and run the login, device
 * registration, mission and panel use cases with RxJava's blocking calls. The order of setup
 * matters: ContextProvider gets the application, and the server is started, before any client is
 * built. Each test's server is shut down afterwards. The last test uses its own MockWebServer to
 * check that VPNDetectedInterceptor passes a 502 page through unchanged.
 */
package com.prirelor.core

import android.app.Application
import com.prirelor.core.api.calls.AcceptMission
import com.prirelor.core.api.calls.GetMission
import com.prirelor.core.api.calls.GetPanelAssignment
import com.prirelor.core.api.calls.GetToken
import com.prirelor.core.api.calls.Login
import com.prirelor.core.api.calls.RegisterDevice
import com.prirelor.core.api.calls.RegisterDeviceApolloAdapter
import com.prirelor.core.api.interceptors.VPNDetectedInterceptor
import com.prirelor.core.db.model.AssignmentStatus
import com.prirelor.core.use.AcceptMissionUseCase
import com.prirelor.core.use.GetMissionApiUseCase
import com.prirelor.core.use.GetPanelApiUseCase
import com.prirelor.core.use.LoginUseCase
import com.qualafen.stubs.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** REST calls post the GraphQL documents of the assets to the stand-in server and read the answers with Gson. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestApiTest {
    private lateinit var server: StubServer
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The same schedulers are handed to every use case in these tests.
     */
    private val s = CoreWiring.schedulers

    @Before
    fun setUp() {
        ContextProvider.set(app)
        // The server is started before any test builds a client.
        server = StubServer().start().routeJvmTraffic()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun scoutLogsInReadsAndAcceptsAMission() {
        val users = CoreWiring.users(app)
        val apollo = CoreWiring.apollo(app, users)
        val api = CoreWiring.api(app, users)

        // Each use case takes lambdas that build its call; Login in turn builds GetToken. login
        // gives the user and the token as a pair.
        val (me, token) = LoginUseCase({ Login({ GetToken(apollo, s) }, api) }, s)
            .login("scout@example.test", "Password1!").blockingGet()
        assertEquals("scout@example.test", me.email)
        // The token is saved into the same users object that the Apollo and REST clients were
        // built with, before the device is registered.
        users.saveToken(token)
        RegisterDevice(RegisterDeviceApolloAdapter(apollo, s)).execute("push-1").blockingAwait()
        // The server records each registerDevice request, and the last one must carry the push
        // token that was sent.
        assertEquals("push-1", server.backend.records("registerDevice").last().get("token").asString)

        val mission = GetMissionApiUseCase({ GetMission(api) }, s).getMission(301).blockingGet()
        assertEquals("Morning routines diary", mission.name)
        // Mission 301 starts as Invited; after accept, a direct GetMission call reads Accepted
        // back from the server.
        assertEquals(AssignmentStatus.Invited, mission.assignmentStatus)

        AcceptMissionUseCase({ AcceptMission(api) }, s).accept(301).blockingAwait()
        assertEquals(AssignmentStatus.Accepted, GetMission(api).execute(301).blockingGet().assignmentStatus)

        assertEquals(401L, GetPanelApiUseCase({ GetPanelAssignment(api) }, s).getPanel(401).blockingGet().id)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val users = CoreWiring.users(app)
        val login = LoginUseCase({ Login({ GetToken(CoreWiring.apollo(app, users), s) }, CoreWiring.api(app, users)) }, s)
        // runCatching captures the error that blockingGet throws; only the failure itself is
        // checked.
        assertTrue(runCatching { login.login("scout@example.test", "wrong").blockingGet() }.isFailure)
    }

    @Test
    fun aGatewayErrorPageReachesTheCallerAsItsResponse() {
        val page = "<html><body><h1>502 Bad Gateway</h1></body></html>"
        MockWebServer().use { gateway ->
            gateway.enqueue(MockResponse().setResponseCode(502).setBody(page))
            // A client with this interceptor alone, so any change to the 502 answer could come
            // only from the interceptor.
            val client = OkHttpClient.Builder().addInterceptor(VPNDetectedInterceptor()).build()
            // Both the status code and the HTML body reach the caller as they were sent, with no
            // exception thrown; use closes the response.
            client.newCall(Request.Builder().url(gateway.url("/api")).build()).execute().use { response ->
                assertEquals(502, response.code)
                assertEquals(page, response.body!!.string())
            }
        }
    }
}
