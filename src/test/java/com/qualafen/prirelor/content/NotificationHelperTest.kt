/*
 * Checks NotificationHelper on a plain Application, without the app's own start-up. createChannels
 * must register GENERAL, SERVICES and NEW_MESSAGE, with NEW_MESSAGE at high importance, and two
 * getNextRequestCode calls in a row must return different codes.
 */
package com.qualafen.prirelor.content

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.qualafen.prirelor.push.NotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun createsTheThreeChannelsThePushesPostOn() {
        val manager = context.getSystemService(NotificationManager::class.java)
        NotificationHelper.createChannels(context, manager)

        for (id in listOf("GENERAL", "SERVICES", "NEW_MESSAGE")) {
            // The id is passed as the assertion message, so a failure names the missing channel.
            assertNotNull(id, manager.getNotificationChannel(id))
        }
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("NEW_MESSAGE").importance)
    }

    @Test
    fun requestCodesNeverRepeat() {
        val first = NotificationHelper.getNextRequestCode(context)
        val second = NotificationHelper.getNextRequestCode(context)
        assertNotEquals(first, second)
    }
}
