/*
 * Shows a three-slide coachmark about hybrid missions. When the user reaches the end, it records
 * that the coachmark was seen. Each slide is passed as a lazy value, so its fragment and strings
 * are built only when first read.
 */
package com.qualafen.prirelor.activities

import android.os.Bundle

import com.prirelor.core.prefs.Prefs
import com.prirelor.ui_components.coachmark.CoachmarkActivity
import com.prirelor.ui_components.coachmark.CoachmarkInteriorFragment
import com.prirelor.ui_components.coachmark.CoachmarkTitleFragment
import com.qualafen.prirelor.R

class HybridMissionCoachmarkActivity : CoachmarkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first slide uses the title layout with no image, while the next two are interior
        // slides with images.
        addSlide(lazy {
            CoachmarkTitleFragment.newInstance(
                title = getString(R.string.coachmark_hybrid_mission_slide_1_title),
                description = getString(R.string.coachmark_hybrid_mission_slide_1_description)
            )
        })
        addSlide(lazy {
            CoachmarkInteriorFragment.newInstance(
                imageResId = R.drawable.coachmark_hybrid_mission_2,
                title = getString(R.string.coachmark_hybrid_mission_slide_2_title),
                description = getString(R.string.coachmark_hybrid_mission_slide_2_description)
            )
        })
        addSlide(lazy {
            CoachmarkInteriorFragment.newInstance(
                imageResId = R.drawable.coachmark_hybrid_mission_3,
                title = getString(R.string.coachmark_hybrid_mission_slide_3_title),
                description = getString(R.string.coachmark_hybrid_mission_slide_3_description),
                aside = getString(R.string.coachmark_hybrid_mission_slide_3_aside),
                bottomPane = CoachmarkInteriorFragment.BottomPane(
                    R.string.coachmark_btn_got_it,
                    R.color.white,
                    R.color.bk_coachmark
                )
            )
        })
    }

    override fun onDone() {
        Prefs.markHybridDiaryCoachmarkSeen() // if all slides were shown we don't show this again.
        super.onDone()
    }
}
