/*
 * Builds a four-slide screen-share coachmark tour by passing slides to the CoachmarkActivity base
 * through addSlide in onCreate. Each slide is wrapped in lazy, so its fragment and strings are
 * created only on first read. Completing the tour records it as seen in Prefs. Unlike the live
 * mission tour, this class sets no activity result. Cancellation falls through to the inherited
 * onCancelled.
 */
package com.qualafen.prirelor.features.live.detail

import android.os.Bundle
import com.prirelor.core.prefs.Prefs
import com.prirelor.ui_components.coachmark.CoachmarkActivity
import com.prirelor.ui_components.coachmark.CoachmarkInteriorFragment
import com.prirelor.ui_components.coachmark.CoachmarkTitleFragment
import com.qualafen.prirelor.R

class LiveScreenshareCoachmarkActivity : CoachmarkActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addSlide(lazy {
            CoachmarkTitleFragment.newInstance(
                getString(R.string.coachmark_live_screen_share_title),
                getString(R.string.coachmark_live_screen_share_slide_1_subtitle),
                getString(R.string.coachmark_live_screen_share_slide_1_description)
            )
        })

        // The middle slides pass only a drawable, a title and a description: no aside text and no
        // bottom pane.
        addSlide(lazy {
            CoachmarkInteriorFragment.newInstance(
                R.drawable.coachmark_live_screen_share_1,
                getString(R.string.coachmark_live_screen_share_slide_2_title),
                getString(R.string.coachmark_live_screen_share_slide_2_description)
            )
        })

        addSlide(lazy {
            CoachmarkInteriorFragment.newInstance(
                R.drawable.coachmark_live_screen_share_2,
                getString(R.string.coachmark_live_screen_share_slide_3_title),
                getString(R.string.coachmark_live_screen_share_slide_3_description)
            )
        })

        // Only this final slide adds a bottom pane, built from coachmark_btn_got_it, R.color.white
        // and R.color.bk_coachmark.
        addSlide(lazy {
            CoachmarkInteriorFragment.newInstance(
                R.drawable.coachmark_live_screen_share_3,
                getString(R.string.coachmark_live_screen_share_slide_4_title),
                getString(R.string.coachmark_live_screen_share_slide_4_description),
                bottomPane = CoachmarkInteriorFragment.BottomPane(
                    R.string.coachmark_btn_got_it,
                    R.color.white,
                    R.color.bk_coachmark
                )
            )
        })
    }

    /**
     * There is no setResult call here, so the caller gets only whatever result the base class
     * sets. The Prefs flag is written before super.onDone runs.
     */
    override fun onDone() {
        Prefs.markLiveScreenshareCoachmarkSeen() // mark that this coachmark has been shown
        super.onDone()
    }
}
