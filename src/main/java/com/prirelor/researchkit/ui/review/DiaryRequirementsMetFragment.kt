/*
 * Fills a mission-completed layout with diary texts and shows the mission's reward once the
 * activity-scoped DiaryRequirementsMetViewModel has loaded it. The button and the toolbar
 * navigation both finish the host activity. newInstance stores the mission id in the arguments,
 * and onViewCreated reads it back to start the load after the observer is in place.
 */
package com.prirelor.researchkit.ui.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewMissionCompletedBinding

/**
 * Shown when an entry completes the minimum a diary mission asks for; its button closes the
 * questionnaire.
 */
class DiaryRequirementsMetFragment : Fragment() {

    private var _viewBinding: ViewMissionCompletedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if read outside that
     * window.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Scoped to the activity, so the view model outlives this fragment's view and its state
     * survives view recreation.
     */
    private val viewModel: DiaryRequirementsMetViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = ViewMissionCompletedBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.outroHeader.setText(R.string.researchkit_diary_requirements_met_header)
        viewBinding.outroMessage.setText(R.string.researchkit_diary_requirements_met_message)
        viewBinding.cta.setText(R.string.researchkit_done)
        viewBinding.cta.setOnClickListener { requireActivity().finish() }
        viewBinding.toolbar.setNavigationOnClickListener { requireActivity().finish() }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // binding is never touched after it is cleared.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state is DiaryRequirementsMetViewModel.ViewState.Loaded) {
                // A null reward, whether none exists or loading failed, falls back to the
                // no-reward text.
                viewBinding.tvReward.text = state.reward ?: getString(R.string.mission_complete_no_reward_body)
            }
        }
        // Runs on every view creation, so a recreated view starts another load. requireArguments
        // throws if the fragment was not built with arguments.
        viewModel.init(requireArguments().getLong(ARG_MISSION_ID))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _viewBinding = null
    }

    companion object {
        private const val ARG_MISSION_ID = "mission_id"

        @JvmStatic
        fun newInstance(missionId: Long) = DiaryRequirementsMetFragment().apply {
            arguments = bundleOf(ARG_MISSION_ID to missionId)
        }
    }
}
