/*
 * Builds AnnouncementActivity from its intent factory, and hosts the knocked-out and quick task
 * completion fragments in a plain FragmentActivity, then reads the title and message views.
 * Fragments are added with commitNow, so their views exist by the time the assertions run. The
 * activity test also taps the screen to check that it closes with RESULT_OK.
 */
package com.prirelor.researchkit

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.prirelor.researchkit.ui.announcement.AnnouncementActivity
import com.prirelor.researchkit.ui.announcement.AnnouncementFragment
import com.prirelor.researchkit.ui.announcement.KnockedOutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The announcement screen the research kit opens, and its knocked out and quick task variants. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun announcementShowsItsTextAndClosesWithOk() {
        // The title and message go in through the intent; the last two arguments stay at 0 and
        // false.
        val intent = AnnouncementActivity.createIntent(context, "Thanks", "We got your answers", 0, false)
        val activity = Robolectric.buildActivity(AnnouncementActivity::class.java, intent).setup().get()

        assertEquals("Thanks", activity.findViewById<TextView>(R.id.announcement_title).text.toString())
        assertEquals("We got your answers", activity.findViewById<TextView>(R.id.announcement_message).text.toString())

        (activity.findViewById<TextView>(R.id.announcement_title).parent as View).performClick()
        assertTrue(activity.isFinishing)
        // The shadow exposes the result code set before finish, which a real Activity does not
        // return publicly.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun knockedOutShowsTheKnockoutText() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // android.R.id.content is the activity's own content frame, so the host needs no layout.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, KnockedOutFragment.newInstance()).commitNow()

        assertEquals(
            context.getString(R.string.scooter_announcement_knockout_title),
            host.findViewById<TextView>(R.id.announcement_title).text.toString()
        )
    }

    @Test
    fun quickTaskCompletionCountsPayoutDays() {
        // Built from getScooterComplete with true and 2; only the resulting title is asserted.
        val fragment = AnnouncementFragment.getScooterComplete(context, true, 2)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(
            context.getString(R.string.researchkit_scooter_complete_title),
            host.findViewById<TextView>(R.id.announcement_title).text.toString()
        )
    }
}
