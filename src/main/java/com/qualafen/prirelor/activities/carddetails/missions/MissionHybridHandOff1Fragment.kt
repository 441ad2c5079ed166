/*
 * Shows the first step of the hybrid hand-off flow. Its buttons either close the host activity or
 * ask that activity to send a magic link. It also watches the activity-scoped view model so that a
 * failed send opens an error dialog. The host must be MissionHybridHandOffActivity, because both
 * the send action and the shared view model come from it.
 */
package com.qualafen.prirelor.activities.carddetails.missions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentMissionHybridHandOff1Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MissionHybridHandOff1Fragment : Hilt_MissionHybridHandOff1Fragment(R.layout.fragment_mission_hybrid_hand_off_1) {

    private val viewModel: MissionHybridHandOffViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMissionHybridHandOff1Binding.bind(view)
        binding.close.setOnClickListener { requireActivity().finish() }
        // The cast throws if any other activity hosts this fragment.
        binding.send.setOnClickListener { (requireActivity() as MissionHybridHandOffActivity).sendMagicLink() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.viewState().observe(requireActivity()) { processViewState(it) }
    }

    /**
     * Only a SendMagicLink state in Error reacts; Idle and Sending leave the screen unchanged, and
     * other view states are ignored.
     */
    private fun processViewState(viewState: MissionHybridHandOffViewModel.ViewState) {
        if (viewState is MissionHybridHandOffViewModel.ViewState.SendMagicLink) {
            when (viewState.state) {
                MissionHybridHandOffViewModel.State.Error -> MaterialAlertDialogBuilder(requireActivity())
                    .setMessage(R.string.error_snackbar)
                    .setPositiveButton(R.string.button_close, null)
                    .show()
                MissionHybridHandOffViewModel.State.Idle -> return
                MissionHybridHandOffViewModel.State.Sending -> return
            }
        }
    }

    companion object {
        fun newInstance(): MissionHybridHandOff1Fragment = MissionHybridHandOff1Fragment()
    }
}
