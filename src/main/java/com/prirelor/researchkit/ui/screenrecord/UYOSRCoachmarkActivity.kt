/*
 * Two-slide coachmark. After the base onCreate runs, it adds a title slide with the tutorial title
 * and body, then an interior slide with the second body text, a not-recording aside and a got-it
 * bottom pane.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import com.prirelor.researchkit.R
import com.prirelor.ui_components.coachmark.CoachmarkActivity
import com.prirelor.ui_components.coachmark.CoachmarkInteriorFragment
import com.prirelor.ui_components.coachmark.CoachmarkTitleFragment

/**
 * How a screen recording question works, opened from its "how to" card.
 */
class UYOSRCoachmarkActivity : CoachmarkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each slide is wrapped in lazy, so its fragment and strings are built only when the lazy
        // value is first read.
        addSlide(lazy {
            CoachmarkTitleFragment.newInstance(
                title = getString(R.string.screen_record_tutorial_title),
                description = getString(R.string.screen_record_tutorial_body)
            )
        })
        addSlide(lazy {
            CoachmarkInteriorFragment.newInstance(
                description = getString(R.string.screen_record_tutorial_slide_2_body),
                aside = getString(R.string.screen_record_tutorial_not_recording),
                bottomPane = CoachmarkInteriorFragment.BottomPane(
                    R.string.coachmark_btn_got_it,
                    R.color.white,
                    R.color.bk_coachmark
                )
            )
        })
    }
}
