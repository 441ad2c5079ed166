/*
 * Checks feature-flag overrides and their observers, the action keys that feature modules
 * register, the Event builder, and Track's forwarding to its integrations. The Features singleton
 * is used only after ContextProvider has been set. The actions test starts the full app, so the
 * After method clears WorkManager's static state for the next test.
 */
package com.prirelor.core

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.core.features.IFeatures
import com.prirelor.core.track.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import com.prirelor.core.track.Track
import timber.log.Timber
import org.robolectric.Robolectric
import com.prirelor.features.help.HelpActivity
import com.prirelor.features.settings.SettingsActivity
import com.prirelor.features.testflags.TestFlagsActivity
import com.qualafen.prirelor.AppStartTest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.prirelor.dkcore.features.Features as DKFeatures

/** A flag's local override wins and observers hear of it; dkcore's flags read the same values; events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeaturesTest {
    @Test
    fun overrideTurnsAFlagOnAndIsObserved() {
        ContextProvider.set(RuntimeEnvironment.getApplication())
        val features = Features.getInstance()
        var notified = 0
        // The observer counts notifications: exactly one is expected after the first override.
        features.addObserver { _, _ -> notified++ }

        features.setOverride(FeatureFlag.Referrals, true)
        assertTrue(FeatureFlag.Referrals.isEnabled)
        assertTrue(FeatureFlag.Referrals.isEnabled(IFeatures.Missionable.Mission, 1))
        assertTrue(DKFeatures.Referrals.isEnabled())
        assertEquals(1, notified)

        // Both flag APIs report the override, false as well as true.
        features.setOverride(FeatureFlag.Referrals, false)
        assertFalse(DKFeatures.Referrals.isEnabled())
        // Setting null removes the override, and getOverride then reports none.
        features.setOverride(FeatureFlag.Referrals, null)
        assertEquals(null, features.getOverride(FeatureFlag.Referrals))
    }

    // The app's start (in the actions test) initializes WorkManager, which keeps its instance statically.
    @After
    fun forgetWorkManager() = CoreWiring.forgetWorkManager()

    /** The feature modules' actions reach core's Actions through the Hilt component's map. */
    @Test
    @Config(application = AppStartTest.DeviceStartApp::class)
    fun actionsOpenTheFeatureScreensByKey() {
        val help = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        // Maps a key to the class name of the Activity its intent opens, or to null when no action
        // matches the key.
        val screen = { key: String -> help.actions.newIntent(help, key)?.component?.className }
        assertEquals(HelpActivity::class.java.name, screen("com.prirelor.features.help"))
        assertEquals(SettingsActivity::class.java.name, screen("com.prirelor.features.settings"))
        assertEquals(TestFlagsActivity::class.java.name, screen("com.prirelor.features.test_flags"))
        assertNull(screen("com.prirelor.features.unknown"))
        // The store intent uses the market scheme with the app's application id.
        assertEquals("market://details?id=" + AppInfo.applicationId, help.actions.getAppStoreIntent().dataString)
    }

    @Test
    fun eventCarriesItsProperties() {
        // A property set under a key is read back by that key with the same value.
        val event = Event.Builder("error_api_v4").set("status_code", 404).build()
        assertEquals("error_api_v4", event.name)
        assertEquals(404, event["status_code"])
        // An event created from a name alone has no properties.
        assertTrue(Event.create("ViewNotifications").isEmpty())
    }

    /** Tracking calls go to each integration in turn; one whose service is not set up fails alone. */
    @Test
    fun trackCallsReachTheIntegrations() {
        ContextProvider.set(RuntimeEnvironment.getApplication())
        val lines = mutableListOf<String>()
        val test = Thread.currentThread()
        // Only this thread's: work left running by earlier tests (an API error, say) may track events meanwhile.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Only messages starting with "Track" are kept, so other logging from the test
                // thread is ignored.
                if (message.startsWith("Track") && Thread.currentThread() == test) lines += message
            }
        }
        Timber.plant(tree)
        // Track's instance is cleared before and after, so these calls do not use one left by
        // another test and none is left behind.
        Track.setInstance(null)
        try {
            Track.identify("42")
            Track.log(Event.create("ViewNotifications"))
            Track.reset()
        } finally {
            Timber.uproot(tree)
            Track.setInstance(null)
        }
        // Each call logs one line, in the order the calls were made.
        assertEquals(listOf("Track Identify: 42", "Track Log: ViewNotifications", "Track Reset"), lines)
    }
}
