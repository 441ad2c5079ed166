/*
 * Shows the live-mission coachmark walkthrough by registering five slides with the
 * CoachmarkActivity base: a title slide, then four image slides, the last of which has a confirm
 * button pane. Finishing the walkthrough records it as seen and returns RESULT_OK. Cancelling
 * returns RESULT_CANCELED without recording anything.
 */
package com.qualafen.prirelor.activities.live

import android.os.Bundle
import com.prirelor.core.prefs.Prefs
import com.prirelor.ui_components.coachmark.CoachmarkActivity
import com.prirelor.ui_components.coachmark.CoachmarkInteriorFragment
import com.prirelor.ui_components.coachmark.CoachmarkTitleFragment
import com.qualafen.prirelor.R

class LiveMissionCoachmarkActivity : CoachmarkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each slide is wrapped in lazy, so the fragment and its strings are built only when the
        // base class first reads the value.
        addSlide(lazy {
            CoachmarkTitleFragment.newInstance(
                getString(R.string.coachmark_live_title),
                getString(R.string.coachmark_live_slide_1_subtitle),
                getString(R.string.coachmark_live_slide_1_description)
            )
        })

        addSlide(lazy {
            CoachmarkInteriorFragment.newInstance(
                R.drawable.coachmark_live_1,
                getString(R.string.coachmark_live_slide_2_title),
                getString(R.string.coachmark_live_slide_2_description),
                getString(R.string.coachmark_live_slide_2_aside)
            )
        })

        addSlide(lazy {
            CoachmarkInteriorFragment.newInstance(
                R.drawable.coachmark_live_2,
                getString(R.string.coachmark_live_slide_3_title),
                getString(R.string.coachmark_live_slide_3_description),
                getString(R.string.coachmark_live_slide_3_aside)
            )
        })

        addSlide(lazy {
            CoachmarkInteriorFragment.newInstance(
                R.drawable.coachmark_live_3,
                getString(R.string.coachmark_live_slide_4_title),
                getString(R.string.coachmark_live_slide_4_description),
                getString(R.string.coachmark_live_slide_4_aside)
            )
        })

        // Only this last slide passes a bottomPane, which holds the "got it" text resource and two
        // colour resources, and it has no aside text.
        addSlide(lazy {
            CoachmarkInteriorFragment.newInstance(
                R.drawable.coachmark_live_4,
                getString(R.string.coachmark_live_slide_5_title),
                getString(R.string.coachmark_live_slide_5_description),
                bottomPane = CoachmarkInteriorFragment.BottomPane(
                    R.string.coachmark_btn_got_it,
                    R.color.white,
                    R.color.bk_coachmark,
                )
            )
        })
    }

    override fun onDone() {
        // The seen flag is recorded only here; onCancelled does not touch it.
        Prefs.markLiveMissionCoachmarkSeen()
        // The result code is set before the base handler runs.
        setResult(RESULT_OK)
        super.onDone()
    }

    override fun onCancelled() {
        setResult(RESULT_CANCELED)
        super.onCancelled()
    }
}
