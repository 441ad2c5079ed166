/*
 * Fills a coachmark slide through view binding of the first-slide layout. newInstance packs a
 * requirement and a description into the arguments, and onCreateView inflates the binding.
 * onViewCreated copies the arguments into the binding and wires the next button to the host's
 * CoachmarkNavigation.forward(). The binding exists only between onCreateView and onDestroyView.
 */
package com.qualafen.prirelor.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prirelor.ui_components.coachmark.CoachmarkNavigation
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentXtCoachmarkFirstSlideBinding

/**
 * Components of this slide are defined in this class
 * */
class XTCoachmarkSlideOneFragment : Fragment() {
    /**
     * Holds the binding while the view exists; onDestroyView clears it so the fragment keeps no
     * reference to a destroyed view.
     */
    private var _binding: FragmentXtCoachmarkFirstSlideBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only inside view
     * callbacks.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentXtCoachmarkFirstSlideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            binding.tvDescription.text = bundle.getString(ARG_DESCRIPTION, "")

            bundle.getString(ARG_REQUIREMENT, "").let {
                if (it.isNotEmpty()) {
                    // Only a non-empty requirement gets the lock icon; the default empty string
                    // leaves the chip as the layout defines it.
                    binding.chipRequirement.addIcon(R.drawable.ic_bk_lock_16, it)
                }
            }
        }

        binding.btnNext.setOnClickListener {
            (activity as CoachmarkNavigation).forward()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_REQUIREMENT = "requirement"
        private const val ARG_DESCRIPTION = "description"

        fun newInstance(
            requirement: String = "",
            description: String = ""
        ): XTCoachmarkSlideOneFragment {
            return XTCoachmarkSlideOneFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REQUIREMENT, requirement)
                    putString(ARG_DESCRIPTION, description)
                }
            }
        }
    }
}
