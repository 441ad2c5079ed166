/*
 * Signs up through SignUpViewModel, SignUpInteractor, SignUpUseCase and SignUpApiUseCase against a
 * StubServer that takes the JVM's traffic. It then logs out and logs in again through
 * LoginViewModel and LoginInteractor with the same address and password. A second test signs up
 * with an address the server already holds and expects an error. setUp runs in a fixed order:
 * server, context, tracking, a fresh WorkManager, then the user manager and the Apollo client
 * built over it.
 */
package com.qualafen.prirelor.access

import com.qualafen.prirelor.await
import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.datadog.android.log.Logger
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.GetMagicLinkForLogin
import com.prirelor.core.api.calls.GetToken
import com.prirelor.core.api.calls.Login
import com.prirelor.core.api.calls.SendMagicLink
import com.prirelor.core.api.calls.SendMagicLinkApolloAdapter
import com.prirelor.core.api.calls.SignUp
import com.prirelor.core.connectivity.ConnectivityModule
import com.prirelor.core.db.DatabaseModule
import com.prirelor.core.db.DatabaseModule_ProvidePrirelorDatabaseFactory
import com.prirelor.core.track.Track
import com.prirelor.core.use.LoginUseCase
import com.prirelor.core.use.SendMagicLinkUseCase
import com.prirelor.core.use.SignUpApiUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.user.UserModule
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.prirelor.modules.ApiModule
import com.qualafen.prirelor.use.SignUpUseCase
import com.qualafen.prirelor.viewmodel.LoginInteractor
import com.qualafen.prirelor.viewmodel.LoginViewModel
import com.qualafen.prirelor.viewmodel.SignUpInteractor
import com.qualafen.prirelor.viewmodel.SignUpViewModel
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
 * Sign up: the account is created at the stand-in server with the password given, the user is signed in, and
 * the same address and password log in again later; an address already taken is refused. The sign-up and log-in
 * view models run over the app's interactors and use cases and the clients of ApiModule and ApolloModule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpTest {
    private lateinit var server: StubServer
    private lateinit var userManager: UserManager
    private lateinit var apollo: PrirelorApollo
    private lateinit var api: ApiModule
    /**
     * One RxSchedulers shared by every use case and view model built here.
     */
    private val rx = RxSchedulers()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val logger = dagger.Lazy { Logger.Builder().build() }

    @Before
    fun setUp() {
        // Started and routing before anything below opens a connection, so every client built in
        // this test reaches it.
        server = StubServer().start().routeJvmTraffic()
        ContextProvider.set(app)
        Track.setInstance(RecordingTrack)
        // Its own WorkManager, not one an earlier test left (log-in and sign-up queue work and wait on its queue).
        CoreWiring.forgetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().build())
        // This one user manager goes to the Apollo client, the sign-up use case, the logged-in API
        // and the log-in view model, so all of them read and write the same signed-in state.
        userManager = UserModule().provideUserManager(app, NoOpEncryption())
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
     * A getter, so each access builds a new connectivity watcher.
     */
    private val connectivity get() = ConnectivityModule().providesConnectivityWatcher(app)

    private fun signUpViewModel(): SignUpViewModel {
        // Each call builds a database from DatabaseModule; its screener DAO goes to the sign-up
        // use case.
        val db = DatabaseModule_ProvidePrirelorDatabaseFactory.providePrirelorDatabase(DatabaseModule(), app)
        val publicApi = api.providePrirelorPublicApi(app, logger, connectivity)
        // The lambdas stand for the dependencies: SignUp, and the GetToken it needs, are built
        // only when called.
        val signUp = { SignUp({ GetToken(apollo, rx) }, publicApi) }
        val useCase = SignUpUseCase({ SignUpApiUseCase(signUp, rx) }, db.screenerDao(), userManager, rx)
        // observeForever keeps data active with no lifecycle owner, so its value follows the state
        // changes awaited below.
        return SignUpViewModel(SignUpInteractor { useCase }, rx).also { it.data.observeForever {} }
    }

    private fun loginViewModel(): LoginViewModel {
        val prirelorApi = api.providePrirelorApi(app, userManager, logger, connectivity)
        val interactor = LoginInteractor(
            { LoginUseCase({ Login({ GetToken(apollo, rx) }, prirelorApi) }, rx) },
            { SendMagicLinkUseCase({ SendMagicLink(SendMagicLinkApolloAdapter(apollo, rx)) }, { GetMagicLinkForLogin(apollo, rx) }, rx) }
        )
        return LoginViewModel(interactor, userManager, rx).also { it.data.observeForever {} }
    }

    @Test
    fun signUpThenLogInWithThatPassword() {
        val signUp = signUpViewModel()
        signUp.signUp("new@example.test", "Secret12!", "Ana", "Ruiz", "1990-04-02", "US", "Austin", "TX", "73301", null, "test")
        // Waits for either terminal state, SignedUp or Error, so a failure ends the wait at once
        // and shows in the assertion below rather than as a timeout.
        await({ signUp.data.value?.state }) { it == SignUpViewModel.State.SignedUp || it == SignUpViewModel.State.Error }
        assertEquals(SignUpViewModel.State.SignedUp, signUp.data.value?.state)
        assertEquals("new@example.test", userManager.me.email)

        // Logging out first means LoggedIn below comes from the log-in with the new password, not
        // from the session that sign-up left.
        userManager.logout()
        val login = loginViewModel()
        login.login("new@example.test", "Secret12!", "test")
        await({ login.data.value?.state }) { it == LoginViewModel.State.LoggedIn || it == LoginViewModel.State.Error }
        assertEquals(LoginViewModel.State.LoggedIn, login.data.value?.state)
        assertTrue(userManager.isUserLoggedIn)
        assertEquals("Ana", userManager.me.firstName)
    }

    @Test
    fun signUpTwiceWithOneAddressIsRefused() {
        val signUp = signUpViewModel()
        signUp.signUp("scout@example.test", "Secret12!", "Ana", "Ruiz", "1990-04-02", "US", null, null, null, null, "test")
        // await returns the value that met the condition, so data is the Error state checked
        // below.
        val data = await({ signUp.data.value }) { it?.state == SignUpViewModel.State.Error }
        assertTrue(data!!.isAccountAlreadyExists)
        assertFalse(userManager.isUserLoggedIn)
    }
}
