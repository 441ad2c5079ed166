/*
 * Runs a coachmark carousel that introduces XT connect in up to four slides, reporting each page
 * reached to XTConnectMetrics. onCreate registers the slides in order, and a flag in the launching
 * intent can leave out the first slide. forward and back track a zero-based index that is turned
 * into one-based page numbers for metrics. Finishing the carousel sets RESULT_SHOW_XT_CONNECT as
 * the activity result for the caller.
 */
package com.qualafen.prirelor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirelor.ui_components.coachmark.CoachmarkActivity
import com.prirelor.ui_components.coachmark.CoachmarkInteriorFragment
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ActivityXtCoachmarkBinding
import com.qualafen.prirelor.utilities.XTConnectMetrics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class XTCoachmarkActivity : Hilt_XTCoachmarkActivity() {

    companion object {
        /**
         * Result code the caller receives after the last slide is completed.
         */
        const val RESULT_SHOW_XT_CONNECT = 2

        private const val EXTRA_SKIP_FIRST_SLIDE = "extra_skip_first_slide"

        @JvmStatic
        fun createIntent(context: Context, skipFirstSlide: Boolean = false): Intent {
            return Intent(context, XTCoachmarkActivity::class.java)
                .putExtra(EXTRA_SKIP_FIRST_SLIDE, skipFirstSlide)
        }
    }

    @Inject
    lateinit var xtConnectMetrics: XTConnectMetrics

    private lateinit var binding: ActivityXtCoachmarkBinding

    /**
     * Upper bound for currentSlideIndex. It stays 4 even when the first slide is skipped.
     */
    private val totalSlides = 4
    /**
     * Zero-based, kept between 0 and totalSlides - 1 by forward and back.
     */
    private var currentSlideIndex = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityXtCoachmarkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val skipFirstSlide = intent.getBooleanExtra(EXTRA_SKIP_FIRST_SLIDE, false)
        if (!skipFirstSlide) {
            // Each slide is wrapped in lazy, so its fragment and strings are built only when the
            // value is first read. The call order of addSlide sets the slide order.
            addSlide(lazy {
                val desc = getString(R.string.xt_coachmark_slide_1_description)
                val pane = CoachmarkInteriorFragment.BottomPane(R.string.xt_coachmark_slide_1_button)
                val requirement = getString(R.string.xt_coachmark_slide_1_requirement)
                CoachmarkInteriorFragment.newInstance(
                    R.drawable.xt_slide_1,
                    104,
                    "",
                    desc,
                    "",
                    pane,
                    R.drawable.ic_bk_lock_16,
                    requirement,
                    true,
                    0,
                    true
                )
            })
        }

        addSlide(lazy {
            val title = getString(R.string.xt_coachmark_slide_2_title)
            val desc = getString(R.string.xt_coachmark_slide_2_description)
            val aside = getString(R.string.xt_coachmark_slide_2_aside)
            CoachmarkInteriorFragment.newInstance(
                R.drawable.xt_slide_2,
                0,
                title,
                desc,
                aside,
                CoachmarkInteriorFragment.BottomPane(),
                0,
                "",
                false,
                R.drawable.ic_bk_circle_info_alt,
                false
            )
        })
        // Uses the shorter newInstance overload, which takes only an image, a title and a
        // description.
        addSlide(lazy {
            val title = getString(R.string.xt_coachmark_slide_3_title)
            val desc = getString(R.string.xt_coachmark_slide_3_description)
            CoachmarkInteriorFragment.newInstance(R.drawable.xt_slide_3, title, desc)
        })
        addSlide(lazy {
            val title = getString(R.string.xt_coachmark_slide_4_title)
            val desc = getString(R.string.xt_coachmark_slide_4_description)
            CoachmarkInteriorFragment.newInstance(
                R.drawable.xt_slide_4,
                title,
                desc,
                "",
                CoachmarkInteriorFragment.BottomPane(R.string.xt_coachmark_slide_4_button)
            )
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and always reports page 1, whatever currentSlideIndex holds.
        xtConnectMetrics.studyCoachmarkPage(1)
    }

    override fun forward() {
        super.forward()
        // Advances and reports only below the last index. For example, forward from index 0 moves
        // to index 1 and reports page 2, while forward at index 3 reports nothing.
        if (currentSlideIndex < totalSlides - 1) {
            currentSlideIndex++
            xtConnectMetrics.studyCoachmarkPage(currentSlideIndex + 1)
        }
    }

    override fun back() {
        super.back()
        // Never goes below 0, and moving back is not reported to metrics.
        if (currentSlideIndex > 0) {
            currentSlideIndex--
        }
    }

    override fun onDone() {
        // The result is set before the base class completes the flow, so the caller receives code
        // 2.
        setResult(RESULT_SHOW_XT_CONNECT)
        super.onDone()
    }
}
