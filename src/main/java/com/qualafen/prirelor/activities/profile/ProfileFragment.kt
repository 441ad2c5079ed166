/*
 * Shows the signed-in user's profile from ProfileViewModel and keeps it current. The view binding
 * exists only between onCreateView and onDestroyView. Both view-model streams are observed on the
 * view's lifecycle, so updates stop before the binding is cleared. showMe writes every field from
 * one Me, and booster lists go straight into a BoosterAdapter whose taps open the boosters screen.
 * onResume reloads the edited profile once after ProfileUpdated is raised.
 */
package com.qualafen.prirelor.activities.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirelor.core.api.model.Me
import com.prirelor.core.features.FeatureFlag
import com.prirelor.dkcore.model.boosters.Booster
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ProfileFragmentBinding
import com.qualafen.prirelor.features.xt.XTConnectDialogFragment
import com.qualafen.prirelor.features.xt.XTDisconnectDialogFragment
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.content.ProfileUtil
import com.qualafen.prirelor.utilities.dates.CalendarUtils
import com.qualafen.prirelor.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The signed-in user's profile: photo, details, the booster packs to answer and the XT banner.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Null outside the view's lifetime, so reading binding then throws a NullPointerException, for
     * example from a callback that outlives the view.
     */
    private var _binding: ProfileFragmentBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Built once with the fragment, so the same adapter is reattached each time the view is
     * recreated; a tap passes the booster's id to the boosters intent.
     */
    private val boosterAdapter = BoosterAdapter(object : BoosterAdapter.BoosterClickListener {
        override fun onBoosterClick(booster: Booster) {
            startActivity(IntentHelper.getBoostersIntent(requireContext(), booster.id))
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the Boosters flag off the card is only hidden, so lists submitted below still reach
        // an adapter nobody sees.
        with(binding.bkBoosterCard) {
            accessBoosterRecycler().layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            accessBoosterRecycler().adapter = boosterAdapter
            setInfoClick { ProfileBoosterDialog.showBoosterDialog(parentFragmentManager) }
            isVisible = FeatureFlag.Boosters.isEnabled
        }
        binding.requiredChevron.setOnClickListener {
            binding.requiredChevron.changeSectionStatus(binding.requiredProfileFieldsLayout)
        }
        binding.xtConnect.root.setOnClickListener { XTConnectDialogFragment.show(parentFragmentManager) }
        binding.xtDisconnect.root.setOnClickListener { XTDisconnectDialogFragment.show(parentFragmentManager) }

        // Null emissions are skipped, leaving the last profile on screen.
        viewModel.data.observe(viewLifecycleOwner) { it?.let(::showMe) }
        viewModel.boostersLiveData.observe(viewLifecycleOwner) { boosterAdapter.submitList(it) }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the edit screen shows what was just saved.
        if (ProfileUpdated.profileUpdated) {
            // Clearing before fetching makes the reload happen once per saved edit, not on every
            // later resume.
            ProfileUpdated.clearProfileUpdated()
            viewModel.getEditedMe()
        }
        // While the flag is on, boosters are refetched on every resume, not only the first.
        if (FeatureFlag.Boosters.isEnabled) viewModel.refreshBoosters()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so a fragment kept on the back stack does not hold it.
        _binding = null
    }

    private fun showMe(me: Me) {
        val context = requireContext()
        // Missing name parts are dropped before joining: a first name alone gives just that name,
        // and both give them joined by one space.
        val fullName = listOfNotNull(me.firstName, me.lastName).joinToString(" ")
        with(binding) {
            bkAvatarWheel.setProfileName(fullName)
            bkAvatarWheel.setProfileEmail(me.email.orEmpty())
            // Only a non-empty URL replaces the photo; a null or empty one leaves the wheel's
            // current image.
            me.avatar?.avatarUrl?.takeIf { it.isNotEmpty() }?.let { bkAvatarWheel.setProfilePhoto(it) }
            bkMetadata.setMetadataItem(getString(R.string.profile_missions), me.missionsCount.toString())
            bkMetadata.setMetadataItem(getString(R.string.profile_member_since), CalendarUtils.getYearFromDate(me.createdAt))

            name.setProfile(fullName)
            email.setProfile(me.email)
            alternateEmail.setProfile(me.alternateEmail)
            // A fixed yyyy-MM-dd pattern with Locale.US keeps the device locale from changing how
            // the date is read; a null birthday or a failed parse reaches setProfile as null
            // instead of throwing.
            birthday.setProfile(me.birthday?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }.getOrNull() }
                ?.let { CalendarUtils.formatBirthdayForDisplay(it) })
            // Nulls are dropped, then blank parts are filtered out: a city, no state, a blank zip
            // and a country text give the city and the country text joined by a comma.
            address.setProfile(listOfNotNull(me.city, me.state, me.zip,
                ProfileUtil.getDisplayableCountryStringForValue(context, me.country)).filter { it.isNotBlank() }.joinToString(", "))
            gender.setProfile(ProfileUtil.getDisplayableGenderStringForValue(context, me.gender))
            pronouns.setProfile(ProfileUtil.getDisplayablePronounStringForValue(context, me.pronouns))
            ethnicity.setProfile(ProfileUtil.getDisplayableMultiEthnicityStringForValue(context, me.ethnicities.orEmpty()))
            education.setProfile(ProfileUtil.getDisplayableEducationStringForValue(context, me.education))
            employment.setProfile(ProfileUtil.getDisplayableEmploymentStringForValue(context, me.employmentStatus))
            industry.setProfile(ProfileUtil.getDisplayableIndustryStringForValue(context, me.industry))
            jobRole.setProfile(me.jobTitle)
            householdSize.setProfile(ProfileUtil.getDisplayableHomeSizeStringForValue(context, me.householdComposition))
            householdIncome.setProfile(ProfileUtil.getDisplayableHouseholdIncomeSizeStringForValue(context, me.householdIncome))

            // The XT banners exist only where the XT study placeholders are switched on.
            val xt = FeatureFlag.XTFakeEnabled.isEnabled
            // With the flag on, exactly one card shows, chosen by browser-data consent; with it
            // off, both are hidden.
            xtConnectCard.isVisible = xt && !me.isBrowserDataConsent
            xtDisconnectCard.isVisible = xt && me.isBrowserDataConsent
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ProfileFragment()
    }
}
