/*
 * Runs under DeviceStartApp, so the app's own start-up has already created the notification
 * channels before any test begins. receive sets up the FCM service with Robolectric and hands it a
 * RemoteMessage whose bundle holds the sender under "from" and each data pair as a string.
 * Everything posted is read back from the shadow NotificationManager. Home is built with a push
 * bundle in its intent and its started intents are drained, while the router is run against a bare
 * Activity.
 */
package com.qualafen.prirelor.content

import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.prirelor.core.features.Features
import com.prirelor.graphql.core.api.fragment.Notification
import com.prirelor.graphql.core.api.type.NotificationType
import com.qualafen.prirelor.AppStartTest
import com.qualafen.prirelor.activities.HomeActivity
import com.qualafen.prirelor.push.PrirelorFcmListenerServiceImpl
import com.qualafen.prirelor.push.handlers.Utils
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.routing.notifications.NotificationRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pushes: through the real PrirelorApp, the channels made at start, the FCM service posting each push on its
 * channel, the remote-config topic handled quietly, a tapped push routed by Home, and the notification list's router.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceStartApp::class)
class PushJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)

    /**
     * The field is private, so it is cleared by reflection before each test.
     */
    @Before
    fun forgetFeatures() {
        // Core's feature flags keep the first application they saw; this test's holds the Hilt component.
        Features::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Clearing the delegate keeps this application's WorkManager from being found by the next
     * test.
     */
    @After
    fun forgetWorkManager() = WorkManagerImpl.setDelegate(null)

    /**
     * Ordinary pushes keep the default sender "sender", and only the remote-config push passes a
     * topic as from.
     */
    private fun receive(data: Map<String, String>, from: String = "sender") =
        Robolectric.setupService(PrirelorFcmListenerServiceImpl::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("from", from); data.forEach { (k, v) -> putString(k, v) } }))

    @Test
    fun channelsAreMadeAtStartAndPushesPostOnTheirChannel() {
        // Nothing here creates channels, so finding them proves the app's start-up made them.
        for (id in listOf("GENERAL", "SERVICES", "NEW_MESSAGE")) assertNotNull(id, manager.getNotificationChannel(id))

        receive(mapOf("mission_id" to "301", "title" to "New mission", "body" to "Open it"))
        // The config-topic push must post nothing, and the two-item check below relies on that.
        receive(mapOf("CONFIG_STATE" to "true"), from = "/topics/PUSH_RC")
        // A message push that names a mission goes to the message handler, which comes first.
        receive(mapOf("kind" to "message", "message" to "Hi", "parent_name" to "Diary", "author_name" to "Ann", "mission_id" to "301"))
        receive(mapOf("kind" to "message", "message" to "Still there?", "parent_name" to "Diary", "author_name" to "Ann", "mission_id" to "301"))

        val posted = shadowOf(manager).allNotifications
        // Four pushes yield two notifications: the mission push on GENERAL and both messages as
        // one NEW_MESSAGE notification. A separate notification for the second message would make
        // this list longer.
        assertEquals(listOf("GENERAL", "NEW_MESSAGE"), posted.map { it.channelId })
        // The second message joins the first in one conversation.
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(posted[1])!!
        assertEquals(listOf("Hi", "Still there?"), style.messages.map { it.text.toString() })
    }

    @Test
    fun tappedPushOpensItsScreensFromHome() {
        val data = mutableMapOf("kind" to "message", "message" to "Hi", "parent_name" to "Diary", "author_name" to "Ann", "mission_id" to "301")
        // The push data goes in as a bundle under push_data, the way a tapped push reaches Home.
        val tap = IntentHelper.getHomeIntent(app).putExtra("push_data", Utils.toBundle(data))
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()

        // generateSequence stops at the first null, so this collects every intent Home started, in
        // order.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className }.toList()
        val expected = listOf(IntentHelper.getMissionDetailIntent(app, 301), IntentHelper.getMissionMessagesIntent(app, 301))
        // containsAll lets Home start other screens in any order, and the full list is given as
        // the failure message.
        assertTrue(started.toString(), started.containsAll(expected.map { it.component?.className }))
    }

    @Test
    fun notificationRouterOpensTheSubmissionResult() {
        val paid = Notification("1", NotificationType.SUBMISSION_PAID, "Paid", null, null, null, null, null, null, null, "77", "Scooter")
        // The notification list's activity runs the router.
        val list = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        NotificationRouter(list).execute(paid)
        val opened = shadowOf(list).nextStartedActivity
        // Only the component is compared, so the three boolean arguments in the expected intent
        // are not checked.
        assertEquals(IntentHelper.getScooterRewardResultsIntent(app, 77, false, true, false).component, opened.component)

        // A MESSAGE notification whose missionableType is "Other" must start no screen.
        NotificationRouter(list).execute(paid.copy(type = NotificationType.MESSAGE, missionableType = "Other"))
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }
}
