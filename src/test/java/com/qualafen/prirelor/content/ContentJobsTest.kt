package com.qualafen.prirelor.content

import com.qualafen.prirelor.await
import android.app.Application
import com.datadog.android.log.Logger
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.ConnectXT
import com.prirelor.core.api.calls.GetToken
import com.prirelor.core.api.calls.UpdateMe
import com.prirelor.core.api.model.Me
import com.prirelor.core.sync.SyncManager
import com.prirelor.core.use.UpdateMeUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.features.xt.XTConnectInteractor
import com.qualafen.prirelor.features.xt.XTConnectViewModel
import com.qualafen.prirelor.use.SaveMeUseCase
import com.qualafen.prirelor.utilities.XTConnectMetrics
import com.qualafen.prirelor.viewmodel.EditProfileInteractor
import com.qualafen.prirelor.viewmodel.EditProfileViewModel
import com.qualafen.prirelor.viewmodel.EditProfileViewState
import com.qualafen.stubs.StubServer
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The content screens' view models over the app's interactors and core's use cases and calls, against the stand-in
 * server, signed in as the seed scout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentJobsTest {
    private lateinit var server: StubServer
    private lateinit var users: UserManager
    private lateinit var apollo: PrirelorApollo
    private val app: Application = RuntimeEnvironment.getApplication()
    private val rx = RxSchedulers()

    @Before
    fun setUp() {
        ContextProvider.set(app)
        server = StubServer().start().routeJvmTraffic()
        users = CoreWiring.users(app)
        apollo = CoreWiring.apollo(app, users)
        // The token comes from a GetToken call on the server and is saved before any test runs, so
        // later calls are made as the scout.
        users.saveToken(GetToken(apollo, rx).execute("scout@example.test", "Password1!").blockingGet())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * A Provider that throws if asked, for dependencies a test never reaches.
     */
    private fun <T> unused() = Provider<T> { error("not used here") }

    /** An edited profile is saved on the server and kept as the signed-in user's, and a sync follows. */
    @Test
    fun profileEditIsSaved() {
        users.saveMe(Me().apply { email = "scout@example.test"; firstName = "Sam"; lastName = "Scout"; city = "Oakland" })
        var syncs = 0
        // Records each startSync call in syncs.
        val sync = object : SyncManager { override fun startSync() { syncs++ } }
        val save = SaveMeUseCase(users, sync, { UpdateMeUseCase({ UpdateMe(CoreWiring.api(app, users)) }, rx) }, rx)
        val viewModel = EditProfileViewModel(EditProfileInteractor({ save }, unused(), users), rx)
        viewModel.state.observeForever {}

        viewModel.save(Me(users.me).apply { city = "Berkeley" })

        // Waits for Saved before reading anything, since the save runs on the Rx schedulers.
        await({ viewModel.state.value?.state }) { it == EditProfileViewState.State.Saved }
        assertEquals("Berkeley", users.me.city)
        // Asks the server itself with the scout's token, so the check doesn't rest on the local
        // copy; second holds the JSON response.
        val me = server.backend.execute("api", JsonObject().apply { addProperty("query", "{ me { city } }") }, users.token)
        assertEquals("Berkeley", me.second.getAsJsonObject("data").getAsJsonObject("me").get("city").asString)
        // Exactly one sync for the one save.
        assertEquals(1, syncs)
    }

    /** Connecting the XT account mails a web sign-in link to the scout's address. */
    @Test
    fun xtConnectMailsTheWebLink() {
        // Keeps the stored profile if there is one, so the view model has an email to send to.
        users.saveMe(users.me ?: Me().apply { email = "scout@example.test" })
        val viewModel = XTConnectViewModel(users, XTConnectInteractor(ConnectXT(apollo, rx), rx), XTConnectMetrics(Logger.Builder().build()))
        viewModel.gotoSendScreen()
        viewModel.sendEmail()

        await({ viewModel.viewState.value }) { it == XTConnectViewModel.ViewState.ShowSentScreen }
        // The newest mail in the outbox is the one read.
        val mail = server.backend.outbox.last()
        assertEquals("scout@example.test", mail.get("to").asString)
        assertEquals("WEB", mail.get("platform").asString)
    }
}
