/*
 * Builds the login and passwordless-exchange view models by hand from the same modules the app
 * uses: UserModule, the Apollo client from CoreWiring and ApiModule's Retrofit API. They are then
 * driven against a StubServer. setUp runs in a fixed order: the server first so traffic is routed,
 * then the context and tracking singletons, a fresh WorkManager, and only then the user manager
 * and clients built on them. Each test calls a view model method, waits with await until its
 * LiveData reaches an end state, then checks the UserManager or the backend's outbox.
 * RecordingTrack keeps event names in memory in place of analytics.
 */
package com.qualafen.prirelor.access

import com.qualafen.prirelor.await
import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.datadog.android.log.Logger
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.GetMagicLinkForLogin
import com.prirelor.core.api.calls.GetMe
import com.prirelor.core.api.calls.GetToken
import com.prirelor.core.api.calls.Login
import com.prirelor.core.api.calls.SendMagicLink
import com.prirelor.core.api.calls.SendMagicLinkApolloAdapter
import com.prirelor.core.connectivity.ConnectivityModule
import com.prirelor.core.exception.AccountLockedException
import com.prirelor.core.track.Event
import com.prirelor.core.track.ITrack
import com.prirelor.core.track.Track
import com.prirelor.core.use.LoginUseCase
import com.prirelor.core.use.LoginWithMagicTokenUseCase
import com.prirelor.core.use.SendMagicLinkUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.user.UserModule
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.activities.login.PasswordlessExchangeInteractor
import com.qualafen.prirelor.activities.login.PasswordlessExchangeViewModel
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.prirelor.modules.ApiModule
import com.qualafen.prirelor.viewmodel.LoginInteractor
import com.qualafen.prirelor.viewmodel.LoginViewModel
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
import org.robolectric.annotation.Config

/**
 * Log in with a password (a wrong one is refused, a locked account says so), the magic link (request, then
 * exchange of the mailed token) and the SSO notice. The screens' view models run over the app's interactors and use
 * cases, the Retrofit and Apollo clients of ApiModule and ApolloModule, against the stand-in server at the app's own
 * host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobsTest {
    private lateinit var server: StubServer
    private lateinit var userManager: UserManager
    private lateinit var apollo: PrirelorApollo
    private lateinit var api: ApiModule
    private val rx = RxSchedulers()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A Datadog logger built only when first needed, wrapped as the dagger.Lazy that
     * providePrirelorApi takes.
     */
    private val logger = dagger.Lazy { Logger.Builder().build() }

    @Before
    fun setUp() {
        server = StubServer().start().routeJvmTraffic()
        // The core code reads the application context through ContextProvider, so it is set before
        // anything is built.
        ContextProvider.set(app)
        Track.setInstance(RecordingTrack)
        // Its own WorkManager, not one an earlier test left (log-in and sign-up queue work and wait on its queue).
        CoreWiring.forgetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().build())
        // NoOpEncryption stores the token and Me without encrypting them, so the tests can run
        // without a device keystore.
        userManager = UserModule().provideUserManager(app, NoOpEncryption())
        // The Apollo client is built on userManager and reads its token from there, so a log-in
        // stored by one call reaches the following calls.
        apollo = CoreWiring.apollo(app, userManager)
        api = ApiModule()
    }

    // WorkManager keeps the instance initialized above statically.
    @After
    fun tearDown() {
        server.shutdown()
        CoreWiring.forgetWorkManager()
    }

    /**
     * A getter, so every call builds a new connectivity watcher.
     */
    private val connectivity get() = ConnectivityModule().providesConnectivityWatcher(app)

    private fun loginViewModel(): LoginViewModel {
        val prirelorApi = api.providePrirelorApi(app, userManager, logger, connectivity)
        // The interactor takes providers as lambdas, so each use case chain is built only when it
        // is asked for. Password log-in and magic link each get their own chain.
        val interactor = LoginInteractor(
            { LoginUseCase({ Login({ GetToken(apollo, rx) }, prirelorApi) }, rx) },
            { SendMagicLinkUseCase({ SendMagicLink(SendMagicLinkApolloAdapter(apollo, rx)) }, { GetMagicLinkForLogin(apollo, rx) }, rx) }
        )
        // The empty observeForever keeps the LiveData active without a lifecycle owner, so the
        // await polls can read data.value.
        return LoginViewModel(interactor, userManager, rx).also { it.data.observeForever {} }
    }

    /**
     * Calls the public backend endpoint without a token, to set up accounts the app did not
     * create.
     */
    private fun gql(query: String) = server.backend.execute("public", JsonObject().apply { addProperty("query", query) }, null)

    @Test
    fun logInWithThePasswordStoredAtTheServer() {
        val login = loginViewModel()
        login.login("scout@example.test", "Password1!", "test")
        // Either LoggedIn or Error ends the wait, so a failed log-in stops the polling at once and
        // the assertion below reports it instead of a timeout.
        await({ login.data.value?.state }) { it == LoginViewModel.State.LoggedIn || it == LoginViewModel.State.Error }
        assertEquals(LoginViewModel.State.LoggedIn, login.data.value?.state)
        assertTrue(userManager.isUserLoggedIn)
        assertEquals("scout@example.test", userManager.me.email)
    }

    @Test
    fun wrongPasswordIsRefusedAndALockedAccountSaysSo() {
        val login = loginViewModel()
        login.login("scout@example.test", "not-the-password", "test")
        await({ login.data.value?.state }) { it == LoginViewModel.State.Error }
        assertFalse(userManager.isUserLoggedIn)

        // The account is created locked at the backend, so its log-in fails with a lock reason
        // instead of a plain error.
        gql("""mutation { createScout(email: "locked@example.test", password: "Secret12!", locked: true) { id } }""")
        login.login("locked@example.test", "Secret12!", "test")
        // The same view model is reused, so it must move from the earlier Error state into
        // ErrorAccountLocked.
        val data = await({ login.data.value }) { it?.state == LoginViewModel.State.ErrorAccountLocked }
        assertEquals(AccountLockedException.Reason.AccountLocked, data?.accountLockedReason)
        assertFalse(userManager.isUserLoggedIn)
    }

    @Test
    fun magicLinkIsMailedAndItsTokenLogsInOnce() {
        val login = loginViewModel()
        login.sendMagicLinkForLogin("scout@example.test")
        await({ login.data.value?.state }) { it == LoginViewModel.State.PasswordlessVerify }
        // The token comes from the last magic-link message the backend sent to that address. The
        // !! fails the test if none was sent.
        val token = server.backend.lastSent("scout@example.test", "magic-link")!!.get("token").asString

        // The exchange chain needs its own Retrofit API for the GetMe call, made after the token
        // is exchanged.
        val prirelorApi = api.providePrirelorApi(app, userManager, logger, connectivity)
        val exchange = PasswordlessExchangeViewModel(
            PasswordlessExchangeInteractor(LoginWithMagicTokenUseCase(apollo, userManager, { GetMe(prirelorApi) }, rx)), rx
        )
        // Keeps viewState active for the polls, the same way as in loginViewModel.
        exchange.viewState.observeForever {}
        exchange.exchange(token)
        await({ exchange.viewState.value }) { it == PasswordlessExchangeViewModel.ViewState.LoggedIn }
        assertEquals("scout@example.test", userManager.me.email)

        // The token is used up: a second exchange, once logged out, fails.
        userManager.logout()
        exchange.exchange(token)
        await({ exchange.viewState.value }) { it == PasswordlessExchangeViewModel.ViewState.Error }
    }

    @Test
    fun anSsoAccountGetsTheSsoNoticeAndNoLink() {
        // ssoRequired on the account sends the magic-link request into the SSO state.
        gql("""mutation { createScout(email: "sso@example.test", password: "Secret12!", ssoRequired: true) { id } }""")
        val login = loginViewModel()
        login.sendMagicLinkForLogin("sso@example.test")
        await({ login.data.value?.state }) { it == LoginViewModel.State.SSO }
        // null means the backend queued no magic-link message for that address.
        assertEquals(null, server.backend.lastSent("sso@example.test", "magic-link"))
    }
}

/** Keeps tracked events in memory, for tests that run without the analytics SDKs. */
object RecordingTrack : ITrack {
    /**
     * Only event names are kept, in the order they were logged. The list lives in the object and
     * is shared by every test that installs it.
     */
    val events = ArrayList<String>()
    override fun identify(uid: String?) {}
    override fun setUserProperty(key: String?, value: String?) {}
    override fun reset() {}
    /**
     * Events may be logged from other threads, so additions lock the list. Readers need the same
     * lock.
     */
    override fun log(event: Event) { synchronized(events) { events += event.name } }
}
