/*
 * Shows a bottom sheet that announces a referral campaign, with a title carrying the campaign's
 * maximum payment amount, and lets the user close it. On creation it asks the view model to load
 * the campaign and observes its view state. Each state it emits rewrites the title text. The
 * companion helpers find the dialog by one fixed tag, so callers can show or remove it without
 * holding a reference.
 */
package com.qualafen.prirelor.activities.referrals

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.prirelor.core.prefs.Prefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentReferralLaunchDialogBinding
import com.qualafen.prirelor.viewmodel.ReferralDialogViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet dialog announcing the UK referral campaign.
 */
@AndroidEntryPoint
class ReferralLaunchDialog: Hilt_ReferralLaunchDialog() {
    private lateinit var _binding: FragmentReferralLaunchDialogBinding
    private val binding: FragmentReferralLaunchDialogBinding
        get() = _binding

    private val viewModel: ReferralDialogViewModel by viewModels()

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getUkReferralCampaign()
        // Observing with the fragment itself as lifecycle owner stops delivery of updates once the
        // fragment is destroyed.
        viewModel.viewState.observe(this) { state -> processViewState(state) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralLaunchDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            // Within this class, only the close button records that the dialog was seen.
            Prefs.markReferralDialogSeen()
            dismiss()
        }
    }

    //endregion Lifecycle

    //region UI

    private fun processViewState(viewState: ReferralDialogViewModel.ViewState) {
        // The string resource is formatted with maxPaymentAmount as its argument.
        binding.title.text = resources.getString(R.string.referral_launch_title, viewState.maxPaymentAmount)
    }
    //endregion UI

    //region BottomSheet Dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = BottomSheetDialog(requireContext(), theme)
        // Forces the sheet to open fully expanded rather than in its collapsed height.
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return sheetDialog
    }

    //endregion BottomSheet Dialog

    //region Companion

    companion object {
        private const val FRAG_TAG = "referral_launch_dialog"

        /**
         * Shows the dialog, or returns the one already shown.
         *
         * @param fragmentManager FragmentManager passed in from calling fragment
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager): ReferralLaunchDialog {
            // The lookup uses the same tag that show passes below, so a second call returns the
            // existing instance instead of stacking a duplicate.
            val fragment = fragmentManager.findFragmentByTag(FRAG_TAG)
                as ReferralLaunchDialog?
            if (fragment != null) return fragment

            return ReferralLaunchDialog().also { d -> d.show(fragmentManager, FRAG_TAG) }
        }

        /**
         * Dismiss fragment using fragmentManager
         *
         * @param fragmentManager
         */
        fun dismiss(fragmentManager: FragmentManager) {
            val dialog = fragmentManager.findFragmentByTag(FRAG_TAG)
            // If no fragment holds the tag, nothing happens.
            if (dialog != null) fragmentManager.beginTransaction().remove(dialog).commit()
        }
    }

    //endregion Companion object
}
