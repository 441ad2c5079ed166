/*
 * Drives the notification use cases against a StubServer that takes the JVM's traffic. A login
 * token is saved on the UserManager, a refresh stores the notifications, and the count is read
 * before and after dismissing them all. Each step blocks on its Rx result, so the assertions see
 * finished work.
 */
package com.prirelor.core

import android.app.Application
import com.prirelor.core.api.calls.DismissNotifications
import com.prirelor.core.api.calls.GetNotifications
import com.prirelor.core.api.calls.GetToken
import com.prirelor.core.use.DismissAllNotificationsUseCase
import com.prirelor.core.use.DismissNotificationsUseCase
import com.prirelor.core.use.GetNotificationsCountUseCase
import com.prirelor.core.use.GetNotificationsUseCase
import com.prirelor.core.use.RefreshNotificationsUseCase
import com.qualafen.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The notification use cases behind the home screen's badge, over the Apollo client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsTest {
    private lateinit var server: StubServer
    private val app: Application = RuntimeEnvironment.getApplication()
    private val s = CoreWiring.schedulers

    @Before
    fun setUp() {
        ContextProvider.set(app)
        // routeJvmTraffic sends the clients' requests to this server, which is shut down after
        // each test.
        server = StubServer().start().routeJvmTraffic()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun refreshCountsAndDismissAll() {
        val users = CoreWiring.users(app)
        val apollo = CoreWiring.apollo(app, users)
        // The token is saved before any other call because the Apollo client was built with this
        // same UserManager.
        users.saveToken(GetToken(apollo, s).execute("scout@example.test", "Password1!").blockingGet())

        val refresh = RefreshNotificationsUseCase({ GetNotifications(apollo, s) }, s)
        refresh.refresh().blockingAwait()
        // After the refresh, the server's data gives a count of two notifications.
        assertEquals(2L, GetNotificationsCountUseCase(s).get().blockingFirst())

        val dismiss = DismissNotificationsUseCase({ DismissNotifications(apollo, s) }, s)
        // dismissAll takes the stored notifications, dismisses them and refreshes, leaving a count
        // of 0.
        DismissAllNotificationsUseCase(GetNotificationsUseCase(s), dismiss, refresh).dismissAll().blockingAwait()
        assertEquals(0L, GetNotificationsCountUseCase(s).get().blockingFirst())
    }
}
