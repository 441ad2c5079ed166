/*
 * Builds the home explore list: observed view-model data becomes an ordered list of banner,
 * quick-task and application items for the adapter, and each resume refreshes that data and may
 * show one-time dialogs. The adapter is created in onCreate and is fed through processData and
 * submitList, while the binding exists only between onCreateView and onDestroyView. Cell taps come
 * back through the adapter callbacks and open activities or an in-app browser, and some of them
 * also ask the view model to refresh banners. Dialogs depend on feature flags, the current user's
 * country and flags stored in Prefs.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.qualafen.prirelor.activities.HomeActivity
import com.qualafen.prirelor.activities.referrals.ReferralLaunchDialog
import com.qualafen.prirelor.databinding.FragmentExploreNewBinding
import com.qualafen.prirelor.lists.ExploreAdapter
import com.qualafen.prirelor.lists.ExploreItem
import com.qualafen.prirelor.utilities.ExploreBanner
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.Utils
import com.qualafen.prirelor.viewmodel.ExploreViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExploreNewFragment : Hilt_ExploreNewFragment(), ExploreAdapter.Callbacks {

  private var _binding: FragmentExploreNewBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, so use it only while the view
   * exists.
   */
  private val binding get() = _binding!!

  private val viewModel: ExploreViewModel by viewModels()
  private lateinit var adapter: ExploreAdapter

  companion object {
    private const val ARG_CLICKABLE = "clickable"

    /**
     * @param clickable whether the cells should be clickable
     */
    fun newInstance(clickable: Boolean): ExploreNewFragment {
      return ExploreNewFragment().apply {
        // Kept in the fragment arguments so the flag is still there when the fragment is
        // recreated.
        arguments = bundleOf(ARG_CLICKABLE to clickable)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Falls back to false, meaning non-clickable cells, when the argument is absent.
    val clickable = requireArguments().getBoolean(ARG_CLICKABLE, false)
    adapter = ExploreAdapter(this, clickable, userManager)

    // The fragment itself is the lifecycle owner, so one observer outlives view recreation;
    // processData touches only the adapter and activity, never the binding.
    viewModel.data.observe(this) { processData(it) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentExploreNewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The same adapter is reattached whenever the view is recreated, so the last submitted list
    // shows immediately.
    binding.list.adapter = adapter
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onResume() {
    super.onResume()

    // Reloads explore data on every resume, and the new data arrives through the observer
    // registered in onCreate.
    viewModel.refresh()

    // With no current user, none of the dialog checks below run.
    userManager.me?.let { me ->
      if (FeatureFlag.InternationalAlert.isEnabled()) {
        val meCountry = me.country
        // The country must be non-blank and be neither the United States nor the United Kingdom.
        if (meCountry.isNotNullOrBlank() && !Utils.countryIsUnitedStates(meCountry) && !me.countryIsUnitedKingdom()) {
          if (!Prefs.hasSeenInternationalBottomSheet()) {
            // Don't show if it's already showing.
            if (!InternationalAlertDialogFragment.isShowing(parentFragmentManager)) {
              // Marked seen before showing, so the sheet appears at most once even if this resume
              // repeats.
              Prefs.markInternationalBottomSheetSeen()
              InternationalAlertDialogFragment.show(parentFragmentManager)
            }
          }
        }
      }

      // Upload completion dialog.
      if (LastCompletedSessionState.performUploadSheetCheck()) {
        // The session state is cleared right after showing, so the next resume does not show the
        // sheet again.
        UploadStatusDialogFragment.showForSession(parentFragmentManager, LastCompletedSessionState.lastCompletedSessionId)
        LastCompletedSessionState.reset() // Reset stored session state.
      }

      // This can run on the same resume as the international or upload dialogs.
      showReferralDialog(me)
    }
  }

  override fun onPause() {
    super.onPause()
  }

  private fun processData(data: ExploreViewModel.Data) {
    when (data.state) {
      ExploreViewModel.State.Loading, ExploreViewModel.State.Loaded -> {
        // Reserves room for one item per screener plus a few fixed rows.
        val items = ArrayList<ExploreItem>(10 + data.screeners.size)

        // Any other banner value, including none, adds no banner row.
        when (data.exploreBanner) {
          ExploreBanner.Booster -> items.add(ExploreItem.Banner.BoosterBanner)
          ExploreBanner.ReadyToBegin -> items.add(ExploreItem.Banner.OnboardingBanner.ReadyToBeginBanner)
          ExploreBanner.FirstMission -> items.add(ExploreItem.Banner.OnboardingBanner.FirstMissionBanner)
          ExploreBanner.ApplicationUnderReview -> items.add(ExploreItem.Banner.OnboardingBanner.ApplicationUnderReviewBanner)
          ExploreBanner.NoInvites -> items.add(ExploreItem.Banner.OnboardingBanner.NoInvitesBanner)
          ExploreBanner.WelcomeBack -> items.add(ExploreItem.Banner.OnboardingBanner.WelcomeBackBanner)
          else -> {}
        }

        // Example: with 2 quick tasks and 0 screeners the list becomes banner, divider, express
        // section, divider, ApplicationsEmpty; with both empty it is only the banner plus
        // ExploreEmpty.
        if (data.quickTasks.isEmpty() && data.screeners.isEmpty()) {
          items += ExploreItem.ExploreEmpty()
        } else {
          if (data.quickTasks.isNotEmpty()) {
            items += ExploreItem.SectionDivider
            items += ExploreItem.SectionExpress(data.quickTasks)
          }

          items += ExploreItem.SectionDivider

          if (data.screeners.isEmpty()) {
            items += ExploreItem.ApplicationsEmpty()
          } else {
            items += ExploreItem.ApplicationSectionHeader
            items += data.screeners.map { ExploreItem.Application(it) }
            items += ExploreItem.SectionDivider
          }
        }

        adapter.submitList(items)

        // Runs only for Loading and Loaded states, the same as the list update.
        updateVisibility(data)
      }

      else -> {
        // no-op
      }
    }
  }

  /**
   * Assumes the host activity is HomeActivity, because the cast fails otherwise.
   */
  private fun updateVisibility(data: ExploreViewModel.Data) {
    (requireActivity() as HomeActivity).showUkHeader(data.shouldShowCurrencyBanner())
  }

  /**
   * User tapped an application cell.
   */
  override fun onScreenerClicked(screenerId: Long) {
    startActivity(IntentHelper.getScreenerDetailIntent(requireActivity(), screenerId))
  }

  /**
   * User tapped a quick tasks cell.
   */
  override fun onExpressClicked(scooterId: Long) {
    startActivity(IntentHelper.getScooterDeeplinkIntent(context, scooterId))
  }

  override fun onApplyToMissionHelpClicked() {
    // Banners are recomputed before leaving for the help page.
    viewModel.refreshBanners()
    IntentHelper.openInAppBrowser(requireContext(), getString(R.string.prirelor_apply_to_mission_help_url))
  }

  override fun onApplyToMissionBestPracticesClicked() {
    viewModel.refreshBanners()
    IntentHelper.openInAppBrowser(requireContext(), getString(R.string.prirelor_apply_to_mission_best_practices_url))
  }

  override fun onBeginBoostingClicked() {
    Track.log(Event.Builder("BannerNewBoostersClicked").build())
    // Stores the click first so the refreshed banners can reflect it.
    Prefs.setBoosterBannerClicked()
    viewModel.refreshBanners()
    startActivity(IntentHelper.getViewProfileIntent(requireContext()))
  }

  private fun showReferralDialog(me: Me?) {
    if (!FeatureFlag.Referrals.isEnabled()) {
      return
    }
    me?.let {
      // Shown only to UK users with screeners enabled who have not yet seen the referral dialog.
      if (it.isScreenersEnabled() && it.countryIsUnitedKingdom() && !Prefs.hasSeenReferralDialog()) {
        ReferralLaunchDialog.show(parentFragmentManager)
      }
    }
  }
}
