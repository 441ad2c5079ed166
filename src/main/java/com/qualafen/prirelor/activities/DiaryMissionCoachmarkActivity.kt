/*
 * Shows the diary mission coachmark as a fixed sequence of lazily built slides, shaped by whether
 * the launching intent marks the mission as BYO. `createDiaryMissionCoachmarkIntent` puts that
 * flag into the intent, and `processIntent` copies it into `isByo`. `processIntent` must run
 * before the slides are added, because `onCreate` reads `isByo` to decide whether to add the
 * seventh slide. A BYO run gets six slides and ends on slide 6 with a "got it" pane, while any
 * other run gets seven slides and slide 6 shows "next". Finishing records in `Prefs` that the
 * coachmark was seen.
 */
package com.qualafen.prirelor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirelor.core.prefs.Prefs
import com.prirelor.ui_components.coachmark.CoachmarkActivity
import com.prirelor.ui_components.coachmark.CoachmarkInteriorFragment
import com.prirelor.ui_components.coachmark.CoachmarkTitleFragment
import com.qualafen.prirelor.R
import timber.log.Timber

class DiaryMissionCoachmarkActivity : CoachmarkActivity() {
    /**
     * Read both in `onCreate` and inside the lazy slide builders, so each builder uses whatever
     * value the field holds when its lazy is first evaluated, not the value at `addSlide` time.
     */
    var isByo: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is read on every creation, so a recreated screen builds the launching intent's
        // slides again.
        processIntent(intent)

        addSlide(
            lazy {
                CoachmarkTitleFragment.newInstance(
                    getString(R.string.coachmark_diary_title),
                    getString(R.string.coachmark_diary_slide_1_subtitle),
                    getString(R.string.coachmark_diary_slide_1_description)
                )
            }
        )

        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.coachmark_diary_2,
                    getString(R.string.coachmark_diary_slide_2_title),
                    getString(R.string.coachmark_diary_slide_2_description),
                    getString(R.string.coachmark_diary_slide_2_aside)
                )
            }
        )

        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.coachmark_diary_3,
                    getString(R.string.coachmark_diary_slide_3_title),
                    getString(R.string.coachmark_diary_slide_3_description),
                    getString(R.string.coachmark_diary_slide_3_aside)
                )
            }
        )

        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.coachmark_diary_4,
                    getString(R.string.coachmark_diary_slide_4_title),
                    getString(R.string.coachmark_diary_slide_4_description),
                    getString(R.string.coachmark_diary_slide_4_aside)
                )
            }
        )

        addSlide(
            lazy {
                // BYO leaves out the aside text on slide 5; the image, title and description are
                // the same in both branches.
                if (isByo) {
                    CoachmarkInteriorFragment.newInstance(
                        R.drawable.coachmark_diary_5,
                        getString(R.string.coachmark_diary_slide_5_title),
                        getString(R.string.coachmark_diary_slide_5_description)
                    )
                } else {
                    CoachmarkInteriorFragment.newInstance(
                        R.drawable.coachmark_diary_5,
                        getString(R.string.coachmark_diary_slide_5_title),
                        getString(R.string.coachmark_diary_slide_5_description),
                        getString(R.string.coachmark_diary_slide_5_aside)
                    )
                }
            }
        )

        addSlide(
            lazy {
                // Slide 6 is the last BYO slide, so it gets the closing "got it" pane in white on
                // `bk_coachmark`; in the non-BYO flow it only offers "next", because slide 7
                // follows.
                if (isByo) {
                    CoachmarkInteriorFragment.newInstance(
                        R.drawable.coachmark_diary_6,
                        getString(R.string.coachmark_diary_slide_6_title),
                        getString(R.string.coachmark_diary_slide_6_description),
                        getString(R.string.coachmark_diary_slide_6_aside),
                        CoachmarkInteriorFragment.BottomPane(
                            R.string.coachmark_btn_got_it, R.color.white,
                            R.color.bk_coachmark
                        )
                    )
                } else {
                    CoachmarkInteriorFragment.newInstance(
                        R.drawable.coachmark_diary_6,
                        getString(R.string.coachmark_diary_slide_6_title),
                        getString(R.string.coachmark_diary_slide_6_description),
                        getString(R.string.coachmark_diary_slide_6_aside),
                        CoachmarkInteriorFragment.BottomPane(R.string.coachmark_btn_next)
                    )
                }
            }
        )

        // Slide 7 is only shown for non-BYO missions.
        if (isByo) {
            // This check runs once, after `processIntent`, so the slide count is fixed at
            // creation: 6 when `isByo` is true, otherwise 7.
            return
        }

        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.coachmark_diary_7,
                    getString(R.string.coachmark_diary_slide_7_title),
                    getString(R.string.coachmark_diary_slide_7_description),
                    getString(R.string.coachmark_diary_slide_7_aside),
                    CoachmarkInteriorFragment.BottomPane(
                        R.string.coachmark_btn_got_it, R.color.white,
                        R.color.bk_coachmark
                    )
                )
            }
        )
    }

    /**
     * `super.onNewIntent` does not replace the activity's stored intent, so a later recreation
     * reads the original extra again. Slides already added are not rebuilt here; the new flag only
     * affects builders whose lazy has not been evaluated yet.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent(intent)
    }

    /**
     * A missing extra defaults to false, which selects the full seven-slide non-BYO flow.
     */
    private fun processIntent(intent: Intent) {
        isByo = intent.getBooleanExtra(IS_BYO, false)
    }

    /**
     * The seen flag is stored before the inherited completion runs, so it is written before the
     * base class handles finishing.
     */
    public override fun onDone() {
        Prefs.markDiaryMissionCoachmarkSeen()
        super.onDone()
    }

    companion object {
        const val IS_BYO = "IS_BYO"

        @JvmStatic
        fun createDiaryMissionCoachmarkIntent(context: Context, isByo: Boolean): Intent {
            Timber.d("companion object - isByo = $isByo")
            val intent = Intent(context, DiaryMissionCoachmarkActivity::class.java)
            intent.putExtra(IS_BYO, isByo)
            return intent
        }
    }
}
