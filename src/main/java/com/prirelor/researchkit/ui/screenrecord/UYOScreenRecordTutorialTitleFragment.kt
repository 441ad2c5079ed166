/*
 * Shows one tutorial card whose title, subtitle and description come from the fragment's
 * arguments, and hands control back to its parent when Next is tapped. newInstance stores the
 * texts in a Bundle so they survive recreation. onViewCreated then copies them into the bound
 * views. The button calls nextScreen on the parent fragment, which must implement Navigation.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.prirelor.researchkit.databinding.FragmentUsabilityTutorialTitleBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UYOScreenRecordTutorialTitleFragment : Hilt_UYOScreenRecordTutorialTitleFragment() {

    private var _binding: FragmentUsabilityTutorialTitleBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_DESCRIPTION = "description"

        /**
         * Creates a card with a title, subtitle and description.
         *
         * @param title the title text
         * @param subtitle the subtitle text
         * @param description the description text
         * @return the instantiated fragment
         */
        fun newInstance(
            title: String = "",
            subtitle: String = "",
            description: String = ""
        ): UYOScreenRecordTutorialTitleFragment {
            val fragment = UYOScreenRecordTutorialTitleFragment()
            // Each text defaults to empty. A caller such as UYOScreenRecordFragment2, which passes
            // only a title and subtitle, therefore gets an empty description view.
            fragment.arguments =
                bundleOf(
                    ARG_TITLE to title,
                    ARG_SUBTITLE to subtitle,
                    ARG_DESCRIPTION to description
                )
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUsabilityTutorialTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The empty default covers a key that is missing from the arguments.
            tvTitle.text = requireArguments().getString(ARG_TITLE, "")
            tvSubtitle.text = requireArguments().getString(ARG_SUBTITLE, "")
            tvDescription.text = requireArguments().getString(ARG_DESCRIPTION, "")
            btnNext.setOnClickListener { goToNext() }
        }
    }

    /**
     * The cast throws ClassCastException unless the card is a child of a fragment that implements
     * Navigation.
     */
    private fun goToNext() {
        (parentFragment as Navigation).nextScreen()
    }
}
