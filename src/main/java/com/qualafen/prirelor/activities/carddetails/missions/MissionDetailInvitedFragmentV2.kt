/*
 * Shows a mission invitation from the activity-scoped MissionDetailViewModel and lets the user
 * accept or decline it. Each non-null LiveData emission that carries a descriptor drives updateUi,
 * which fills the header, overview, metadata, reward, platform and company cards. Accepting passes
 * through AccessGuard first. It then either launches the consent screen under REQUEST_CONSENT,
 * whose OK result calls acceptMission, or calls acceptMission directly. Declining asks for
 * confirmation before rejectMission runs.
 */
package com.qualafen.prirelor.activities.carddetails.missions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.prirelor.core.api.model.Me
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.user.UserManager
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentMissionDetailInvitedV2Binding
import com.qualafen.prirelor.models.descriptor.MissionDescriptor
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.launchable.Launchable
import com.qualafen.prirelor.utilities.validation.AccessGuard
import com.qualafen.prirelor.viewmodel.MissionDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MissionDetailInvitedFragmentV2 :
    Hilt_MissionDetailInvitedFragmentV2(R.layout.fragment_mission_detail_invited_v2) {

    companion object {
        /**
         * Request code for the consent screen, which onActivityResult matches to call
         * acceptMission once consent returns OK.
         */
        const val REQUEST_CONSENT = 2895

        @JvmStatic
        fun newInstance(): MissionDetailInvitedFragmentV2 =
            MissionDetailInvitedFragmentV2()
    }

    @Inject
    lateinit var userManager: UserManager

    private var _binding: FragmentMissionDetailInvitedV2Binding? = null
    private val binding get() = _binding!!

    /**
     * activityViewModels scopes this instance to the host activity, so it outlives this fragment's
     * view and is the same one the activity holds.
     */
    private val viewModel: MissionDetailViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMissionDetailInvitedV2Binding.bind(view)

        binding.bkButtons.setOnAcceptClickListener { onAcceptClick() }
        binding.bkButtons.setOnDeclineClickListener { onDeclineClick() }

        // Observed with the view as owner, so each new view receives the current data.
        viewModel.liveData.observe(viewLifecycleOwner) { model ->
            model ?: return@observe
            processData(model)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super, and any later access through binding throws.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result for request code 12345 re-runs onAcceptClick from the start, so the access
        // checks and the consent decision are evaluated again.
        if (requestCode == 12345) {
            if (resultCode == Activity.RESULT_OK) {
                onAcceptClick()
            }
        } else if (requestCode == REQUEST_CONSENT) {
            if (resultCode == Activity.RESULT_OK) {
                // Consent has been given at this point, so acceptance goes straight to the view
                // model without repeating the access checks.
                viewModel.acceptMission()
            }
        }
    }

    private fun processData(data: MissionDetailViewModel.Data) {
        // Emissions without a descriptor leave the UI as it was last drawn.
        val missionDescriptor = data.missionDescriptor ?: return
        updateUi(missionDescriptor)
    }

    private fun updateUi(descriptor: MissionDescriptor) {
        binding.vDivider.isVisible = false

        // headerCard
        val bkHeader = binding.bkHeader
        bkHeader.setTitle(descriptor.missionName)
        bkHeader.loadImage(descriptor.billboardURL.orEmpty())

        // isWebOnly is checked first, so a descriptor with both flags true gets Desktop. The
        // boolean passed below is true for Desktop and for DesktopOrMobile.
        val deviceType = when {
            descriptor.isWebOnly -> BkMissionableDeviceTypeIcon.DeviceType.Desktop
            descriptor.hasWebParts -> BkMissionableDeviceTypeIcon.DeviceType.DesktopOrMobile
            else -> BkMissionableDeviceTypeIcon.DeviceType.Mobile
        }
        bkHeader.setupMissionableDeviceType(
            deviceType != BkMissionableDeviceTypeIcon.DeviceType.Mobile,
            deviceType
        )

        // The header chips are cleared here and rebuilt from the reward further down in this
        // method, so each emission starts from an empty set.
        bkHeader.clearChips()
        companyBranding(descriptor)

        // aboutCard
        val bkOverview = binding.bkOverview
        bkOverview.setOverview(descriptor.description.orEmpty())

        // metadataSection
        val bkMetadata = binding.bkMetadata
        bkMetadata.setMetadataItem(getString(R.string.activities), descriptor.numberOfParts.toString())
        bkMetadata.setMetadataItem(getString(R.string.days), descriptor.daysToCompleteMission.toString())
        bkMetadata.setMetadataItem(getString(R.string.invited), descriptor.invitedDate)

        // reward
        val bkReward = binding.bkReward
        // For converted rewards, the subheader shows the raw reward followed by " USD", so a
        // reward of "10" reads "10 USD".
        if (descriptor.rewardLocal.isConverted) {
            bkReward.setRewardSubheader(descriptor.reward + " USD")
            bkReward.setUkBanner()
        }
        val showReward: String? = RewardLocal.showCurrency(
            descriptor.rewardLocal.isConverted,
            descriptor.rewardLocal.amountStr,
            descriptor.reward.orEmpty()
        )
        // The card is hidden when showCurrency returns null or blank, but setReward is still
        // called with that value.
        bkReward.isVisible = !showReward.isNullOrBlank()
        bkReward.setReward(showReward)

        bkReward.setStatus(getString(R.string.days))
        bkReward.setRewardFooter(getString(R.string.bk_details_reward_footer_diary_live))

        if (descriptor.isPaidByPrirelor) {
            // Assumes a signed-in user whenever the mission is paid by prirelor; a null user throws
            // here.
            val me: Me = userManager.me!!
            bkReward.setRewardUserMail(me.paymentEmailForDisplay)
            bkReward.setEditPayMailClick { startActivity(IntentHelper.getEditProfileIntent(requireActivity())) }
        }

        // Chips
        RewardLocal.showCurrency(
            descriptor.rewardLocal.isConverted,
            descriptor.rewardLocal.amountStr,
            descriptor.reward
        )?.let { binding.bkHeader.buildChips(it) }

        // Platform
        if (descriptor.hasWebParts) {
            val bkMissionPlatform = binding.bkMissionPlatform
            bkMissionPlatform.isVisible = true
            bkMissionPlatform.setPlatformType(getString(R.string.includes_desktop_parts))
            bkMissionPlatform.setPlatformIcon(true, BkMissionableDeviceTypeIcon.DeviceType.Desktop)
        }

        // The accept and decline buttons disappear once the mission is closed.
        binding.bkButtons.isVisible = !descriptor.isMissionClosed

        if (descriptor.isBrandedMission) {
            val bkAboutCompany = binding.bkAboutCompany
            bkAboutCompany.isVisible = true
            bkAboutCompany.setCompanyName(descriptor.brandedCompanyName)
            bkAboutCompany.setCompanyDescription(descriptor.brandedCompanyDescription)
            bkAboutCompany.loadLogoUrl(descriptor.brandedCompanyLogo.orEmpty(), descriptor.brandedCompanyName)
            val brandedCompanyUrl = descriptor.brandedCompanyUrl
            // The learn-more click is wired only when a URL exists; otherwise no listener is set
            // here.
            if (brandedCompanyUrl != null) {
                bkAboutCompany.setOnLearnMoreClick { IntentHelper.openInAppBrowser(requireActivity(), brandedCompanyUrl) }
            }
        }
    }

    private fun companyBranding(descriptor: MissionDescriptor) {
        val brandedCompanyLogo = descriptor.brandedCompanyLogo
        // A null or blank logo removes the branding, while setupBranding runs for any non-null
        // logo. A blank logo therefore gets both calls, in that order.
        if (brandedCompanyLogo.isNullOrBlank()) {
            binding.bkHeader.removeBranding()
        }
        brandedCompanyLogo?.let {
            binding.bkHeader.setupBranding(
                it,
                descriptor.brandedCompanyName
            )
        }
    }

    private fun onAcceptClick() {
        // Clicks are ignored until the LiveData has emitted a value.
        val data = viewModel.liveData.value ?: return
        val missionDescriptor = data.missionDescriptor
        val doesRequireProfile = missionDescriptor.doesRequireProfile()
        // The guard receives this fragment as the launch target plus a fixed source tag. A false
        // result stops the accept flow here.
        val canContinue = AccessGuard.verifyUserCanContinue(
            Launchable.Fragment(this),
            requireContext(),
            userManager.me,
            doesRequireProfile,
            false,
            "diary_mission_details"
        )
        if (!canContinue) return

        // When an agreement must be signed, acceptance is deferred to onActivityResult under
        // REQUEST_CONSENT.
        if (missionDescriptor.agreementNeedsToBeSigned()) {
            val missionID = missionDescriptor.missionID
            startActivityForResult(
                IntentHelper.getConsentIntent(requireActivity(), MissionableType.Mission, missionID),
                REQUEST_CONSENT
            )
            return
        }

        viewModel.acceptMission()
    }

    private fun onDeclineClick() {
        showDeclineConfirmationDialog()
    }

    private fun showDeclineConfirmationDialog() {
        // Only the positive button calls rejectMission; the negative button has no listener and
        // just dismisses the dialog.
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogTheme)
            .setTitle(R.string.dialog_decline_mission_invite_positive)
            .setMessage(R.string.dialog_decline_mission_invite)
            .setPositiveButton(R.string.dialog_decline_mission_invite_positive) { _, _ ->
                viewModel.rejectMission()
            }
            .setNegativeButton(R.string.dialog_decline_mission_invite_negative, null)
            .show()
    }

}
