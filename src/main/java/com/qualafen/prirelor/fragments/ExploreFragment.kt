/*
 * Builds the Explore screen's list from the ExploreViewModel's data, and opens dialogs and screens
 * as the user acts on it. onCreate makes the adapter and subscribes processData to the view
 * model's data, so every emission rebuilds the whole item list: an optional banner, the quick
 * tasks, then the screener cards. onResume asks the view model to refresh and, when a current user
 * exists, checks in turn whether to show the international alert, the upload status sheet, the
 * referral dialog and the profile update dialog. The adapter callbacks write Prefs flags, log
 * metrics, ask for banner refreshes or start activities, and the coachmark launcher can chain into
 * the XT Connect dialog.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.prirelor.core.api.model.Me
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import com.prirelor.core.utils.isNotNullOrBlank
import com.prirelor.researchkit.states.LastCompletedSessionState
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.XTCoachmarkActivity
import com.qualafen.prirelor.activities.profile.ProfileUpdateDialog
import com.qualafen.prirelor.activities.referrals.ReferralLaunchDialog
import com.qualafen.prirelor.databinding.FragmentExploreBinding
import com.qualafen.prirelor.features.xt.XTConnectDialogFragment
import com.qualafen.prirelor.lists.ExploreAdapter
import com.qualafen.prirelor.lists.ExploreItem
import com.qualafen.prirelor.lists.ExploreItem.Banner
import com.qualafen.prirelor.utilities.ExploreBanner
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.ProfileUpdateDialogDelegate
import com.qualafen.prirelor.utilities.Utils
import com.qualafen.prirelor.utilities.XTConnectMetrics
import com.qualafen.prirelor.viewmodel.ExploreViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment(), ExploreAdapter.Callbacks {

    companion object {
        private const val ARG_CLICKABLE = "clickable"

        /**
         * The flag is stored in the arguments bundle so it survives recreation of the fragment;
         * onCreate reads it back and falls back to false if it is missing.
         */
        fun newInstance(clickable: Boolean) = ExploreFragment().apply {
            arguments = bundleOf(ARG_CLICKABLE to clickable)
        }
    }

    private var _binding: FragmentExploreBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Created in onCreate rather than with the view, so one adapter instance outlives view
     * recreation and is reattached in onViewCreated.
     */
    private lateinit var adapter: ExploreAdapter

    @Inject
    lateinit var xtConnectMetrics: XTConnectMetrics
    private val viewModel: ExploreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val clickable = requireArguments().getBoolean(ARG_CLICKABLE, false)

        adapter = ExploreAdapter(
            this,
            clickable,
            userManager,
            xtConnectMetrics
        )

        // Observed with the fragment's lifecycle, not the view's, which works here because
        // processData only touches the adapter and never the binding.
        viewModel.data.observe(this) { processData(it) }

        // Refresh once the XT Connect dialog reports that its send-link button was clicked.
        parentFragmentManager.setFragmentResultListener(
            "xt_connect_send_link_clicked",
            this
        ) { _, _ ->
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so returning from a screener, task or profile screen reloads
        // the list.
        viewModel.refresh()
        // All of the following dialog checks are skipped when there is no current user.
        userManager.me?.let { me ->

            if (FeatureFlag.InternationalAlert.isEnabled && me.country.isNotNullOrBlank()) {
                // The alert is only for users whose country is outside the United States, the
                // United Kingdom and Canada.
                if (!Utils.countryIsUnitedStates(me.country) && !me.countryIsUnitedKingdom() && !me.countryIsCanada()) {
                    if (!Prefs.hasSeenInternationalBottomSheet()) {
                        if (!InternationalAlertDialogFragment.isShowing(parentFragmentManager)) {
                            // The flag is marked before showing, so the sheet appears at most once
                            // even if this resume is interrupted.
                            Prefs.markInternationalBottomSheetSeen()
                            InternationalAlertDialogFragment.show(parentFragmentManager)
                        }
                    }
                }
            }

            if (LastCompletedSessionState.performUploadSheetCheck()) {
                UploadStatusDialogFragment.showForSession(
                    parentFragmentManager,
                    LastCompletedSessionState
                        .lastCompletedSessionId
                )
                // Reset after showing so the same session's sheet is not offered again on the next
                // resume.
                LastCompletedSessionState.reset()
            }

            showReferralDialog(me)

            val shouldShowProfileDialog =
                ProfileUpdateDialogDelegate().shouldShowProfileUpdateDialog(me)
            displayProfileUpdateDialog(shouldShowProfileDialog)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun processData(data: ExploreViewModel.Data) {
        // Loading and Loaded are handled alike, so the list is also rebuilt while a refresh is
        // still in progress.
        when (data.state) {
            ExploreViewModel.State.Loading,
            ExploreViewModel.State.Loaded -> {
                // Only a capacity hint; the list grows past it if needed.
                val allItems = ArrayList<ExploreItem>(getInitialListSize(data))

                // At most one banner leads the list. Banner values not matched here, Verification
                // among them, add nothing and only affect the express section below.
                when (data.exploreBanner) {
                    ExploreBanner.Booster -> allItems.add(Banner.BoosterBanner)
                    ExploreBanner.ReadyToBegin -> {
                        allItems.add(Banner.OnboardingBanner.ReadyToBeginBanner)
                    }
                    ExploreBanner.FirstMission -> {
                        allItems.add(Banner.OnboardingBanner.FirstMissionBanner)
                    }
                    ExploreBanner.ApplicationUnderReview -> {
                        allItems.add(Banner.OnboardingBanner.ApplicationUnderReviewBanner)
                    }
                    ExploreBanner.NoInvites -> {
                        allItems.add(Banner.OnboardingBanner.NoInvitesBanner)
                    }
                    ExploreBanner.WelcomeBack -> {
                        allItems.add(Banner.OnboardingBanner.WelcomeBackBanner)
                    }
                    ExploreBanner.PrirelorXT -> {
                        allItems.add(Banner.OnboardingBanner.PrirelorXTBanner)
                    }
                    ExploreBanner.XTActivation -> {
                        allItems.add(Banner.OnboardingBanner.XTActivationBanner)
                    }
                    ExploreBanner.XTConnected -> {
                        allItems.add(Banner.OnboardingBanner.XTConnectedBanner)
                    }
                    ExploreBanner.XTHome -> {
                        allItems.add(Banner.OnboardingBanner.XTHomeBanner)
                    }
                    else -> {} //noop
                }

                if (data.shouldShowCurrencyBanner()) {
                    allItems.add(Banner.OnboardingBanner.UKBanner)
                }

                // Example: FirstMission banner, two quick tasks and no screeners give
                // FirstMissionBanner, SectionDivider, SectionExpress, SectionDivider,
                // ApplicationsEmpty. With no tasks and no screeners, only the banner, if any, and
                // ExploreEmpty remain.
                if (data.quickTasks.isEmpty() && data.screeners.isEmpty()) {
                    allItems.add(ExploreItem.ExploreEmpty())
                } else {
                    if (data.quickTasks.isNotEmpty()) {
                        allItems.add(ExploreItem.SectionDivider)

                        // The Verification banner adds no banner item of its own; it only switches
                        // the express section into its verification form.
                        val isVerification = data.exploreBanner == ExploreBanner.Verification
                        allItems.add(
                            ExploreItem.SectionExpress(
                                data.quickTasks,
                                isVerification
                            )
                        )
                    }
                    allItems.add(ExploreItem.SectionDivider)

                    if (data.screeners.isEmpty()) {
                        allItems.add(ExploreItem.ApplicationsEmpty())
                    } else {
                        allItems.add(ExploreItem.ApplicationSectionHeader)

                        for (card in data.screeners) {
                            allItems.add(ExploreItem.Application(card))
                        }
                        // A closing divider follows the last screener card.
                        allItems.add(ExploreItem.SectionDivider)
                    }
                }

                Timber.d("explore items: $allItems")
                adapter.submitList(allItems)
            }
        }
    }

    /**
     * With three screeners the initial capacity is 13.
     */
    private fun getInitialListSize(data: ExploreViewModel.Data): Int = 10 + data.screeners.size

    override fun onScreenerClicked(screenerId: Long) {
        val intent = IntentHelper.getScreenerDetailIntent(requireActivity(), screenerId)
        startActivity(intent)
    }

    override fun onExpressClicked(scooterId: Long) {
        startActivity(IntentHelper.getScooterDeeplinkIntent(context, scooterId))
    }

    override fun onFakeMissionClicked() {
        xtConnectMetrics.studyClicked()
        // The result is handled by xtCoachmarkLauncher, which can open the XT Connect dialog.
        xtCoachmarkLauncher.launch(XTCoachmarkActivity.createIntent(requireContext()))
    }

    override fun onApplyToMissionHelpClicked() {
        // Banners are refreshed before leaving the screen, so the list is rebuilt on return.
        viewModel.refreshBanners()
        IntentHelper.openInAppBrowser(
            requireContext(),
            getString(R.string.prirelor_apply_to_mission_help_url)
        )
    }

    override fun onApplyToMissionBestPracticesClicked() {
        viewModel.refreshBanners()
        IntentHelper.openInAppBrowser(
            requireContext(),
            getString(R.string.prirelor_apply_to_mission_best_practices_url)
        )
    }

    override fun onBeginBoostingClicked() {
        Track.log(Event.Builder("BannerNewBoostersClicked").build())
        // The click is stored in Prefs before the refresh, so the refresh can use it.
        Prefs.setBoosterBannerClicked()
        viewModel.refreshBanners()
        startActivity(IntentHelper.getViewProfileIntent(requireContext()))
    }

    override fun onPrirelorXTClicked() {
        xtConnectMetrics.clickedLearnMore()
        startActivity(IntentHelper.getXTConnectIntent(requireActivity()))
    }

    override fun onXTConnectedBannerDismissed() {
        // Both Prefs values are written before refreshBanners, so the rebuilt list reflects the
        // dismissal.
        Prefs.setXTConnectedBannerDismissed()
        // The activation banner's shown timestamp is reset to 0 together with the dismissal.
        Prefs.setXTActivationBannerShownTimestamp(0)
        viewModel.refreshBanners()
    }

    override fun onXTHomeBannerClicked() {
        // Passing true selects a different launch mode of the coachmark activity than
        // onFakeMissionClicked uses.
        xtCoachmarkLauncher.launch(XTCoachmarkActivity.createIntent(requireContext(), true))
    }

    private fun showReferralDialog(me: Me?) {
        if (FeatureFlag.Referrals.isEnabled) {
            // The dialog requires the Referrals flag, a non-null user with screeners enabled, a
            // United Kingdom country and no record in Prefs that the dialog was seen.
            if (me != null && me.isScreenersEnabled && me.countryIsUnitedKingdom() &&
                !Prefs.hasSeenReferralDialog()
            ) {
                ReferralLaunchDialog.show(parentFragmentManager)
            }
        }
    }

    /**
     * The decision comes from ProfileUpdateDialogDelegate in onResume; this method only shows the
     * dialog when told to.
     */
    private fun displayProfileUpdateDialog(showProfileDialog: Boolean) {
        if (showProfileDialog) {
            ProfileUpdateDialog.showProfileUpdateDialog(parentFragmentManager)
        }
    }

    override fun onVerificationHelpClicked() {
        IntentHelper.openInAppBrowser(
            requireContext(),
            getString(R.string.prirelor_verification_help_link)
        )
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val xtCoachmarkLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Result code 2 from the coachmark activity opens the XT Connect dialog; every
                // other result code is ignored.
                2 -> {
                    XTConnectDialogFragment.show(parentFragmentManager, true)
                }
            }
        }
}
