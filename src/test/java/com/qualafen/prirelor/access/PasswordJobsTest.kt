/*
 * Builds the forgot-password and change-password view models by hand over the core use cases and
 * the Apollo client from CoreWiring. Their results are checked at the StubServer's backend. setUp
 * logs the seed account in with its known password directly at the backend and saves the token
 * before the Apollo client is made, so the client's calls run as that account. logIn is reused
 * afterwards to check which passwords the server accepts.
 */
package com.qualafen.prirelor.access

import com.qualafen.prirelor.await
import android.app.Application
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.ResetPassword
import com.prirelor.core.api.calls.ResetPasswordApolloAdapter
import com.prirelor.core.api.calls.UpdatePassword
import com.prirelor.core.api.calls.UpdatePasswordApolloAdapter
import com.prirelor.core.track.Track
import com.prirelor.core.use.ResetPasswordUseCase
import com.prirelor.core.use.UpdatePasswordUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.user.UserModule
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.prirelor.viewmodel.ChangePasswordInteractor
import com.qualafen.prirelor.viewmodel.ChangePasswordViewModel
import com.qualafen.prirelor.viewmodel.ForgotPasswordInteractor
import com.qualafen.prirelor.viewmodel.ForgotPasswordViewModel
import com.qualafen.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Forgot and change password: the reset mail goes out for the address entered; a new password replaces the
 * old one for the next log-in, and a reused one is refused. The view models run over the core use cases and the
 * app's Apollo clients, against the stand-in server at the app's own host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasswordJobsTest {
    private lateinit var server: StubServer
    private lateinit var userManager: UserManager
    private lateinit var apollo: PrirelorApollo
    private val rx = RxSchedulers()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer().start().routeJvmTraffic()
        ContextProvider.set(app)
        Track.setInstance(RecordingTrack)
        userManager = UserModule().provideUserManager(app, NoOpEncryption())
        // The !! fails setup at once if the seed password is refused, before any view model is
        // built.
        userManager.saveToken(logIn("Password1!")!!)
        // Built after saveToken, so the client's first call already carries the token.
        apollo = CoreWiring.apollo(app, userManager)
    }

    @After
    fun tearDown() = server.shutdown()

    /** The token the backend gives for this password, or null when it refuses it. */
    private fun logIn(password: String): String? =
        server.backend.execute("public", JsonObject().apply {
            addProperty("query", """mutation { tokenAuth(email: "scout@example.test", password: "$password") }""")
        }, null).second.getAsJsonObject("data").get("tokenAuth").takeIf { !it.isJsonNull }?.asString

    @Test
    fun forgotPasswordMailsAResetLink() {
        val viewModel = ForgotPasswordViewModel(
            ForgotPasswordInteractor { ResetPasswordUseCase({ ResetPassword(ResetPasswordApolloAdapter(apollo, rx)) }, rx) }, rx
        )
        // Keeps the LiveData active so the await poll can read its value.
        viewModel.data.observeForever {}
        viewModel.forgotPassword("scout@example.test")
        await({ viewModel.data.value?.state }) { it == ForgotPasswordViewModel.State.Success }
        // outbox.last() is the newest message, which is taken to be the one this request queued.
        assertEquals("password-reset", server.backend.outbox.last().get("kind").asString)
        assertEquals("scout@example.test", server.backend.outbox.last().get("to").asString)
    }

    @Test
    fun changePasswordReplacesTheOldOneAndRefusesAReusedOne() {
        val viewModel = ChangePasswordViewModel(
            ChangePasswordInteractor { UpdatePasswordUseCase({ UpdatePassword(UpdatePasswordApolloAdapter(apollo, rx)) }, userManager, rx) },
            rx
        )
        viewModel.data.observeForever {}
        // Kept to show that a successful change replaces the stored token.
        val oldToken = userManager.token

        // The first argument is the new password and the second the current one. Giving the
        // current password as both must be refused as reused.
        viewModel.changePassword("Password1!", "Password1!")
        val refused = await({ viewModel.data.value }) { it?.state == ChangePasswordViewModel.State.Error }
        assertEquals(ChangePasswordViewModel.Error.PasswordReused, refused?.error)

        // The same view model is reused after the Error, so it must be able to reach Success from
        // that state.
        viewModel.changePassword("NewPass2@", "Password1!")
        await({ viewModel.data.value?.state }) { it == ChangePasswordViewModel.State.Success }
        // A successful change saves a different token in the UserManager.
        assertNotEquals(oldToken, userManager.token)
        // The old password no longer logs in and the new one does. Both are checked at the backend
        // itself.
        assertEquals(null, logIn("Password1!"))
        assertNotEquals(null, logIn("NewPass2@"))
    }
}
