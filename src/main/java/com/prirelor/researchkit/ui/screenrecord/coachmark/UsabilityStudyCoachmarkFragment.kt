/*
 * Builds a coachmark tutorial of one or two slides for a usability study, each slide being a
 * UsabilityTutorialCoachmarkTemplateFragment. newInstance stores both flags in the arguments
 * bundle, and onCreate reads them back to register slides through the base class's addSlide. Each
 * slide is wrapped in lazy, so the slide fragment is constructed only when its value is first
 * read. Finishing the tutorial hands control to the parent fragment's nextScreen, while cancelling
 * finishes the host activity.
 */
package com.prirelor.researchkit.ui.screenrecord.coachmark

import android.os.Bundle
import androidx.core.os.bundleOf
import com.prirelor.researchkit.R
import com.prirelor.researchkit.ui.screenrecord.Navigation
import com.prirelor.ui_components.coachmark.CoachmarkFragment

internal class UsabilityStudyCoachmarkFragment : CoachmarkFragment() {

    companion object {

        private const val ARG_SHOW_DND_CHECKBOX = "hide_dnd_checkbox"

        private const val ARG_SHOW_CONTROL_COACHMARK = "show_control_coachmark"

        /**
         * Holds the value from the most recent newInstance call; each instance reads its own
         * value from the arguments bundle.
         */
        private var showControlCoachmark = false

        /**
         * Both flags go into the arguments bundle, which the framework restores when the fragment
         * is recreated; for example newInstance(showCoachmark = true) yields the do-not-disturb
         * slide followed by the controls slide.
         */
        fun newInstance(showDNDCheckbox: Boolean = true, showCoachmark: Boolean = false): UsabilityStudyCoachmarkFragment {
            showControlCoachmark = showCoachmark
            return UsabilityStudyCoachmarkFragment().apply {
                arguments = bundleOf(
                    ARG_SHOW_DND_CHECKBOX to showDNDCheckbox,
                    ARG_SHOW_CONTROL_COACHMARK to showCoachmark
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These defaults match newInstance's defaults, so a bundle missing a key still shows the
        // checkbox on the first slide and adds no controls slide.
        val showDNDCheckbox = requireArguments().getBoolean(ARG_SHOW_DND_CHECKBOX, true)
        val showControlCoachmark = requireArguments().getBoolean(ARG_SHOW_CONTROL_COACHMARK, false)

        // The first slide is always added; when showDNDCheckbox is true, its Next button stays
        // disabled until the checkbox is ticked.
        addSlide(lazy {
            UsabilityTutorialCoachmarkTemplateFragment.newInstance(
                videoRes = R.raw.task_do_not_disturb,
                textRes = R.string.usability_study_tutorial_do_not_disturb_body,
                showAside = true,
                asideRes = R.string.usability_tutorial_do_not_disturb_aside,
                showCheckbox = showDNDCheckbox,
                checkboxRes = R.string.usability_study_tutorial_do_not_disturb_checkbox,
                ctaRes = R.string.usability_tutorial_cta_continue
            )
        })

        // Read from this fragment's arguments, so it survives recreation and other instances.
        if (showControlCoachmark) {
            addSlide(lazy {
                UsabilityTutorialCoachmarkTemplateFragment.newInstance(
                    videoRes = R.raw.task_controls,
                    textRes = R.string.usability_study_tutorial_access_prompt_body,
                    textTtl = R.string.usability_study_tutorial_access_prompt_title,
                    showAside = false,
                    showTitle = true,
                    ctaRes = R.string.usability_tutorial_cta_continue
                )
            })
        }
    }

    /**
     * The cast requires the parent fragment to implement Navigation; any other parent makes it
     * throw ClassCastException.
     */
    override fun onDone() {
        super.onDone()
        (parentFragment as Navigation).nextScreen()
    }

    override fun onCancelled() {
        super.onCancelled()
        requireActivity().finish()
    }
}
