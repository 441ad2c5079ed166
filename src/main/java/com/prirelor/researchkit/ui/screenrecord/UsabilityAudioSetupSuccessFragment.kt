/*
 * Shows the screen that confirms audio setup worked; its only action, the next button, asks the
 * enclosing parent fragment to move on through Navigation. The view binding exists only between
 * onCreateView and onDestroyView, the same span in which the button can be clicked.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirelor.researchkit.databinding.FragmentUsabilityAudioSetupSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsabilityAudioSetupSuccessFragment : Hilt_UsabilityAudioSetupSuccessFragment() {

    companion object {
        fun newInstance(): UsabilityAudioSetupSuccessFragment {
            return UsabilityAudioSetupSuccessFragment()
        }
    }

    private var _binding: FragmentUsabilityAudioSetupSuccessBinding? = null
    /**
     * Throws if used outside the view's lifetime, because onDestroyView sets the backing field to
     * null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUsabilityAudioSetupSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The fragment must be a child of a fragment that implements Navigation, or the cast
            // in goToNext throws when the button is tapped.
            btnNext.setOnClickListener { goToNext() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to a destroyed view
        // hierarchy.
        _binding = null
    }

    /**
     * Takes the user to the next step
     */
    private fun goToNext() {
        (parentFragment as Navigation).nextScreen()
    }

}
