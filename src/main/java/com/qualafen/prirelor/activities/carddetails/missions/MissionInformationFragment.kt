/*
 * Shows a mission's details from a MissionDescriptor passed in the fragment arguments. newInstance
 * stores the descriptor, onViewCreated reads it back, and updateUi fills the overview, reward,
 * branded-company and platform sections. The reward section can open profile editing, and the
 * company section can open a link in an in-app browser. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.qualafen.prirelor.activities.carddetails.missions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirelor.core.user.UserManager
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentMissionInformationBinding
import com.qualafen.prirelor.models.descriptor.MissionDescriptor
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MissionInformationFragment
    : Hilt_MissionInformationFragment(R.layout.fragment_mission_information) {

    // Nullable backing field, cleared in onDestroyView; the binding getter throws if used outside
    // the view's lifetime.
    private var _binding: FragmentMissionInformationBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentMissionInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments or no descriptor, the sections keep whatever state the layout gives
        // them.
        val descriptor = arguments?.getParcelable<MissionDescriptor>(MISSION_DESCRIPTOR)
        if (descriptor != null) {
            updateUi(descriptor)
        }
    }

    private fun updateUi(descriptor: MissionDescriptor) {

        binding.bkOverview.setOverview(descriptor.description ?: "")

        binding.bkReward.apply {
            val reward = descriptor.reward ?: ""
            // The section is hidden for a null, empty or whitespace-only reward, e.g. "  " gives
            // GONE, though the text is still set.
            visibility = if (reward.isBlank()) View.GONE else View.VISIBLE

            setReward(reward)
            setRewardFooter(getString(R.string.bk_details_reward_footer_diary_live))
            // Paid missions also show the user's payment email and an edit action. !! throws if
            // userManager.me is null at this point.
            if (descriptor.isPaidByPrirelor) {
                val me = userManager.me
                val paymentEmail = me!!.getPaymentEmailForDisplay()
                setRewardUserMail(paymentEmail)

                setEditPayMailClick {
                    startActivity(IntentHelper.getEditProfileIntent(requireActivity()))
                }
            }
        }

        // The branded and platform sections are only ever made visible here, never hidden. When a
        // flag is false, their visibility is left as the layout defines it.
        if (descriptor.isBrandedMission) {
            binding.bkAboutCompany.apply {
                visibility = View.VISIBLE
                setCompanyName(descriptor.brandedCompanyName)
                setCompanyDescription(descriptor.brandedCompanyDescription)
                // A null logo URL is passed as an empty string together with the company name.
                loadLogoUrl(descriptor.brandedCompanyLogo ?: "", descriptor.brandedCompanyName)

                val link = descriptor.brandedCompanyUrl
                // The learn-more click is registered only when a URL exists, and link is captured
                // as a non-null value.
                if (link != null) {
                    setOnLearnMoreClick { IntentHelper.openInAppBrowser(requireActivity(), link) }
                }
            }
        }

        if (descriptor.hasWebParts) {
            binding.bkMissionPlatform.apply {
                visibility = View.VISIBLE
                setPlatformType(getString(R.string.includes_desktop_parts))
                setPlatformIcon(true, BkMissionableDeviceTypeIcon.DeviceType.Desktop)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so a fragment that outlives its view, for example on the back
        // stack, does not keep the old hierarchy.
        _binding = null
    }

    companion object {
        /**
         * Private key shared by newInstance and onViewCreated.
         */
        private const val MISSION_DESCRIPTOR = "mission_descriptor"

        @JvmStatic
        fun newInstance(missionDescriptor: MissionDescriptor): MissionInformationFragment {
            val fragment = MissionInformationFragment()
            val args = Bundle()
            args.putParcelable(MISSION_DESCRIPTOR, missionDescriptor)
            fragment.arguments = args
            return fragment
        }
    }
}
