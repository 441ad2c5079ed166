/*
 * Shows the getting-started coachmark as nine lazily built slides, added in a fixed order in
 * `onCreate`. The order is a title slide, then seven image slides, then an end slide that lists
 * bullet points. Each slide's fragment and strings are created only when its lazy is evaluated,
 * not while `onCreate` runs. Unlike the diary coachmark, the sequence does not depend on any
 * intent data. Completing the sequence records in `Prefs` that the coachmark was seen, then defers
 * to the inherited `onDone`.
 */
package com.qualafen.prirelor.activities

import android.os.Bundle
import com.prirelor.core.prefs.Prefs
import com.prirelor.ui_components.coachmark.CoachmarkActivity
import com.prirelor.ui_components.coachmark.CoachmarkEndFragment
import com.prirelor.ui_components.coachmark.CoachmarkInteriorFragment
import com.prirelor.ui_components.coachmark.CoachmarkTitleFragment
import com.qualafen.prirelor.R

class GettingStartedActivity : CoachmarkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Slide 1 has no image: it pairs the shared getting-started title with a subtitle and a
        // description.
        addSlide(
            lazy {
                CoachmarkTitleFragment.newInstance(
                    getString(R.string.coachmark_getting_started_title),
                    getString(R.string.coachmark_getting_started_slide_1_subtitle),
                    getString(R.string.coachmark_getting_started_slide_1_description)
                )
            }
        )

        // Image resources run one behind the slide numbers: slide 2 uses
        // `coachmark_getting_started_1`, and slide 8 uses `coachmark_getting_started_7`.
        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.coachmark_getting_started_1,
                    getString(R.string.coachmark_getting_started_slide_2_title),
                    getString(R.string.coachmark_getting_started_slide_2_description),
                    getString(R.string.coachmark_getting_started_slide_2_aside)
                )
            }
        )

        // Slides 3, 4 and 5 pass no aside text, while slides 2, 6, 7 and 8 do.
        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.coachmark_getting_started_2,
                    getString(R.string.coachmark_getting_started_slide_3_title),
                    getString(R.string.coachmark_getting_started_slide_3_description)
                )
            }
        )

        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.coachmark_getting_started_3,
                    getString(R.string.coachmark_getting_started_slide_4_title),
                    getString(R.string.coachmark_getting_started_slide_4_description)
                )
            }
        )

        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.coachmark_getting_started_4,
                    getString(R.string.coachmark_getting_started_slide_5_title),
                    getString(R.string.coachmark_getting_started_slide_5_description)
                )
            }
        )

        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.coachmark_getting_started_5,
                    getString(R.string.coachmark_getting_started_slide_6_title),
                    getString(R.string.coachmark_getting_started_slide_6_description),
                    getString(R.string.coachmark_getting_started_slide_6_aside)
                )
            }
        )

        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.coachmark_getting_started_6,
                    getString(R.string.coachmark_getting_started_slide_7_title),
                    getString(R.string.coachmark_getting_started_slide_7_description),
                    getString(R.string.coachmark_getting_started_slide_7_aside)
                )
            }
        )

        addSlide(
            lazy {
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.coachmark_getting_started_7,
                    getString(R.string.coachmark_getting_started_slide_8_title),
                    getString(R.string.coachmark_getting_started_slide_8_description),
                    getString(R.string.coachmark_getting_started_slide_8_aside)
                )
            }
        )

        // The final slide takes its bullet points as a string array resource rather than a
        // drawable, and it is the only slide in this file built with `CoachmarkEndFragment`.
        addSlide(
            lazy {
                CoachmarkEndFragment.newInstance(
                    getString(R.string.coachmark_getting_started_slide_9_title),
                    getString(R.string.coachmark_getting_started_slide_9_description),
                    resources.getStringArray(R.array.coachmark_getting_started_slide_9_bullets)
                )
            }
        )
    }

    /**
     * Mirrors the diary coachmark: the seen flag is stored first, then the base class completes
     * the flow.
     */
    public override fun onDone() {
        Prefs.markGettingStartedCoachmarkSeen()
        super.onDone()
    }
}
