/*
 * Shows an invited live panel's details and lets the user accept or decline the invitation. Panel
 * data comes from the activity-scoped PanelViewModel's LiveData. processData shows or hides a
 * loading overlay according to the load state, and updateUi fills the header, overview, metadata,
 * reward and about-company views. Accepting first passes AccessGuard, then either opens the
 * consent screen and finishes in onActivityResult, or asks the view model to accept directly.
 * Declining goes through a confirmation dialog.
 */
package com.qualafen.prirelor.features.live.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.db.model.Panel
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.user.UserManager
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon
import com.prirelor.ui_components.LoadingScreen
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentLiveDetailInvitedV2Binding
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.launchable.Launchable
import com.qualafen.prirelor.utilities.validation.AccessGuard
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class LiveDetailInvitedFragmentV2 : Hilt_LiveDetailInvitedFragmentV2(R.layout.fragment_live_detail_invited_v2) {

    private var _binding: FragmentLiveDetailInvitedV2Binding? = null
    /**
     * Non-null accessor for the binding, valid only between onViewCreated and onDestroyView, where
     * _binding is set and cleared.
     */
    private val binding get() = _binding!!
    private var loadingScreen: LoadingScreen? = null

    @Inject
    lateinit var userManager: UserManager
    /**
     * Shared with the host activity, so the panel data and the accept or decline calls go to the
     * same view model instance that activity holds.
     */
    private val viewModel: PanelViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment's own lifecycle, so updates arrive only while the fragment is
        // at least started, which comes after onViewCreated has created the binding.
        viewModel.data.observe(this) {
            processData(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentLiveDetailInvitedV2Binding.bind(view)
        loadingScreen = LoadingScreen(requireActivity(), true)
        binding.bkButtons.setOnAcceptClickListener { onAcceptClick() }
        binding.bkButtons.setOnDeclineClickListener { onDeclineClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself survives.
        _binding = null
    }

    /**
     * Handles two request codes. A RESULT_OK for 12345 reruns onAcceptClick from the start,
     * including the access check. A RESULT_OK for REQUEST_CONSENT means consent was agreed, so the
     * interview is accepted without checking again. Any other outcome does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12345) {
            if(resultCode == Activity.RESULT_OK) {
                onAcceptClick()
            }
            return
        }

        if (requestCode == REQUEST_CONSENT) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.acceptInterview()
            }
        }
    }

    private fun processData(data: PanelViewModel.Data?) {
        // Null data, or data with no panel, is ignored, so nothing is drawn until a panel exists.
        data?.panel?.let { panel ->
            if (PanelViewModel.State.Loaded != data.state) { // partially loaded
                loadingScreen?.show()
            } else { // fully loaded
                loadingScreen?.hide()
            }
            updateUi(panel)
        }
    }
    private fun updateUi(panel: Panel) {
        with(binding.bkHeader) {
            setTitle(panel.name)

            loadImage(panel.billboardUrl ?: "")

            // Any deviceType other than APP or WEB leaves the device type icon unset, while
            // getPlatform falls back to "--" for the same value.
            val type = when (panel.deviceType) {
                "APP" -> BkMissionableDeviceTypeIcon.DeviceType.Mobile
                "WEB" -> BkMissionableDeviceTypeIcon.DeviceType.Desktop
                else -> null
            }
            type?.let { setupMissionableDeviceType(true, it) }

            if (panel.reward != null) {
                RewardLocal.showCurrency(panel.rewardLocal.isConverted, panel.rewardLocal.amountStr, panel.reward)
            }

            // Branding is set up only when custom branding is on and a logo URL exists. If there
            // is no logo, the header is left as is; if branding is off, it is removed.
            if (panel.customBranding) {
                panel.appearance?.logoUrl?.let {
                    setupBranding(it, panel.appearance?.name)
                }
            } else {
                removeBranding()
            }

        }

        binding.bkOverview.setOverview(panel.instructions ?: "")

        with(binding.bkMetadata) {
            setMetadataItem(getString(R.string.length),getLengthInMinutes(panel))
            setMetadataItem(getString(R.string.platform), getPlatform(panel))
        }

        binding.bkReward.apply {
            val currency = RewardLocal.showCurrency(
                panel.rewardLocal.isConverted,
                panel.rewardLocal.amountStr,
                panel.reward
            )
            // The card is hidden when showCurrency yields null or blank text, but setReward still
            // receives that value.
            visibility = if (currency.isNullOrBlank()) View.GONE else View.VISIBLE
            setReward(currency)
            if (panel.rewardLocal.isConverted) {
                setUkBanner()
            }
            setRewardFooter(getString(R.string.bk_details_reward_footer_diary_live))

            if (panel.paidByPrirelor) {
                // Throws if paidByPrirelor is set while no user is loaded.
                val user = userManager.me!!
                setRewardUserMail(user.paymentEmailForDisplay)
                setEditPayMailClick {
                    startActivity(IntentHelper.getEditProfileIntent(requireActivity()))
                }
            }
        }

        binding.bkAboutCompany.apply {
            // Shown only for custom branding. Each appearance field fills its part only when it is
            // non-null, and Learn more opens the company URL in the in-app browser.
            if (panel.customBranding) {
                visibility = View.VISIBLE
                panel.appearance?.let { appearance ->
                    appearance.name?.let { setCompanyName(it) }
                    appearance.description?.let { setCompanyDescription(it) }
                    appearance.logoUrl?.let {
                        loadLogoUrl(it, appearance.name)
                    }
                    appearance.url?.let { url ->
                        setOnLearnMoreClick { IntentHelper.openInAppBrowser(requireActivity(), url) }
                    }
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun onAcceptClick() {
        // When AccessGuard returns false, the flow stops here and nothing is accepted.
        val canContinue = AccessGuard.verifyUserCanContinue(
            Launchable.Activity(requireActivity()),
            requireContext(),
            userManager.me, false, false, "live_mission_details"
        )
        if (!canContinue) {
            return
        }

        // check if interview need to be agreed
        // open consent screen (needs to be agreed scenario)
        val panel = viewModel.data.value!!.panel
        // A panel that needs a signed agreement goes to the consent screen first; acceptance then
        // happens in onActivityResult once that screen returns RESULT_OK.
        if (panel.agreementNeedsToBeSigned()) {
            val id = panel.id
            val intent = IntentHelper.getConsentIntent(requireActivity(), MissionableType.Panel, id)
            startActivityForResult(intent, REQUEST_CONSENT)
            return
        }

        viewModel.acceptInterview()
    }

    private fun onDeclineClick() {
        showDeclineConfirmationDialog()
    }
    /**
     * Only the positive button declines the invitation; the negative button just dismisses the
     * dialog.
     */
    private fun showDeclineConfirmationDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.dialog_decline_mission_invite_positive)
            .setMessage(R.string.dialog_decline_mission_invite)
            .setPositiveButton(R.string.dialog_decline_mission_invite_positive
            ) { _, _ ->
                viewModel.declineInterview()
            }
            .setNegativeButton(R.string.dialog_decline_mission_invite_negative, null)
            .show()
    }

    private fun getLengthInMinutes(panel: Panel): String {
        // toMinutes truncates, so 150 seconds gives 2 and 1800 gives 30. That count picks the
        // plural form, and its text fills the placeholder.
        val minutes = TimeUnit.SECONDS.toMinutes(panel.durationInSeconds)
        return resources.getQuantityString(R.plurals.minutes_abbv, minutes.toInt(), minutes.toString())
    }

    private fun getPlatform(panel: Panel): String {
        return when (panel.deviceType) {
            "APP" -> getString(R.string.mobile)
            "WEB" -> getString(R.string.desktop)
            else -> "--"
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the consent screen's result.
         */
        const val REQUEST_CONSENT = 2895

        @JvmStatic
        fun newInstance() = LiveDetailInvitedFragmentV2()
    }
}
