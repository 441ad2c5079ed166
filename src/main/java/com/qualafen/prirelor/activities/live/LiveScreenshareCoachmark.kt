/*
 * Shows a four-slide walkthrough on live screen sharing and records in Prefs that the user has
 * seen it. onCreate hands each slide to addSlide inside a lazy block, so no fragment is created
 * and no string is read until that Lazy's value is first read. The first slide is a title slide.
 * The other three are interior slides, each with an image. onDone sets the seen flag and then
 * passes control to the base class.
 */
package com.qualafen.prirelor.activities.live

import android.os.Bundle
import com.prirelor.core.prefs.Prefs
import com.prirelor.ui_components.coachmark.CoachmarkActivity
import com.prirelor.ui_components.coachmark.CoachmarkInteriorFragment
import com.prirelor.ui_components.coachmark.CoachmarkTitleFragment
import com.qualafen.prirelor.R

class LiveScreenshareCoachmark : CoachmarkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title slide takes a title, a subtitle and a description, all read with getString
        // when the lazy block runs.
        addSlide(
            lazy {
                CoachmarkTitleFragment.newInstance(
                    getString(R.string.coachmark_live_screen_share_title),
                    getString(R.string.coachmark_live_screen_share_slide_1_subtitle),
                    getString(R.string.coachmark_live_screen_share_slide_1_description)
                )
            }

        )
        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    imageResId = R.drawable.coachmark_live_screen_share_1,
                    title = getString(R.string.coachmark_live_screen_share_slide_2_title),
                    description = getString(R.string.coachmark_live_screen_share_slide_2_description)
                )
            }
        )
        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    imageResId = R.drawable.coachmark_live_screen_share_2,
                    title = getString(R.string.coachmark_live_screen_share_slide_3_title),
                    description = getString(R.string.coachmark_live_screen_share_slide_3_description)
                )
            }
        )
        // Only this last slide passes a BottomPane, built from the "got it" string and two colour
        // resources; the earlier interior slides leave it at its default.
        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    imageResId = R.drawable.coachmark_live_screen_share_3,
                    title = getString(R.string.coachmark_live_screen_share_slide_4_title),
                    description = getString(R.string.coachmark_live_screen_share_slide_4_description),
                    bottomPane = CoachmarkInteriorFragment.BottomPane(
                        R.string.coachmark_btn_got_it,
                        R.color.white,
                        R.color.bk_coachmark
                    )
                )
            }
        )
    }

    /**
     * The seen flag is written before super.onDone(), so it is set before the base class handles
     * completion.
     */
    override fun onDone() {
        Prefs.markLiveScreenshareCoachmarkSeen()
        super.onDone()
    }
}
