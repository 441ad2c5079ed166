/*
 * Shows one tutorial title screen. newInstance stores a title, subtitle and description in the
 * arguments, and onViewCreated copies them into three text views. The next button hands control
 * back to the parent fragment, which advances the flow.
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
class UsabilityTutorialTitleFragment : Hilt_UsabilityTutorialTitleFragment() {

    private var _binding: FragmentUsabilityTutorialTitleBinding? = null
    /**
     * Non-null access to the binding; it throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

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
        val tvTitle = binding.tvTitle
        val tvSubtitle = binding.tvSubtitle
        val tvDescription = binding.tvDescription
        // requireArguments throws when no arguments were set, which newInstance prevents; a
        // missing key falls back to an empty string.
        val args = requireArguments()
        tvTitle.text = args.getString(ARG_TITLE, "")
        tvSubtitle.text = args.getString(ARG_SUBTITLE, "")
        tvDescription.text = args.getString(ARG_DESCRIPTION, "")
        binding.btnNext.setOnClickListener { goToNext() }
    }

    /**
     * Precondition: the fragment sits inside a parent fragment implementing Navigation, or the
     * cast fails when the button is tapped.
     */
    private fun goToNext() {
        (parentFragment as Navigation).nextScreen()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_DESCRIPTION = "description"


        fun newInstance(title: String = "", subtitle: String = "", description: String = "") =
            UsabilityTutorialTitleFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_SUBTITLE to subtitle,
                    ARG_DESCRIPTION to description
                )
            }
    }
}
