package com.qualafen.prirelor.content

import com.qualafen.prirelor.await
import android.app.Application
import com.datadog.android.log.Logger
import com.google.gson.JsonObject
import com.prirelor.core.ContextProvider
import com.prirelor.core.CoreWiring
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.AcceptMission
import com.prirelor.core.api.calls.ConnectXT
import com.prirelor.core.api.calls.CreateMessage
import com.prirelor.core.api.calls.CreateMessageApolloAdapter
import com.prirelor.core.api.calls.DismissNotifications
import com.prirelor.core.api.calls.GetMessages
import com.prirelor.core.api.calls.GetMission
import com.prirelor.core.api.calls.GetNotifications
import com.prirelor.core.api.calls.GetToken
import com.prirelor.core.api.calls.UpdateMe
import com.prirelor.core.api.model.Me
import com.prirelor.core.states.NotificationDefaultState
import com.prirelor.core.sync.SyncManager
import com.prirelor.core.use.AcceptMissionUseCase
import com.prirelor.core.use.DismissAllNotificationsUseCase
import com.prirelor.core.use.DismissNotificationsUseCase
import com.prirelor.core.use.GetMessagesUseCase
import com.prirelor.core.use.GetMissionApiUseCase
import com.prirelor.core.use.GetNotificationsUseCase
import com.prirelor.core.use.RefreshNotificationsUseCase
import com.prirelor.core.use.SendMessageUseCase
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
import com.qualafen.prirelor.viewmodel.MessagesInteractor
import com.qualafen.prirelor.viewmodel.MessagesViewModel
import com.qualafen.prirelor.viewmodel.MissionDetailInteractor
import com.qualafen.prirelor.viewmodel.NotificationInteractorImpl
import com.qualafen.prirelor.viewmodel.NotificationsViewModel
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
        users.saveToken(GetToken(apollo, rx).execute("scout@example.test", "Password1!").blockingGet())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun <T> unused() = Provider<T> { error("not used here") }

    /** Job 7: the notification list shows the server's notifications, newest first; a dismissed one goes away. */
    @Test
    fun notificationListShowsAndDismisses() {
        // The list is shared app state: drop what an earlier test left, so the list shown is this server's.
        NotificationDefaultState.setNotificationList(emptyList())
        val get = GetNotificationsUseCase(rx)
        val refresh = RefreshNotificationsUseCase({ GetNotifications(apollo, rx) }, rx)
        val dismiss = DismissNotificationsUseCase({ DismissNotifications(apollo, rx) }, rx)
        val viewModel = NotificationsViewModel(
            NotificationInteractorImpl({ get }, { refresh }, { dismiss }, { DismissAllNotificationsUseCase(get, dismiss, refresh) }), rx
        )
        viewModel.data.observeForever {}

        val shown = await({ viewModel.data.value }) { !it.isNullOrEmpty() }!!
        assertEquals(shown.sortedByDescending { it.notification.createdAt }.map { it.id }, shown.map { it.id })

        viewModel.dismissNotification(shown.first().id!!.toLong())
        // The dismissal runs on IO: refresh until the server's list no longer has it.
        await({ refresh.refresh().blockingAwait(); viewModel.data.value?.map { it.id } }) { it == shown.drop(1).map { s -> s.id } }
    }

    /** Job 5: accepting the invited diary mission marks the scout's assignment accepted on the server. */
    @Test
    fun missionInviteIsAccepted() {
        val api = CoreWiring.api(app, users)
        val interactor = MissionDetailInteractor(
            { AcceptMissionUseCase({ AcceptMission(api) }, rx) }, unused(), unused(), unused(), unused(), unused(), unused(), unused(),
            unused(), unused(), unused()
        )
        interactor.acceptMission(301).blockingAwait()

        val data = server.backend.execute("api", JsonObject().apply { addProperty("query", "{ assignments { missionId status } }") }, users.token)
            .second.getAsJsonObject("data")
        assertEquals("accepted", data.getAsJsonArray("assignments").single { it.asJsonObject.get("missionId").asString == "301" }
            .asJsonObject.get("status").asString)
    }

    /** Job 7: the mission's message thread shows the researchers' messages, and a new message reaches the server, from a scout without an avatar. */
    @Test
    fun messagesAreShownAndSent() {
        users.saveMe(Me().apply { firstName = "Sam"; lastName = "Scout" })
        val api = CoreWiring.api(app, users)
        val viewModel = MessagesViewModel(
            MessagesInteractor(
                unused(), { GetMessagesUseCase({ GetMessages(apollo, rx) }, rx) },
                { SendMessageUseCase({ CreateMessage(CreateMessageApolloAdapter(apollo, rx)) }, rx) },
                { GetMissionApiUseCase({ GetMission(api) }, rx) }, unused()
            ), rx, users
        )
        viewModel.getViewState().observeForever {}

        viewModel.initForMission(301)
        val shown = await({ viewModel.getViewState().value }) { it?.messages?.isNotEmpty() == true && it.missionName.isNotEmpty() }!!
        assertEquals("Morning routines diary", shown.missionName)

        viewModel.sendNewMessage("Thanks, starting tomorrow")
        await({ viewModel.getViewState().value?.state }) { it == MessagesViewModel.NewMessageState.Sent }
        assertEquals("Thanks, starting tomorrow", viewModel.getViewState().value!!.messages.last().body)
        val sent = server.backend.execute("api", JsonObject().apply { addProperty("query", "{ messages(missionId: 301) { body } }") }, users.token)
        assertEquals("Thanks, starting tomorrow", sent.second.getAsJsonObject("data").getAsJsonArray("messages")[0].asJsonObject.get("body").asString)
    }

    /** Job 8: an edited profile is saved on the server and kept as the signed-in user's, and a sync follows. */
    @Test
    fun profileEditIsSaved() {
        users.saveMe(Me().apply { email = "scout@example.test"; firstName = "Sam"; lastName = "Scout"; city = "Oakland" })
        var syncs = 0
        val sync = object : SyncManager { override fun startSync() { syncs++ } }
        val save = SaveMeUseCase(users, sync, { UpdateMeUseCase({ UpdateMe(CoreWiring.api(app, users)) }, rx) }, rx)
        val viewModel = EditProfileViewModel(EditProfileInteractor({ save }, unused(), users), rx)
        viewModel.state.observeForever {}

        viewModel.save(Me(users.me).apply { city = "Berkeley" })

        await({ viewModel.state.value?.state }) { it == EditProfileViewState.State.Saved }
        assertEquals("Berkeley", users.me.city)
        val me = server.backend.execute("api", JsonObject().apply { addProperty("query", "{ me { city } }") }, users.token)
        assertEquals("Berkeley", me.second.getAsJsonObject("data").getAsJsonObject("me").get("city").asString)
        assertEquals(1, syncs)
    }

    /** Job 9: connecting the XT account mails a web sign-in link to the scout's address. */
    @Test
    fun xtConnectMailsTheWebLink() {
        users.saveMe(users.me ?: Me().apply { email = "scout@example.test" })
        val viewModel = XTConnectViewModel(users, XTConnectInteractor(ConnectXT(apollo, rx), rx), XTConnectMetrics(Logger.Builder().build()))
        viewModel.gotoSendScreen()
        viewModel.sendEmail()

        await({ viewModel.viewState.value }) { it == XTConnectViewModel.ViewState.ShowSentScreen }
        val mail = server.backend.outbox.last()
        assertEquals("scout@example.test", mail.get("to").asString)
        assertEquals("WEB", mail.get("platform").asString)
    }
}
