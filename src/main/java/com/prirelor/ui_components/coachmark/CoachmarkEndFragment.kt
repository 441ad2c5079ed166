/*
 * Fills the closing slide from its arguments and wires a checkbox that gates the finishing button.
 * The binding lives only between onCreateView and onDestroyView; newInstance is the way to supply
 * the title, description and bullets that the view reads.
 */
package com.prirelor.ui_components.coachmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.prirelor.ui_components.databinding.FragmentCoachmarkEndBinding
import com.prirelor.ui_components.databinding.ViewCoachmarkBulletBinding

/**
 * Closing slide of a coachmark: title, description and a bulleted list. The finishing button is
 * enabled once the "got it" box is ticked, and moves the host [CoachmarkNavigation] forward.
 */
class CoachmarkEndFragment : Fragment() {

    private var _binding: FragmentCoachmarkEndBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCoachmarkEndBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Missing arguments fall back to empty text; requireArguments itself throws when no bundle
        // was set.
        binding.tvTitle.text = args.getString(ARG_TITLE, "")
        binding.tvDescription.text =
            HtmlCompat.fromHtml(args.getString(ARG_DESCRIPTION, ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        args.getStringArray(ARG_BULLETS)?.forEach { bullet ->
            ViewCoachmarkBulletBinding.inflate(layoutInflater, binding.llBullets, true).tvBullets.text = "\u2022 $bullet"
        }
        binding.btnNext.isEnabled = binding.cbGotIt.isChecked
        // The listener also fires when the saved checked state is restored after this method,
        // which keeps the button in step.
        binding.cbGotIt.setOnCheckedChangeListener { _, checked -> binding.btnNext.isEnabled = checked }
        binding.btnNext.setOnClickListener {
            ((parentFragment as? CoachmarkNavigation) ?: (activity as CoachmarkNavigation)).forward()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_BULLETS = "bullets"

        @JvmStatic
        fun newInstance(title: String, description: String, bullets: Array<String>) =
            CoachmarkEndFragment().apply {
                arguments = bundleOf(ARG_TITLE to title, ARG_DESCRIPTION to description, ARG_BULLETS to bullets)
            }
    }
}
