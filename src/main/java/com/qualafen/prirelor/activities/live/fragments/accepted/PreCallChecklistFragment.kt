/*
 * Shows a pre-call checklist of cards whose completion marks and visibility follow the state from
 * an activity-scoped checklist view model. When the activity-scoped panel data holds a next
 * interview, that interview is passed to the checklist model's init. Each resume calls refresh and
 * re-checks whether an external meeting app package is installed. With the zoomCall flag set, only
 * the app-install and meeting-name cards show; otherwise the internet, screen-sharing and
 * audio/video cards show.
 */
package com.qualafen.prirelor.activities.live.fragments.accepted

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.live.viewmodel.PreCallChecklistFragmentViewModel
import com.qualafen.prirelor.activities.live.viewmodel.PreCallChecklistFragmentViewState
import com.qualafen.prirelor.databinding.FragmentLivePreCallChecklistV2Binding
import com.qualafen.prirelor.utilities.FragmentExtraRequired
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.PanelViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreCallChecklistFragment : Hilt_PreCallChecklistFragment() {
    companion object {
        private const val ARG_PANEL_ID = "panelId"
        private const val ARG_INTERVIEW_ID = "interviewId"

        /**
         * Both ids travel in the arguments bundle so they survive fragment recreation, and the
         * FragmentExtraRequired delegates below read them back.
         */
        fun newInstance(panelId: Long, interviewId: Long) = PreCallChecklistFragment().apply {
            arguments = bundleOf(ARG_PANEL_ID to panelId, ARG_INTERVIEW_ID to interviewId)
        }
    }

    private var _viewBinding: FragmentLivePreCallChecklistV2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    private val panelId: Long by FragmentExtraRequired<Long>(ARG_PANEL_ID)
    private val interviewId: Long by FragmentExtraRequired<Long>(ARG_INTERVIEW_ID)

    /**
     * activityViewModels shares these instances with the host activity and its other fragments, so
     * their state outlives this fragment's view.
     */
    private val panelViewModel: PanelViewModel by activityViewModels()
    private val viewModel: PreCallChecklistFragmentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner here, not the view lifecycle, so init can run before a
        // view exists. A null nextInterview is ignored, and each new emission with an interview
        // calls init again.
        panelViewModel.data.observe(this) {
            it.nextInterview?.let(viewModel::init)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _viewBinding = FragmentLivePreCallChecklistV2Binding.inflate(
            inflater, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.pcccInternet.setOnClickListener {
            onInternetCardClick()
        }
        viewBinding.pcccScreenshare.setOnClickListener {
            onHowToScreenShareCardClick()
        }
        viewBinding.pcccAv.setOnClickListener {
            onAVCardClick()
        }
        viewBinding.pcccZoom.setOnClickListener {
            onZoomCardClick()
        }
        viewBinding.pcccZoomName.setOnClickListener {
            onZoomNameCardClick()
        }

        // Null states are skipped, which leaves the cards as they were last drawn.
        viewModel.viewState.observe(viewLifecycleOwner) {
            if (it != null) updateUI(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        // Install status is checked again on every resume, so returning from the store page opened
        // by onZoomCardClick picks up a new install.
        viewBinding.pcccZoom.setCompleted(isZoomInstalled())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _viewBinding = null
    }

    private fun updateUI(viewState: PreCallChecklistFragmentViewState) {
        viewBinding.run {
            tvCompletionState.text = if (viewState.zoomCall) {
                // In this branch the total is fixed at 2 and an installed app adds one to
                // completedTests. For example, completedTests of 1 with the app installed formats
                // as 2 of 2.
                val completed = viewState.completedTests + if (isZoomInstalled()) 1 else 0
                val total = 2
                getString(R.string.live_pre_call_checklist_status_format, completed, total)
            } else {
                getString(
                    R.string.live_pre_call_checklist_status_format,
                    viewState.completedTests,
                    viewState.totalTests
                )
            }

            pcccInternet.run {
                setCompleted(viewState.internetCheckFinished)
                isVisible = !viewState.zoomCall
            }
            pcccScreenshare.run {
                setCompleted(viewState.screenSharingCompleted)
                isVisible = !viewState.zoomCall
            }
            pcccAv.run {
                setCompleted(viewState.avCheckFinished)
                isVisible = !viewState.zoomCall
            }
            // This card's completion mark is set in onResume, not from the view state.
            pcccZoom.isVisible = viewState.zoomCall
            pcccZoomName.run {
                setCompleted(viewState.zoomNameFinished)
                isVisible = viewState.zoomCall
            }
        }
    }

    private fun onInternetCardClick() {
        startActivity(IntentHelper.getInternetCheckIntent(requireContext(), panelId, interviewId))
    }

    private fun onHowToScreenShareCardClick() {
        startActivity(IntentHelper.getLiveHowToScreenshareCoachmarkIntent(requireContext()))
    }

    private fun onAVCardClick() {
        startActivity(IntentHelper.getAVCheckIntent(requireContext(), panelId, interviewId))
    }

    private fun onZoomCardClick() {
        startActivity(IntentHelper.openInExtBrowser("https://play.google.com/store/apps/details?id=us.zoom.videomeetings"))
    }

    private fun onZoomNameCardClick() {
        // showNow adds the dialog to the child fragment manager synchronously rather than
        // scheduling the transaction.
        PreCallZoomNameDialogFragment().showNow(childFragmentManager, "zoom_name_dialog")
    }

    private fun isZoomInstalled(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which maps
            // to false; flags of 0 request no extra package details.
            requireContext().packageManager.getPackageInfo("us.zoom.videomeetings", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
