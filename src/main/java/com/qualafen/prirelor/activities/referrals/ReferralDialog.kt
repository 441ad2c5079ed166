/*
 * Shows a bottom-sheet dialog that explains a three-step referral scheme and lets the user share a
 * referral link. On creation it asks the view model for the campaign and observes its view state.
 * Each state update refills the three numbered sections and turns the share button on or off. A
 * share tap either uses a URL already in the state or sets waitingForUrl and requests one. The
 * next state that is no longer fetching then opens the system share chooser once.
 */
package com.qualafen.prirelor.activities.referrals

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentDialogReferralBinding
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.ReferralDialogViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * This class is used to show a dialog about how referrals work.
 */
@AndroidEntryPoint
class ReferralDialog : Hilt_ReferralDialog() {

    /**
     * Set in onCreateView; reading binding before then throws because of the non-null assertion.
     */
    private var _binding: FragmentDialogReferralBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ReferralDialogViewModel by viewModels()
    /**
     * Marks a share request the user started, so processViewState opens the chooser only in answer
     * to a tap, and getShareLink ignores further taps until it is cleared.
     */
    private var waitingForUrl = false

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The campaign request starts before the observer is attached; the observer still receives
        // the latest state once this fragment's lifecycle becomes active.
        viewModel.getUkReferralCampaign()
        viewModel.viewState.observe(
            this, { viewState ->
                updateUi(viewState)
                processViewState(viewState)
            }
        )
    }

    override
    fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDialogReferralBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {  dismiss() }
        binding.programDetailsBtn.setOnClickListener {
            startActivity(IntentHelper.openInExtBrowser(getString(R.string.prirelor_referral_help_url)))
        }
        binding.shareLink.setOnClickListener { getShareLink() }
    }

    override
    fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opens the sheet fully expanded instead of at its collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }


    private fun processViewState(viewState: ReferralDialogViewModel.ViewState) {
        // While a link is being fetched, the share button is disabled so it cannot trigger a
        // second request.
        if (viewState.gettingShareUrl) {
            binding.shareLink.isEnabled = false
        } else {
            binding.shareLink.isEnabled = true
            if (waitingForUrl) {
                // Cleared before opening the chooser so later state updates do not open it again;
                // if shareUrl is still null, nothing opens and the user can tap again.
                waitingForUrl = false
                viewState.shareUrl?.let { shareUrl ->
                    openShareDialog(shareUrl)
                }
            }
        }
    }

    private fun updateUi(viewState: ReferralDialogViewModel.ViewState) {
        // Only section three uses these values: payment fills its header, and payment then bonus
        // fill the body's format arguments in that order.
        val payment = viewState.paymentAmount
        val bonus = viewState.maxPaymentAmount
        with(binding) {
            with(referralSectionOne) {
                setTitle(resources.getString(R.string.referral_header_one))
                setBody(resources.getString(R.string.referral_body_one))
                setNumber(1)
            }
            with(referralSectionTwo) {
                setTitle(resources.getString(R.string.referral_header_two))
                setBody(resources.getString(R.string.referral_body_two))
                setNumber(2)
            }
            with(referralSectionThree) {
                setTitle(resources.getString(R.string.referral_header_three, payment))
                setBody(resources.getString(R.string.referral_body_three, payment, bonus))
                setNumber(3)
            }
        }
    }

    private fun getShareLink() {
        if (waitingForUrl) return

        // A URL already in the current state is reused at once; only a missing one triggers a
        // request, whose result arrives through processViewState.
        val shareUrl = viewModel.viewState.value?.shareUrl
        if (shareUrl == null) {
            waitingForUrl = true
            viewModel.getShareLink()
        } else {
            openShareDialog(shareUrl)
        }
    }

     private fun openShareDialog(url: String) {
        val intent= Intent()
        with (intent) {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }

        // Wraps the plain-text send intent in a system chooser with no title, so the user picks
        // the app to share with.
        startActivity(Intent.createChooser(intent, null))
    }

    companion object {

        private const val FRAG_TAG = "referral_dialog"

        /**
         * Shows the referral dialog.
         */
        @JvmStatic
        fun showReferralDialog(fragmentManager: FragmentManager) : ReferralDialog {
            val dialog = ReferralDialog()
            fragmentManager.findFragmentByTag(FRAG_TAG)
            // Adds the dialog under FRAG_TAG, so it can be found later by that tag.
            dialog.show(fragmentManager, FRAG_TAG)
            return dialog
        }
    }
}
