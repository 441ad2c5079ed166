/*
 * Shows the pre-call checklist cards for a panel interview and opens a matching screen or dialog
 * when a card is tapped. In onCreate, the next interview from the activity-scoped PanelViewModel
 * seeds the shared checklist view model. Each view state that model then emits goes to updateUI,
 * which sets the completion text and each card's visibility and completed mark. onResume asks the
 * view model to refresh and checks again whether the Zoom app is installed.
 */
package com.qualafen.prirelor.features.live.detail

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentLivePreCallChecklistV2Binding
import com.qualafen.prirelor.utilities.FragmentExtraRequired
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreCallChecklistFragment : Hilt_PreCallChecklistFragment() {

    private var _viewBinding: FragmentLivePreCallChecklistV2Binding? = null
    /**
     * checkNotNull throws when this is read before onCreateView or after onDestroyView, so touch
     * it only while the view exists.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    /**
     * Read from the arguments bundle under the same keys that newInstance fills.
     */
    private val panelId: Long by FragmentExtraRequired(ARG_PANEL_ID)
    private val interviewId: Long by FragmentExtraRequired(ARG_INTERVIEW_ID)
    private val isDaily: Boolean by FragmentExtraRequired(ARG_IS_DAILY)

    /**
     * Both view models are scoped to the activity, so other fragments of the same activity share
     * these instances.
     */
    private val panelViewModel: PanelViewModel by activityViewModels()
    private val viewModel: PreCallChecklistFragmentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This observer is tied to the fragment's lifecycle rather than the view's, so it is
        // registered once per fragment instance. Emissions with no next interview are ignored.
        panelViewModel.data.observe(this) {
            it.nextInterview?.let { interview ->
                viewModel.init(interview)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _viewBinding = FragmentLivePreCallChecklistV2Binding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.pcccInternet.setOnClickListener { onInternetCardClick() }
        viewBinding.pcccScreenshare.setOnClickListener { onHowToScreenShareCardClick() }
        viewBinding.pcccAv.setOnClickListener { onAVCardClick() }
        viewBinding.pcccZoom.setOnClickListener { onZoomCardClick() }
        viewBinding.pcccZoomName.setOnClickListener { onZoomNameCardClick() }

        // Null states are skipped, which leaves the cards as they were last drawn.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state != null) updateUI(state)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()

        // Zoom can be installed or removed while the fragment is paused, so this mark is
        // recomputed on every resume rather than taken from the view state.
        viewBinding.pcccZoom.completed = isZoomInstalled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    private fun updateUI(viewState: PreCallChecklistFragmentViewState) {
        // For a Zoom call the total is fixed at NUM_ZOOM_TESTS and one is added when Zoom is
        // installed. For example, completedTests 1 with Zoom installed shows 2 of 2, and without
        // Zoom it shows 1 of 2.
        viewBinding.tvCompletionState.text = if (viewState.zoomCall) {
            getString(
                R.string.live_pre_call_checklist_status_format,
                viewState.completedTests + if (isZoomInstalled()) 1 else 0, NUM_ZOOM_TESTS
            )
        } else {
            getString(
                R.string.live_pre_call_checklist_status_format,
                viewState.completedTests, viewState.totalTests
            )
        }

        // Daily sessions hide the completion text and every card except screen sharing, which
        // still appears only for calls that are not on Zoom.
        if (isDaily) {
            viewBinding.tvCompletionState.isVisible = false
            viewBinding.pcccAv.isVisible = false
            viewBinding.pcccInternet.isVisible = false
            viewBinding.pcccZoomName.isVisible = false
            viewBinding.pcccZoom.isVisible = false
            viewBinding.pcccScreenshare.completed = viewState.screenSharingCompleted
            viewBinding.pcccScreenshare.isVisible = !viewState.zoomCall
        } else {
            viewBinding.pcccInternet.completed = viewState.internetCheckFinished
            viewBinding.pcccInternet.isVisible = !viewState.zoomCall
            viewBinding.pcccScreenshare.completed = viewState.screenSharingCompleted
            viewBinding.pcccScreenshare.isVisible = !viewState.zoomCall
            viewBinding.pcccAv.completed = viewState.avCheckFinished
            viewBinding.pcccAv.isVisible = !viewState.zoomCall
            // The Zoom card's completed mark is set only in onResume.
            viewBinding.pcccZoom.isVisible = viewState.zoomCall
            viewBinding.pcccZoomName.completed = viewState.zoomNameFinished
            viewBinding.pcccZoomName.isVisible = viewState.zoomCall
        }
    }

    private fun onInternetCardClick() {
        // The internet card has no action
    }

    private fun onHowToScreenShareCardClick() {
        startActivity(IntentHelper.getLiveHowToScreenshareCoachmarkIntent(requireContext()))
    }

    private fun onAVCardClick() {
        startActivity(IntentHelper.getAVCheckIntent(requireContext(), panelId, interviewId))
    }

    private fun onZoomCardClick() {
        startActivity(IntentHelper.openInExtBrowser(ZOOM_MARKET_URL))
    }

    private fun onZoomNameCardClick() {
        // showNow commits the transaction immediately, and using the child fragment manager
        // attaches the dialog to this fragment.
        PreCallZoomNameDialogFragment().showNow(childFragmentManager, "zoom_name_dialog")
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, so returning
     * normally counts as installed. This is called from both onResume and updateUI.
     */
    private fun isZoomInstalled() = try {
        requireContext().packageManager.getPackageInfo(ZOOM_PACKAGE_NAME, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    companion object {
        private const val ARG_PANEL_ID = "panelId"
        private const val ARG_INTERVIEW_ID = "interviewId"
        private const val ARG_IS_DAILY = "isDaily"
        private const val NUM_ZOOM_TESTS = 2
        private const val ZOOM_PACKAGE_NAME = "us.zoom.videomeetings"
        private const val ZOOM_MARKET_URL =
            "https://play.google.com/store/apps/details?id=us.zoom.videomeetings"

        /**
         * Builds the fragment with the three arguments that the delegated properties above read. A
         * fragment created without them has no values under those keys.
         */
        fun newInstance(panelId: Long, interviewId: Long, isDaily: Boolean) =
            PreCallChecklistFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PANEL_ID, panelId)
                    putLong(ARG_INTERVIEW_ID, interviewId)
                    putBoolean(ARG_IS_DAILY, isDaily)
                }
            }
    }
}
