package com.qualafen.prirelor.access

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.prirelor.core.ContextProvider
import com.prirelor.core.prefs.Prefs
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.GettingStartedActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 3, first-run walkthrough: the getting-started coachmark shows its slides one after the other, back returns to
 * the one before, and "next" on the last slide marks the walkthrough seen and closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalkthroughTest {

    @Test
    fun gettingStartedSlidesEndMarkedSeen() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.set(app)
        assertFalse(Prefs.hasSeenGettingStartedCoachmark())
        val activity = Robolectric.buildActivity(GettingStartedActivity::class.java).setup().get()
        fun next() {
            activity.findViewById<View>(com.prirelor.ui_components.R.id.btn_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun shows(text: Int) = assertTrue(activity.getString(text), activity.window.decorView.findViewsWithText(text))

        shadowOf(Looper.getMainLooper()).idle()
        shows(R.string.coachmark_getting_started_title)
        next()
        shows(R.string.coachmark_getting_started_slide_2_title)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        shows(R.string.coachmark_getting_started_title)
        repeat(8) { next() }
        shows(R.string.coachmark_getting_started_slide_9_title)
        assertFalse(Prefs.hasSeenGettingStartedCoachmark())
        next()
        assertTrue(Prefs.hasSeenGettingStartedCoachmark())
        assertTrue(activity.isFinishing)
    }

    private fun View.findViewsWithText(text: Int): Boolean {
        val found = ArrayList<View>()
        findViewsWithText(found, context.getString(text), View.FIND_VIEWS_WITH_TEXT)
        return found.any { it is TextView && it.isShown }
    }
}
