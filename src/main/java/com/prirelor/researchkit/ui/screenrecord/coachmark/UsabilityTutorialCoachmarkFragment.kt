/*
 * Builds the usability tutorial's slides from two boolean arguments and closes the hosting
 * activity however the flow ends. newInstance packs both flags into the arguments bundle. onCreate
 * reads them once, always adds the do not disturb slide with its checkbox shown or hidden, and
 * adds the recording controls slide only when asked. For example, (true, false) gives one slide
 * with the checkbox, and (false, true) gives two slides without it.
 */
package com.prirelor.researchkit.ui.screenrecord.coachmark

import android.os.Bundle
import androidx.core.os.bundleOf
import com.prirelor.researchkit.R
import com.prirelor.ui_components.coachmark.CoachmarkFragment

/**
 * The usability study tutorial on its own screen: do not disturb, optionally with its checkbox,
 * and the recording controls when asked for. Finishing or leaving it closes the screen.
 */
internal class UsabilityTutorialCoachmarkFragment : CoachmarkFragment() {

    companion object {
        private const val ARG_SHOW_DND_CHECKBOX = "show_dnd_checkbox"
        private const val ARG_SHOW_CONTROLS = "show_controls"

        fun newInstance(showDNDCheckbox: Boolean, showControlsCoachmark: Boolean) =
            UsabilityTutorialCoachmarkFragment().apply {
                arguments = bundleOf(
                    ARG_SHOW_DND_CHECKBOX to showDNDCheckbox,
                    ARG_SHOW_CONTROLS to showControlsCoachmark
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without newInstance, because no bundle
        // was ever set.
        val args = requireArguments()
        // Building the slide is deferred. The captured args bundle supplies the checkbox flag when
        // the slide is finally built.
        addSlide(lazy {
            UsabilityTutorialCoachmarkTemplateFragment.newInstance(
                videoRes = R.raw.task_do_not_disturb,
                textRes = R.string.usability_study_tutorial_do_not_disturb_body,
                showAside = true,
                asideRes = R.string.usability_tutorial_do_not_disturb_aside,
                showCheckbox = args.getBoolean(ARG_SHOW_DND_CHECKBOX),
                checkboxRes = R.string.usability_study_tutorial_do_not_disturb_checkbox,
                ctaRes = R.string.usability_tutorial_cta_continue
            )
        })
        // When this flag is false, the flow ends after the first slide.
        if (args.getBoolean(ARG_SHOW_CONTROLS)) {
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
    }

    override fun onDone() {
        super.onDone()
        requireActivity().finish()
    }

    override fun onCancelled() {
        super.onCancelled()
        requireActivity().finish()
    }
}
