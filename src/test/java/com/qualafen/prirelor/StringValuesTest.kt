/*
 * Opens the screener detail screen for screener 102 as a signed-in user and checks two labels that
 * the screen builds from formatted strings: the effort text and the accept button. A StubServer
 * carries the app's JVM traffic. It starts when the test instance is built and is shut down after
 * each test. Signing in comes before the activity is built, so the screen loads as that account.
 */
package com.qualafen.prirelor

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.prirelor.researchkit.ResearchKitTestApp
import com.qualafen.prirelor.activities.carddetails.screener.ScreenerDetailActivity
import com.qualafen.prirelor.content.ExploreJobsTest
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Strings that the code formats with a value show that value: a screener's details, opened signed in as the seed
 * scout, read "About 5 minutes" (the screener's estimated effort on the stand-in server) where the string once held
 * no placeholder, and the button reads "Apply".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class)
class StringValuesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * routeJvmTraffic sends the app's outgoing HTTP to this server, so the screen's requests never
     * leave the test process.
     */
    private val server = StubServer().start().routeJvmTraffic()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun screenerDetailShowsItsMinutesAndApply() {
        // Must run before buildActivity, because setup() already starts the screen's requests.
        ExploreJobsTest.signIn(app, server)

        // setup() drives the activity through create, start and resume, so its loading begins
        // before the polling below.
        val screen = Robolectric.buildActivity(ScreenerDetailActivity::class.java, IntentHelper.getScreenerDetailIntent(app, 102)).setup()
        // awaitValue returns the first non-null result of the lambda. The takeIf keeps it waiting
        // until the effort row's body text is both shown and filled in, because the text appears
        // only after the screen has loaded.
        val effort = awaitValue {
            // The effort row is its own view containing a tv_body. Either lookup can be null
            // before that content is inflated, hence the safe calls.
            screen.get().findViewById<View>(R.id.bk_time_to_complete)?.findViewById<TextView>(com.prirelor.ui_components.R.id.tv_body)
                ?.takeIf { it.isShown && it.text.isNotEmpty() }
        }
        assertEquals("About 5 minutes", effort.text.toString())
        assertEquals("Apply", screen.get().findViewById<Button>(com.prirelor.ui_components.R.id.btn_accept).text.toString())
        // Takes the activity through the rest of its lifecycle so it does not outlive the test.
        screen.pause().stop().destroy()
    }
}
