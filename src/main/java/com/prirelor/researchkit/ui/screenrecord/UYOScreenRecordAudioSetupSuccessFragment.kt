/*
 * Shows a confirmation screen with one next button. Tapping it hands control to the parent
 * fragment through its Navigation interface. The view binding exists only while the view does.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prirelor.researchkit.databinding.FragmentScreenRecordAudioSetupSuccessBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UYOScreenRecordAudioSetupSuccessFragment : Hilt_UYOScreenRecordAudioSetupSuccessFragment() {

    /**
     * Holds the binding from onCreateView until onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentScreenRecordAudioSetupSuccessBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentScreenRecordAudioSetupSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener { goToNext() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view hierarchy, while the fragment
        // itself may live on.
        _binding = null
    }

    private fun goToNext() {
        // The fragment must be hosted as a child of a fragment that implements Navigation. If
        // there is no parent, or the parent does not implement it, the cast throws.
        val navigation: Navigation = parentFragment as Navigation
        navigation.nextScreen()
    }

    companion object {
        fun newInstance(): UYOScreenRecordAudioSetupSuccessFragment {
            return UYOScreenRecordAudioSetupSuccessFragment()
        }
    }
}
