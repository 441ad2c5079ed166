/*
 * Starts SplashActivity with the maintenance flag overridden on and checks that it goes to
 * MaintenanceActivity. That screen stays until the override turns off, then starts HomeActivity
 * and finishes. The file also clicks RootActivity's continue and exit buttons. Flag overrides and
 * the WorkManager instance outlive a test, so tearDown clears both after each one.
 */
package com.qualafen.prirelor.access

import android.os.Looper
import android.widget.Button
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.core.prefs.Prefs
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.HomeActivity
import com.qualafen.prirelor.activities.MaintenanceActivity
import com.qualafen.prirelor.activities.RootActivity
import com.qualafen.prirelor.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.prirelor.core.CoreWiring
import com.qualafen.prirelor.AppStartTest

/**
 * The start's other screens: the maintenance screen while the maintenance flag is on, and the
 * rooted-device warning's two ways out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceStartApp::class)
class StartScreensTest {
    // The app under test initializes WorkManager, which keeps its instance statically; so do the flags' overrides.
    @After
    fun tearDown() {
        CoreWiring.forgetWorkManager()
        // Passing null is how each test leaves the override it set.
        Features.getInstance().setOverride(FeatureFlag.MaintenanceMode, null)
    }


    @Test
    fun maintenanceModeHoldsTheAppUntilTheFlagGoesOff() {
        Features.getInstance().setOverride(FeatureFlag.MaintenanceMode, true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Only the next started activity is read; Robolectric records starts without running them.
        assertEquals(MaintenanceActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity?.component?.className)

        val maintenance = Robolectric.buildActivity(MaintenanceActivity::class.java).setup()
        // With the flag still on, the maintenance screen stays open.
        assertFalse(maintenance.get().isFinishing)
        Features.getInstance().setOverride(FeatureFlag.MaintenanceMode, false)
        // Runs the main looper's pending work, so the reaction to the flag change has happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(maintenance.get()).nextStartedActivity?.component?.className)
        assertTrue(maintenance.get().isFinishing)
    }

    @Test
    fun rootedDeviceWarningContinuesHomeOrExits() {
        val goOn = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        goOn.findViewById<Button>(R.id.continue_button).performClick()
        // Continue stores the choice to ignore root, then goes home.
        assertTrue(Prefs.shouldIgnoreRoot())
        assertEquals(HomeActivity::class.java.name, shadowOf(goOn).nextStartedActivity?.component?.className)

        val exit = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        exit.findViewById<Button>(R.id.exit_button).performClick()
        // Exit leaves the user logged out, starts nothing and finishes the screen.
        assertFalse(exit.userManager.isUserLoggedIn)
        assertNull(shadowOf(exit).nextStartedActivity)
        assertTrue(exit.isFinishing)
    }
}
