/*
 * Shows a screener's detail screen and drives the apply flow. It observes a
 * ScreenerDetailViewModel held by the host activity and fills the header, reward, requirements,
 * start date and branding views from each loaded ScreenerDescriptor. An accept click with no
 * session sets startingApplication and asks the view model to create one. A later loaded emission
 * that carries a non-zero sessionId then opens the questionnaire. A successful sign-in result sets
 * the same flag and refreshes the data, so the flow resumes, and a successful questionnaire result
 * finishes the activity.
 */
package com.qualafen.prirelor.activities.carddetails.screener

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.RewardType
import com.prirelor.core.db.model.ScreenerStatus
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.prirelor.researchkit.ResearchKit
import com.prirelor.ui_components.Chips
import com.prirelor.ui_components.LoadingScreen
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentScreenerDetailV2Binding
import com.qualafen.prirelor.models.descriptor.ScreenerDescriptor
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.launchable.Launchable
import com.qualafen.prirelor.utilities.validation.AccessGuard
import com.qualafen.prirelor.viewmodel.ScreenerDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.text.isBlank

@AndroidEntryPoint
class ScreenerDetailFragmentV2 :
    Hilt_ScreenerDetailFragmentV2(R.layout.fragment_screener_detail_v2) {
    /**
     * Set in onViewCreated and nulled in onDestroyView; reading binding outside that window throws
     * a NullPointerException through the `!!`.
     */
    private var _binding: FragmentScreenerDetailV2Binding? = null
    private val binding: FragmentScreenerDetailV2Binding
        get() = _binding!!
    private lateinit var viewModel: ScreenerDetailViewModel
    private var loadingScreen: LoadingScreen? = null
    private val disposables = CompositeDisposable()
    /**
     * Marks that the next loaded data should open the questionnaire; processData clears it once it
     * acts on it.
     */
    private var startingApplication: Boolean = false

    @Inject
    lateinit var userManager: UserManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this instance is shared with anything else that requests it
        // from the same activity; the observer follows the fragment's lifecycle.
        viewModel =
            ViewModelProvider(requireActivity()).get(ScreenerDetailViewModel::class.java).also {
                it.data.observe(this) { d -> processData(d) }
            }

        // Both gates apply, since showGettingStartedCoachmark also checks sign-in and whether the
        // coachmark was already seen.
        if (FeatureFlag.ShowActivityTutorial.isEnabled()) {
            showGettingStartedCoachmark()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentScreenerDetailV2Binding.bind(view)
        loadingScreen = LoadingScreen(requireActivity(), true)
        binding.bkButtons.setOnAcceptClickListener { onCtaClick() }
        binding.bkButtons.setOnDeclineClickListener { showDeclineDialog() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Binding is dropped with the view, and pending subscriptions in disposables are cleared
        // at the same point.
        _binding = null
        disposables.clear()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branch order matters: a successful questionnaire closes the activity first. An OK result
        // for the other listed codes, for example 728, sets the flag and refreshes, so processData
        // opens the questionnaire. Any other result, including cancel, resets the flag.
        when {
            requestCode == REQUEST_QUESTIONNAIRE && resultCode == Activity.RESULT_OK -> activity?.finish()
            resultCode == Activity.RESULT_OK
                    && (
                        requestCode == REQUEST_AUTH
                            || requestCode == 444
                            || requestCode == 12345
                        ) -> {
                startingApplication = true
                viewModel.refreshData()
            }

            else -> startingApplication = false
        }
    }

    private fun processData(data: ScreenerDetailViewModel.Data?) {
        // Runs for every emission, even loading or null ones, because it comes before the state
        // check.
        activity?.invalidateOptionsMenu()
        if (data?.state != ScreenerDetailViewModel.State.Loaded) return

        data.screenerDescriptor.apply {
            loadData(this)

            // A logged-out user sees sign-in whatever the session, and sessionId 0 means no
            // session exists yet. For example, a logged-in user with sessionId 42 and the flag set
            // gets the flag cleared, the questionnaire for 42 opened, and the continue label.
            when {
                !userManager.isUserLoggedIn() -> binding.bkButtons.setAcceptButtonText(getString(R.string.sign_in))
                data.sessionId == 0L -> binding.bkButtons.setAcceptButtonText(getString(R.string.bk_details_invite_buttons_apply))
                startingApplication -> {
                    startingApplication = false
                    openQuestionnaire(data.sessionId)
                    binding.bkButtons.setAcceptButtonText(getString(R.string.continue_text))
                }

                else -> binding.bkButtons.setAcceptButtonText(getString(R.string.continue_text))
            }
        }
    }

    private fun loadData(screenerDescriptor: ScreenerDescriptor) {
        // The formatted reward is passed to loadReward together with the raw rewardText, which is
        // only used as the USD subheader.
        val reward = RewardLocal.showCurrency(
            screenerDescriptor.rewardLocal.isConverted,
            screenerDescriptor.rewardLocal.amountStr,
            screenerDescriptor.rewardText
        )
        binding.bkHeader.apply {
            setTitle(screenerDescriptor.name)
            loadImage(screenerDescriptor.billboardURL ?: "")
            setupMissionableDeviceType(false)
            screenerDescriptor.appearance?.logoUrl?.let {
                setupBranding(it, screenerDescriptor.appearance?.name)
            }
            // Chips are cleared before being rebuilt, so repeated loads don't stack duplicates.
            clearChips()
            if (screenerDescriptor.screenerStatus == ScreenerStatus.Testing) {
                buildChips(getString(R.string.bk_details_reward_status_scooters_express_v2_testing))
            }
            if (screenerDescriptor.isXTMatched) {
                addChip(Chips.createXTMatched(requireActivity()))
            }
        }

        if (screenerDescriptor.isBranded) {
            loadBranding(screenerDescriptor.appearance)
        }
        // The reward section is configured only when rewardText is non-null.
        screenerDescriptor.rewardText?.let {
            loadReward(
                screenerDescriptor.rewardType,
                reward,
                screenerDescriptor.rewardLocal.isConverted,
                it
            )
        }
        // Effort is rounded to whole minutes, for example 7.5 gives 8. This code only makes the
        // view visible and never hides it.
        screenerDescriptor.estimatedEffort?.roundToInt()?.let { effort ->
            binding.bkTimeToComplete.apply {
                visibility = View.VISIBLE
                setMinutes(effort, true)
            }
        }
        binding.bkOverview.setOverview(screenerDescriptor.overview ?: "")

        binding.bkRequirements.apply {
            // The list is rebuilt from empty on each load. The answer-questions item is always
            // added, placed after video and before screen recording.
            clear()
            if (screenerDescriptor.isXTMatched) {
                addXTMatchedRequirement()
            }
            if (screenerDescriptor.hasRequirement(ScreenerDescriptor.Requirement.Photo)) {
                addSubmitPhoto()
            }
            if (screenerDescriptor.hasRequirement(ScreenerDescriptor.Requirement.Video)) {
                addSubmitVideo()
            }
            addAnswerQuestions()
            if (screenerDescriptor.hasRequirement(ScreenerDescriptor.Requirement.ScreenRecord)) {
                addRecordScreen()
            }
        }

        binding.bkStartDate.apply {
            // Hidden when the date is empty or whitespace only.
            visibility =
                if (screenerDescriptor.estimatedStartDate.isBlank()) View.GONE else View.VISIBLE
            setStartDate(screenerDescriptor.estimatedStartDate)
        }

        binding.bkMissionableInfo.apply {
            setActivityIcon(R.drawable.ic_bk_application)
            setOnLearnMoreClick {
                IntentHelper.openInAppBrowser(
                    requireActivity(),
                    resources.getString(R.string.prirelor_screener_info_url)
                )
            }
        }
    }

    private fun loadReward(
        rewardType: RewardType?,
        reward: String?,
        isConverted: Boolean,
        rawAmount: String
    ) {
        // Does nothing when rewardType is null, and hides the view for RewardType.None.
        rewardType?.let {
            binding.bkReward.apply {
                visibility = if (it != RewardType.None) View.VISIBLE else View.GONE
                // Converted rewards also show the raw amount in dollars, for example rawAmount
                // "10" gives the subheader "10 USD".
                if (isConverted) {
                    setUkBanner()
                    setRewardSubheader("$rawAmount USD")
                }
                setReward(reward ?: "")
                setStatus("", false)
                setRewardFooter(
                    getString(R.string.bk_details_reward_footer_screeners_applications)
                )
                // The payment email and the edit link are set only when a current user object
                // exists.
                userManager.me?.let { me ->
                    setRewardUserMail(me.paymentEmailForDisplay)
                    setEditPayMailClick {
                        startActivity(IntentHelper.getEditProfileIntent(requireActivity()))
                    }
                }
            }
        }
    }

    private fun loadBranding(appearance: Appearance?) {
        // The company section is filled only for a non-null appearance. Its learn-more action is
        // wired only when url is present.
        appearance?.apply {
            binding.bkAboutCompany.apply {
                visibility = View.VISIBLE
                setCompanyName(name ?: "")
                setCompanyDescription(description ?: "")
                loadLogoUrl(logoUrl ?: "", name)
                url?.let { url ->
                    setOnLearnMoreClick {
                        IntentHelper.openInAppBrowser(
                            requireActivity(),
                            url
                        )
                    }
                }
            }
        }
    }

    private fun onCtaClick() {
        // Sign-in comes first; its result returns through onActivityResult with REQUEST_AUTH.
        if (!userManager.isUserLoggedIn()) {
            startActivityForResult(
                IntentHelper.getLoginIntent(requireActivity(), SCREENER_DETAILS),
                REQUEST_AUTH
            )
            return
        }
        // Returns silently if the view model has not emitted data yet.
        val sessionId = viewModel.data.value?.sessionId ?: return

        // The flag is set before createNewSession, so a later loaded emission with the new
        // non-zero id opens the questionnaire in processData.
        if (sessionId == 0L) {
            startingApplication = true
            viewModel.createNewSession()
        } else {
            openQuestionnaire(sessionId)
        }
    }

    private fun openQuestionnaire(sessionId: Long) {
        // When the guard returns false, nothing is launched here.
        if (!AccessGuard.verifyUserCanContinue(
                Launchable.Fragment(this),
                requireContext(),
                userManager.me,
                true,
                true,
                SCREENER_DETAILS
            )
        ) {
            return
        }

        // An OK result for this request code finishes the host activity in onActivityResult.
        startActivityForResult(
            ResearchKit.createQuestionnaireIntent(requireActivity(), sessionId),
            REQUEST_QUESTIONNAIRE
        )
    }

    private fun showDeclineDialog() {
        // Only the positive button reports the decline to the view model; the negative button just
        // dismisses the dialog.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.scooter_details_decline_dialog_title)
            .setMessage(R.string.scooter_details_decline_dialog_message)
            .setPositiveButton(
                R.string.scooter_details_decline_dialog_positive
            ) { _, _ -> viewModel.notInterested() }
            .setNegativeButton(
                R.string.scooter_details_decline_dialog_negative
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showGettingStartedCoachmark() {
        // Shown only to signed-in users who have not yet seen the coachmark.
        if (!userManager.isUserLoggedIn() || Prefs.hasSeenGettingStartedCoachmark()) {
            return
        }

        startActivity(
            IntentHelper.getGettingStartedIntent(requireContext())
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): ScreenerDetailFragmentV2 =
            ScreenerDetailFragmentV2()

        /**
         * These request codes let onActivityResult tell the results apart. SCREENER_DETAILS is
         * passed as the source to the login intent and to the access guard.
         */
        private const val REQUEST_AUTH = 728
        private const val REQUEST_QUESTIONNAIRE = 987
        private const val SCREENER_DETAILS = "screener_details"
    }
}
