/*
 * Drives a three-slide CoachmarkActivity through its navigation: next buttons, the back press,
 * forward() and back(). After each move it checks which fragment fills R.id.content and how the
 * activity finishes. ThreeSlides adds its slides lazily in onCreate and sets RESULT_OK in onDone;
 * backing out of the first slide finishes with RESULT_CANCELED instead.
 */
package com.prirelor.ui_components.coachmark

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prirelor.ui_components.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoachmarkActivityTest {

    /** Built like the app's coachmark screens: slides added in onCreate, a result set when done. */
    class ThreeSlides : CoachmarkActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that the layout inflated there uses it.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            // Wrapped in lazy, so each slide's fragment is built only when it is first needed.
            addSlide(lazy { CoachmarkTitleFragment.newInstance("Welcome", "How it works", "Three steps") })
            addSlide(lazy { CoachmarkInteriorFragment.newInstance(0, "Record", "Film your answer", "Take your time") })
            addSlide(lazy { CoachmarkEndFragment.newInstance("Done", "Remember", arrayOf("One", "Two")) })
        }

        override fun onDone() {
            // The result is set before handing on to the base onDone, and the test sees it once
            // the activity finishes.
            setResult(Activity.RESULT_OK)
            super.onDone()
        }
    }

    private fun current(activity: CoachmarkActivity): Fragment {
        // Idles the main looper so pending fragment transactions commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.content)!!
    }

    @Test
    fun slidesGoForwardAndBackAndTheEndSlideFinishesOnceTicked() {
        val activity = Robolectric.buildActivity(ThreeSlides::class.java).setup().get()

        val title = current(activity)
        assertTrue(title is CoachmarkTitleFragment)
        assertEquals("Welcome", title.requireView().findViewById<TextView>(R.id.tv_title).text.toString())

        // Next on the title moves to the interior slide, whose tv_aside shows the fourth argument.
        title.requireView().findViewById<Button>(R.id.btn_next).performClick()
        val interior = current(activity)
        assertEquals("Take your time", interior.requireView().findViewById<TextView>(R.id.tv_aside).text.toString())

        // A back press from the interior slide returns to the title slide.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(current(activity) is CoachmarkTitleFragment)

        // Two forward() calls from the title slide reach the end slide.
        activity.forward()
        activity.forward()
        val end = current(activity).requireView()
        val next = end.findViewById<Button>(R.id.btn_next)
        // The end slide's next button stays disabled until its got-it box is ticked.
        assertFalse(next.isEnabled)
        end.findViewById<CheckBox>(R.id.cb_got_it).isChecked = true
        next.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun backFromTheFirstSlideCancels() {
        val activity = Robolectric.buildActivity(ThreeSlides::class.java).setup().get()
        current(activity)

        // back() on the first slide finishes the activity instead of moving to another slide.
        activity.back()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
