/*
 * Checks how TutorialActivity's pager obeys a SlidePolicy. A two-slide activity is used whose
 * first slide, Held, reports the policy as respected only once its ticked flag is set and counts
 * every Next it refuses. The test presses Next before and after ticking and follows the pager
 * position and the visibility of Next and Done. It ends with Done finishing the activity on the
 * last slide.
 */
package com.prirelor.ui_components.tutorial

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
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
class TutorialActivityTest {

    /** A slide that holds the user until it is ticked. */
    class Held : Fragment(), SlidePolicy {
        var ticked = false
        var refused = 0
        /**
         * While this is false, Next leaves the pager where it is and calls
         * onUserIllegallyRequestedNextPage instead, which raises refused.
         */
        override val isPolicyRespected get() = ticked
        override fun onUserIllegallyRequestedNextPage() { refused++ }
    }

    class TwoSlides : TutorialActivity() {
        /**
         * Kept as a field so the test can reach the very instance the first slide's lazy hands
         * out.
         */
        val held = Held()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            // The first lazy returns the held field rather than building a new Held, so ticks made
            // by the test reach the slide the pager shows.
            addSlide(lazy { held })
            addSlide(lazy { Fragment() })
        }
    }

    @Test
    fun nextWaitsForTheSlidePolicyAndDoneFinishesOnTheLastSlide() {
        val activity = Robolectric.buildActivity(TwoSlides::class.java).setup().get()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        val next = activity.findViewById<View>(R.id.btn_next)
        val done = activity.findViewById<View>(R.id.btn_done)
        val pager = activity.findViewById<ViewPager2>(R.id.vp_content)
        assertEquals(View.VISIBLE, next.visibility)
        assertEquals(View.INVISIBLE, done.visibility)

        next.performClick(); idle()
        // Without the tick the pager stays on slide 0 and the refusal is counted exactly once.
        assertEquals(0, pager.currentItem)
        assertEquals(1, activity.held.refused)

        activity.held.ticked = true
        next.performClick(); idle()
        assertEquals(1, pager.currentItem)
        // On the last slide Next gives way to Done, and reaching that slide does not by itself
        // finish the activity.
        assertEquals(View.INVISIBLE, next.visibility)
        assertEquals(View.VISIBLE, done.visibility)
        assertFalse(activity.isFinishing)

        done.performClick()
        assertTrue(activity.isFinishing)
    }
}
