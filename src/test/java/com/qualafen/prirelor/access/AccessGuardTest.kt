package com.qualafen.prirelor.access

import android.app.Application
import android.os.Looper
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.calls.CreateAuthTokenForUrl
import com.prirelor.core.track.Track
import com.prirelor.core.use.CreateAuthTokenForUrlUseCase
import com.prirelor.core.user.UserModule
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.prirelor.viewmodel.AccessGuardTOSInteractor
import com.qualafen.prirelor.viewmodel.AccessGuardTOSViewModel
import com.qualafen.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 9, access guard: the terms page opens with a URL token that the stand-in server issues for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccessGuardTest {
    private lateinit var server: StubServer
    private val app: Application = RuntimeEnvironment.getApplication()
    private val userManager by lazy { UserModule().provideUserManager(app, NoOpEncryption()) }

    @Before
    fun setUp() {
        server = StubServer().start().routeJvmTraffic()
        ContextProvider.set(app)
        Track.setInstance(RecordingTrack)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun termsPageGetsATokenForTheSignedInUser() {
        val token = server.backend.execute("public", JsonObject().apply {
            addProperty("query", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""")
        }, null).second.getAsJsonObject("data").get("tokenAuth").asString
        userManager.saveToken(token)
        val rx = RxSchedulers()
        val apollo = CoreWiring.apollo(app, userManager)
        val viewModel = AccessGuardTOSViewModel(
            AccessGuardTOSInteractor(CreateAuthTokenForUrlUseCase(CreateAuthTokenForUrl(apollo, rx), rx)), rx
        )
        viewModel.viewState.observeForever {}
        viewModel.createToken()
        val end = System.currentTimeMillis() + 15_000
        while (viewModel.viewState.value is AccessGuardTOSViewModel.ViewState.GettingToken) {
            check(System.currentTimeMillis() < end) { "no token" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val state = viewModel.viewState.value as AccessGuardTOSViewModel.ViewState.TermsOfServiceToken
        assertTrue(!state.token.isNullOrEmpty())
    }
}
