/*
 * Builds a two-slide coachmark from the shared template fragment and uses one boolean argument to
 * decide where the flow goes when it ends. newInstance stores the flag in the arguments bundle and
 * onCreate registers the slides. When the flow ends, onDone reads the flag back: inside a question
 * it asks the parent fragment for the next screen, and otherwise it finishes the hosting activity.
 */
package com.prirelor.researchkit.ui.screenrecord.coachmark

import android.os.Bundle
import androidx.core.os.bundleOf
import com.prirelor.researchkit.R
import com.prirelor.researchkit.ui.screenrecord.Navigation
import com.prirelor.ui_components.coachmark.CoachmarkFragment

/**
 * Slides on preparing the phone for a screen recording: do not disturb, then the recording
 * controls. Inside the screen recording question ([ARG_IN_QUESTION]) finishing moves the question
 * on; on its own screen it closes that screen.
 */
internal class UYOScreenRecordTutorialCoachmarkFragment : CoachmarkFragment() {

    companion object {
        private const val ARG_IN_QUESTION = "in_question"

        /**
         * The flag lives in the arguments bundle so the choice survives the fragment being
         * recreated.
         */
        fun newInstance(inQuestion: Boolean) = UYOScreenRecordTutorialCoachmarkFragment().apply {
            arguments = bundleOf(ARG_IN_QUESTION to inQuestion)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lazy delays building each slide fragment until its value is first read.
        addSlide(lazy {
            UsabilityTutorialCoachmarkTemplateFragment.newInstance(
                videoRes = R.raw.task_do_not_disturb,
                textRes = R.string.usability_study_tutorial_do_not_disturb_body,
                showAside = true,
                asideRes = R.string.usability_tutorial_do_not_disturb_aside,
                ctaRes = R.string.usability_tutorial_cta_continue
            )
        })
        addSlide(lazy {
            UsabilityTutorialCoachmarkTemplateFragment.newInstance(
                videoRes = R.raw.task_controls,
                textRes = R.string.usability_study_tutorial_access_prompt_body,
                textTtl = R.string.usability_study_tutorial_access_prompt_title,
                showTitle = true,
                ctaRes = R.string.usability_tutorial_cta_continue
            )
        })
    }

    override fun onDone() {
        super.onDone()
        // When this is true, the parent fragment must implement Navigation. A missing parent or a
        // parent of another type makes the cast throw.
        if (requireArguments().getBoolean(ARG_IN_QUESTION)) {
            (parentFragment as Navigation).nextScreen()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * This runs in both modes, so cancelling inside a question also finishes the activity.
     */
    override fun onCancelled() {
        super.onCancelled()
        requireActivity().finish()
    }
}
