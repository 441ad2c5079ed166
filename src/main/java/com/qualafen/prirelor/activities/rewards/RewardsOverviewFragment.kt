/*
 * Shows the user's payout email and a list of rewards items, driven by the state emitted from
 * RewardsViewModel. The fragment subscribes to the state in onCreate and asks the view model to
 * reload on every resume. Each emitted state then rewrites the email banner and resubmits the list
 * to the adapter. Processing a state needs the view binding, so it relies on states arriving only
 * while the view exists.
 */
package com.qualafen.prirelor.activities.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.prirelor.dkcore.viewmodel.RewardsViewModel
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.referrals.ReferralDialog
import com.qualafen.prirelor.databinding.FragmentRewardsOverviewBinding
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class RewardsOverviewFragment : Hilt_RewardsOverviewFragment() {

    private val viewModel: RewardsViewModel by viewModels()

    private var _binding: FragmentRewardsOverviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, the only window in which the
     * binding is set.
     */
    private val binding get() = _binding!!

    /**
     * Built on first access in onViewCreated; its two help callbacks open the referral dialog or
     * the mission help page in an in-app browser.
     */
    private val adapter by lazy {
        RewardsAdapter(object : RewardsAdapter.ClickListener {
            override fun onUkReferralsHelpClicked() {
                ReferralDialog.showReferralDialog(parentFragmentManager)
            }

            override fun onApplyToMissionsHelpClicked() {
                IntentHelper.openInAppBrowser(
                    requireActivity(),
                    getString(R.string.prirelor_mission_apply_help_url)
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        lifecycleScope.launch(Dispatchers.Main) {
            // States are collected only while the fragment is at least STARTED, and collectLatest
            // cancels unfinished processing of an older state when a newer one arrives.
            viewModel.viewState.flowWithLifecycle(lifecycle).collectLatest { viewState ->
                processViewState(viewState)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardsOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the edit-profile screen reloads the rewards and
        // the payout email.
        viewModel.reload()
        viewModel.reloadPayoutEmail()
    }

    internal fun processViewState(viewState: RewardsViewModel.ViewState) {
        // Hides the container and all its children from accessibility services.
        binding.editEmailContainer.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        binding.editEmailBanner.setOnClickListener {
            startActivity(IntentHelper.getEditProfileIntentWithPaypal(requireContext()))
        }

        val contentDescriptionText = viewState.payoutEmail
        val contentDescriptionAction = getString(R.string.content_description_rewards_edit)
        binding.editEmailBanner.contentDescription = "$contentDescriptionText $contentDescriptionAction"

        binding.scoutMail.text = viewState.payoutEmail

        // Submits a new list copy each time.
        adapter.submitList(viewState.buildList().toMutableList())
    }

    companion object {
        @JvmStatic
        fun newInstance(): RewardsOverviewFragment = RewardsOverviewFragment()
    }
}
