package com.qualafen.prirelor.access

import android.app.Application
import android.os.Looper
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.calls.VerifyPhone
import com.prirelor.core.api.calls.VerifyPhoneApolloAdapter
import com.prirelor.core.api.calls.VerifyPhoneCode
import com.prirelor.core.api.calls.VerifyPhoneCodeApolloAdapter
import com.prirelor.core.api.model.Me
import com.prirelor.core.track.Event
import com.prirelor.core.track.ITrack
import com.prirelor.core.track.Track
import com.prirelor.core.use.VerifyPhoneCodeUseCase
import com.prirelor.core.use.VerifyPhoneUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.user.UserModule
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.crypt.NoOpEncryption
import com.qualafen.prirelor.utilities.validation.Validate
import com.qualafen.prirelor.viewmodel.VerifyPhoneInteractor
import com.qualafen.prirelor.viewmodel.VerifyPhoneViewModel
import com.qualafen.prirelor.viewmodel.VerifyPhoneViewModel.Error
import com.qualafen.prirelor.viewmodel.VerifyPhoneViewModel.State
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
 * Job 16, phone verification: the number is sent, the backend texts a code, the code is checked; a wrong code is
 * refused. The view model runs over the core use cases and the Apollo client of the app's ApolloModule, against the
 * stand-in server reached at the app's own host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneVerificationTest {
    private lateinit var server: StubServer
    private lateinit var userManager: UserManager
    private lateinit var viewModel: VerifyPhoneViewModel
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StubServer().start().routeJvmTraffic()
        ContextProvider.set(app)
        // The analytics SDKs are not started in this test; events are kept here instead.
        Track.setInstance(RecordingTrack)
        // A new account: its phone is not verified yet.
        gql("public", """mutation { createScout(email: "phone@example.test", password: "Password1!", firstName: "Pat", lastName: "Lee") { id } }""")
        val token = gql("public", """mutation { tokenAuth(email: "phone@example.test", password: "Password1!") }""")
            .getAsJsonObject("data").get("tokenAuth").asString
        userManager = UserModule().provideUserManager(app, NoOpEncryption())
        userManager.saveToken(token)
        userManager.saveMe(Me().apply { id = 1L; firstName = "Pat" })

        val apollo = CoreWiring.apollo(app, userManager)
        val rx = RxSchedulers()
        val interactor = VerifyPhoneInteractor(
            { VerifyPhoneUseCase({ VerifyPhone(VerifyPhoneApolloAdapter(apollo, rx)) }, rx) },
            { VerifyPhoneCodeUseCase({ VerifyPhoneCode(VerifyPhoneCodeApolloAdapter(apollo, rx)) }) }
        )
        viewModel = VerifyPhoneViewModel(interactor, userManager, rx)
        viewModel.data.observeForever {}
        viewModel.error.observeForever {}
    }

    @After
    fun tearDown() = server.shutdown()

    private fun gql(endpoint: String, query: String): JsonObject =
        server.backend.execute(endpoint, JsonObject().apply { addProperty("query", query) }, null).second

    private fun awaitState(state: State) {
        val end = System.currentTimeMillis() + 15_000
        while (viewModel.data.value?.state != state || viewModel.error.value.let { it != null && it != Error.None && state != State.WaitingForCode }) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $state, at ${viewModel.data.value} ${viewModel.error.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun sentCode(): String = server.backend.outbox.last { it.get("kind").asString == "sms" }.get("code").asString

    @Test
    fun numberThenCodeVerifiesThePhone() {
        viewModel.sendPhoneNumber("+1", "5105550123")
        awaitState(State.WaitingForCode)
        assertFalse(Validate.userHasPhoneNumberValidated(userManager.me))

        viewModel.sendVerificationCode("+1", "5105550123", sentCode())
        awaitState(State.Verified)
        assertTrue(Validate.userHasPhoneNumberValidated(userManager.me))
    }

    @Test
    fun wrongCodeIsRefused() {
        viewModel.sendPhoneNumber("+1", "5105550124")
        awaitState(State.WaitingForCode)
        val wrong = if (sentCode() == "111111") "222222" else "111111"

        viewModel.sendVerificationCode("+1", "5105550124", wrong)
        val end = System.currentTimeMillis() + 15_000
        while (viewModel.error.value == null || viewModel.error.value == Error.None) {
            check(System.currentTimeMillis() < end) { "no error" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Error.InvalidCode, viewModel.error.value)
        assertEquals(State.WaitingForCode, viewModel.data.value?.state)
    }
}

/** Keeps tracked events in memory, for tests that run without the analytics SDKs. */
object RecordingTrack : ITrack {
    val events = ArrayList<String>()
    override fun identify(uid: String?) {}
    override fun setUserProperty(key: String?, value: String?) {}
    override fun reset() {}
    override fun log(event: Event) { synchronized(events) { events += event.name } }
}
