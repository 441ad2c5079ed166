/*
 * Builds HomeViewModel by hand with a HomeInteractor whose logout chain runs through the app's
 * LogoutUseCase, the core LogoutUseCase and the Apollo Logout call. The count use cases read from
 * a database built from DatabaseModule. A real token from the backend is saved in a UserManager
 * together with a minimal Me, so the view model starts signed in. After logout, the test pumps the
 * main looper until the view model reports signed out. It then checks the device session and that
 * the backend now refuses the old token.
 */
package com.qualafen.prirelor.access

import android.app.Application
import android.os.Looper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.calls.Logout
import com.prirelor.core.api.calls.LogoutApolloAdapter
import com.prirelor.core.api.model.Me
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.DatabaseModule_ProvidePrirelorDatabaseFactory
import com.prirelor.core.track.Track
import com.prirelor.core.use.GetMissionsInvitedCountUseCase
import com.prirelor.core.use.GetNotificationsCountUseCase
import com.prirelor.core.use.GetPanelInviteCountUseCase
import com.prirelor.core.use.GetScootersUseCase
import com.prirelor.core.use.GetStartedUploadsForScrootersUseCase
import com.prirelor.core.user.UserModule
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.prirelor.update.UpdateManager
import com.qualafen.prirelor.use.GetExpressMRCountUseCase
import com.qualafen.prirelor.use.GetInviteCountUseCase
import com.qualafen.prirelor.use.LogoutUseCase
import com.qualafen.prirelor.viewmodel.HomeInteractor
import com.qualafen.prirelor.viewmodel.HomeViewModel
import com.qualafen.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Log out: the drawer's "log out" runs HomeViewModel.logout, which ends the session at the stand-in server
 * (the token is refused afterwards) and on the device, and the home screen's state turns signed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutTest {
    private lateinit var server: StubServer
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Started before each test and shut down after it, so no session carries over between
        // tests.
        server = StubServer().start().routeJvmTraffic()
        ContextProvider.set(app)
        Track.setInstance(RecordingTrack)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Returns the whole pair: the first element is compared with 401 at the end, the second holds
     * the response body.
     */
    private fun gql(endpoint: String, query: String, token: String?) =
        server.backend.execute(endpoint, JsonObject().apply { addProperty("query", query) }, token)

    @Test
    fun logOutEndsTheSessionHereAndAtTheServer() {
        // A real session token, so the logout call below has a server-side session to end.
        val token = gql("public", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""", null)
            .second.getAsJsonObject("data").get("tokenAuth").asString
        val rx = RxSchedulers()
        val userManager = UserModule().provideUserManager(app, NoOpEncryption())
        userManager.saveToken(token)
        // A minimal Me saved with the token makes the view model's first state loggedIn, which the
        // assertion below relies on.
        userManager.saveMe(Me().apply { id = 1L; firstName = "Sam" })
        val apollo = CoreWiring.apollo(app, userManager)
        val db = DatabaseModule_ProvidePrirelorDatabaseFactory.providePrirelorDatabase(DatabaseModule(), app)
        // Each lambda supplies one use case. The app's LogoutUseCase wraps the core one and also
        // takes the UserManager, which is how logout clears the device session as well as the
        // server's.
        val interactor = HomeInteractor(
            { LogoutUseCase({ com.prirelor.core.use.LogoutUseCase({ Logout(LogoutApolloAdapter(apollo, rx)) }, rx) }, userManager, rx) },
            { GetNotificationsCountUseCase(rx) },
            { GetInviteCountUseCase({ GetMissionsInvitedCountUseCase(db.missionDao(), rx) }, { GetPanelInviteCountUseCase(db.panelDao(), rx) }, rx) },
            { GetStartedUploadsForScrootersUseCase(db.uploadDao(), rx) },
            { GetExpressMRCountUseCase { GetScootersUseCase(rx) } }
        )
        // FakeAppUpdateManager comes from Play Core's testing package and lets UpdateManager be
        // built without Play services.
        val viewModel = HomeViewModel(interactor, userManager, UpdateManager(rx, FakeAppUpdateManager(app)), rx)
        viewModel.data.observeForever {}
        // Checked before logout, so the loop below proves a change and not a state that was false
        // from the start.
        assertTrue(viewModel.data.value!!.loggedIn)

        viewModel.logout()
        // The result arrives asynchronously. The loop idles the main looper every 10 ms so that
        // posted updates run, and gives up with "still logged in" after 15 000 ms.
        val end = System.currentTimeMillis() + 15_000
        while (viewModel.data.value!!.loggedIn) {
            check(System.currentTimeMillis() < end) { "still logged in" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse(userManager.isUserLoggedIn)
        // A 401 for the old token on the api endpoint shows the server ended the session too, not
        // just the device.
        assertEquals(401, gql("api", "{ me { id } }", token).first)
    }
}
