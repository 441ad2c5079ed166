/*
 * Builds a five-slide coachmark tour for live missions by handing slides to the CoachmarkActivity
 * base through addSlide in onCreate, then reports how the tour ended to the caller. Finishing
 * records the tour as seen in Prefs and sets RESULT_OK. Cancelling only sets RESULT_CANCELED and
 * leaves Prefs unchanged. Each slide is wrapped in lazy, so its fragment and strings are created
 * only when that value is first read.
 */
package com.qualafen.prirelor.features.live.detail

import android.app.Activity
import android.os.Bundle
import com.prirelor.core.prefs.Prefs
import com.prirelor.ui_components.coachmark.CoachmarkActivity
import com.prirelor.ui_components.coachmark.CoachmarkInteriorFragment
import com.prirelor.ui_components.coachmark.CoachmarkTitleFragment
import com.qualafen.prirelor.R

class LiveMissionCoachmarkActivity : CoachmarkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title slide is added first; the getString calls inside lazy run on first read, not
        // here in onCreate.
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

        // The last slide passes no aside text, unlike slides 2 to 4. Its bottom pane takes
        // coachmark_btn_got_it with R.color.white and R.color.bk_coachmark.
        addSlide(lazy {
            CoachmarkInteriorFragment.newInstance(
                R.drawable.coachmark_live_4,
                getString(R.string.coachmark_live_slide_5_title),
                getString(R.string.coachmark_live_slide_5_description),
                bottomPane = CoachmarkInteriorFragment.BottomPane(
                    R.string.coachmark_btn_got_it,
                    R.color.white,
                    R.color.bk_coachmark
                )
            )
        })
    }

    /**
     * Prefs is written before setResult and super.onDone, so the flag is stored before control
     * passes to the base class.
     */
    override fun onDone() {
        Prefs.markLiveMissionCoachmarkSeen()
        // mark that this coachmark has been shown

        setResult(Activity.RESULT_OK)

        super.onDone()
    }

    /**
     * Prefs is not touched on this path, so a cancelled tour is not recorded as seen.
     */
    override fun onCancelled() {
        setResult(Activity.RESULT_CANCELED)
        super.onCancelled()
    }
}
