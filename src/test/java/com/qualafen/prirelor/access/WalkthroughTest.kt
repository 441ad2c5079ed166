/*
 * Robolectric tests build each coachmark activity and tap the shared next button from
 * ui_components, idling the main looper after each tap so the slide change lands before anything
 * is checked. A slide counts as shown when a visible TextView holds its title. Seen marks are read
 * from Prefs, which is reset before and after every test, so each mark starts unset. walk() holds
 * the checks common to most coachmarks: a given number of taps, the last slide's title, not yet
 * finished or seen, then one more tap that finishes it.
 */
package com.qualafen.prirelor.access

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.prirelor.core.ContextProvider
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.CoreWiring
import com.qualafen.prirelor.AppStartTest
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.DiaryMissionCoachmarkActivity
import com.qualafen.prirelor.activities.GettingStartedActivity
import com.qualafen.prirelor.activities.HybridMissionCoachmarkActivity
import com.qualafen.prirelor.activities.XTCoachmarkActivity
import com.prirelor.ui_components.coachmark.CoachmarkActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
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
 * First-run walkthrough: the getting-started coachmark shows its slides one after the other, back returns to
 * the one before, and "next" on the last slide marks the walkthrough seen and closes it. The diary and hybrid mission
 * coachmarks walk the same way to their own seen marks; the XT coachmark (a Hilt activity, so on the real app) ends
 * telling its caller to go on to XT connect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalkthroughTest {

    @Test
    fun gettingStartedSlidesEndMarkedSeen() {
        // The mark starts unset, so its being set below comes from finishing the walkthrough.
        assertFalse(Prefs.hasSeenGettingStartedCoachmark())
        val activity = Robolectric.buildActivity(GettingStartedActivity::class.java).setup().get()
        fun next() {
            activity.findViewById<View>(com.prirelor.ui_components.R.id.btn_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The expected string is used as the assertion message, so a failure names the missing
        // text.
        fun shows(text: Int) = assertTrue(activity.getString(text), activity.window.decorView.findViewsWithText(text))

        // Idles once so the first slide has been drawn before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        shows(R.string.coachmark_getting_started_title)
        next()
        shows(R.string.coachmark_getting_started_slide_2_title)
        // Back goes to the slide before instead of closing the walkthrough.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        shows(R.string.coachmark_getting_started_title)
        // Eight taps from the first slide reach the ninth, the last.
        repeat(8) { next() }
        shows(R.string.coachmark_getting_started_slide_9_title)
        // Reaching the last slide does not set the mark yet; only the tap after it does.
        assertFalse(Prefs.hasSeenGettingStartedCoachmark())
        next()
        assertTrue(Prefs.hasSeenGettingStartedCoachmark())
        assertTrue(activity.isFinishing)
    }

    // Prefs keeps the SharedPreferences of the first app that asked: each test starts and leaves it unset.
    @Before
    fun freshPrefs() {
        // The context is set before Prefs is reset, so that Prefs uses this test's application
        // from now on.
        ContextProvider.set(RuntimeEnvironment.getApplication())
        Prefs.setInstance(null)
    }

    @After
    fun tearDown() {
        Prefs.setInstance(null)
        CoreWiring.forgetWorkManager()
    }

    @Test
    fun diaryAndHybridCoachmarksWalkToTheirLastSlideAndMarkSeen() {
        val diary = DiaryMissionCoachmarkActivity.createDiaryMissionCoachmarkIntent(RuntimeEnvironment.getApplication(), false)
        assertFalse(Prefs.hasSeenDiaryMissionCoachmark())
        // Six taps take the diary coachmark from its first slide to its seventh and last.
        walk(Robolectric.buildActivity(DiaryMissionCoachmarkActivity::class.java, diary).setup().get(), 6,
            R.string.coachmark_diary_slide_7_title) { Prefs.hasSeenDiaryMissionCoachmark() }
        assertFalse(Prefs.hasSeenHybridDiaryCoachmark())
        // Two taps take the hybrid coachmark to its third and last slide.
        walk(Robolectric.buildActivity(HybridMissionCoachmarkActivity::class.java).setup().get(), 2,
            R.string.coachmark_hybrid_mission_slide_3_title) { Prefs.hasSeenHybridDiaryCoachmark() }
    }

    @Test
    fun aByoDiaryCoachmarkStillEndsOnItsSixthSlideAfterTheScreenTurns() {
        // true asks for the BYO variant of the diary coachmark.
        val byo = DiaryMissionCoachmarkActivity.createDiaryMissionCoachmarkIntent(RuntimeEnvironment.getApplication(), true)
        val screen = Robolectric.buildActivity(DiaryMissionCoachmarkActivity::class.java, byo).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen is recreated after its first slide has settled, as when the phone turns.
        screen.recreate()
        // After the turn it still ends on its sixth slide, one before the seven of the other diary
        // coachmark.
        walk(screen.get(), 5, R.string.coachmark_diary_slide_6_title) { Prefs.hasSeenDiaryMissionCoachmark() }
    }

    @Test
    @Config(application = AppStartTest.DeviceStartApp::class)
    fun xtCoachmarkEndsAskingForXtConnect() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(XTCoachmarkActivity::class.java, XTCoachmarkActivity.createIntent(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.window.decorView.findViewsWithText(R.string.xt_coachmark_slide_1_description))
        // The description must be visible and laid out at a nonzero size, not only present in the
        // tree.
        assertTrue(activity.findViewById<View>(com.prirelor.ui_components.R.id.tv_description).run { isShown && width > 0 && height > 0 })
        // No seen mark is checked for this coachmark, so null is passed.
        walk(activity, 3, R.string.xt_coachmark_slide_4_title, null)
        // Finishing sets the result that asks the caller to show XT connect.
        assertEquals(XTCoachmarkActivity.RESULT_SHOW_XT_CONNECT, shadowOf(activity).resultCode)
    }

    /** Taps "next" [taps] times, expects [lastTitle] shown and not yet [seen], then "next" once more ends it, seen. */
    private fun walk(activity: CoachmarkActivity, taps: Int, lastTitle: Int, seen: (() -> Boolean)?) {
        fun next() {
            activity.findViewById<View>(com.prirelor.ui_components.R.id.btn_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Idles first so the starting slide is in place before the taps.
        shadowOf(Looper.getMainLooper()).idle()
        repeat(taps) { next() }
        assertTrue(activity.getString(lastTitle), activity.window.decorView.findViewsWithText(lastTitle))
        // With no seen check, the null result counts as not yet seen.
        assertFalse(activity.isFinishing || seen?.invoke() == true)
        next()
        // With no seen check, the result is null rather than false, so finishing alone passes.
        assertTrue(activity.isFinishing && seen?.invoke() != false)
    }

    private fun View.findViewsWithText(text: Int): Boolean {
        val found = ArrayList<View>()
        // The platform's text search matches any view whose text contains the string, ignoring
        // case.
        findViewsWithText(found, context.getString(text), View.FIND_VIEWS_WITH_TEXT)
        // Hidden views do not count: the match must be a TextView that is shown.
        return found.any { it is TextView && it.isShown }
    }
}
