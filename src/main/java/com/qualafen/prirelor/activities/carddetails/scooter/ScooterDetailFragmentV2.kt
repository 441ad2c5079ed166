/*
 * Shows a scooter described by a ScooterDescriptor and drives its sign-in, qualify, begin and
 * continue actions. The view model is scoped to the activity and is observed from onCreate, so
 * every Loaded state goes through processData and then loadData. loadData fills the header,
 * reward, effort, overview, requirements, branding and activity-type widgets in a fixed order;
 * handleExpressV2Closed runs last so its hiding wins. A tap on the main button goes to onCtaClick.
 * It may show a verification bottom sheet, whose confirmation comes back through a fragment result
 * to onConfirmVerif, which either opens the questionnaire or creates a session. The
 * startingApplication flag links a session being created with the next Loaded state, which then
 * opens the questionnaire on its own.
 */
package com.qualafen.prirelor.activities.carddetails.scooter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.prirelor.core.api.model.PaymentMode
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.api.model.ScooterStatus
import com.prirelor.core.api.model.ScooterType
import com.prirelor.core.api.model.SubmissionScoutState
import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.RewardType
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.DateUtils
import com.prirelor.researchkit.ResearchKit
import com.prirelor.researchkit.ui.verification.VerificationEventsProcessor
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon
import com.prirelor.ui_components.Chips
import com.prirelor.ui_components.LoadingScreen
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentScooterDetailV2Binding
import com.qualafen.prirelor.fragments.VerificationBottomSheetFragment
import com.qualafen.prirelor.models.descriptor.ScooterDescriptor
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.launchable.Launchable
import com.qualafen.prirelor.utilities.validation.AccessGuard
import com.qualafen.prirelor.viewmodel.ScooterDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Detail information viewer for a scooter. Supports sign-up, begin, and continue actions.
 */
@AndroidEntryPoint
class ScooterDetailFragmentV2 :
    Hilt_ScooterDetailFragmentV2(R.layout.fragment_scooter_detail_v2) {

    /**
     * REQUEST_QUESTIONNAIRE is the request code passed to startActivityForResult in
     * openQuestionnaire, and onActivityResult matches it to finish the host activity.
     */
    companion object {
        private const val REQUEST_QUESTIONNAIRE = 987

        /**
         * Takes no arguments: all scooter data comes from the activity-scoped
         * ScooterDetailViewModel, not from fragment arguments.
         */
        @JvmStatic
        fun newInstance() = ScooterDetailFragmentV2()
    }

    //region Properties
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var verificationEventsProcessor: VerificationEventsProcessor

    /** Link to the binding, set onViewCreated and unset onDestroyedView */
    private var _binding: FragmentScooterDetailV2Binding? = null

    /**
     * Valid only between onViewCreated and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding: FragmentScooterDetailV2Binding
        get() = _binding!!

    /**
     * The activity is the owner, so the hosting activity and any other fragment using that owner
     * share this instance and its viewState.
     */
    private val viewModel: ScooterDetailViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    private val disposables = CompositeDisposable()
    /**
     * A new LoadingScreen is created for each view in onViewCreated.
     */
    private var loadingScreen: LoadingScreen? = null
    /**
     * Set to true when a new session is requested or an OK result with a refresh code returns.
     * processData consumes it on the next Loaded state with a nonzero sessionId and opens the
     * questionnaire. Any other activity result resets it.
     */
    private var startingApplication = false
    //endregion

    //region Base Class
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself, not the view lifecycle, owns this observer, so states keep arriving
        // across view recreation; processData writes through binding.
        viewModel.viewState.observe(this) { processData(it) }
        // Registered in onCreate, so the verification bottom sheet's confirmation reaches
        // onConfirmVerif even when it arrives before the view is recreated.
        setFragmentResultListener()
    }

    private fun setFragmentResultListener() {
        // The key must equal the one the bottom sheet sets its result under; the request key and
        // bundle are ignored, and only the fact of confirmation matters.
        setFragmentResultListener("result_confirmed_verification") { _, _ ->
            onConfirmVerif()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout is already inflated from the id given to the superclass constructor, so it is
        // only bound here, not inflated.
        _binding = FragmentScooterDetailV2Binding.bind(view)
        loadingScreen = LoadingScreen(requireActivity(), true)

        binding.bkButtons.apply {
            // Handle main call to action
            setOnAcceptClickListener { onCtaClick() }
            // Decline the scooter invite
            setOnDeclineClickListener { showDeclineDialog() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected; any later binding access
        // throws.
        _binding = null

        // Clears the pending subscriptions together with the view, while the composite itself
        // stays usable for a new view.
        disposables.clear()
    }

    /**
     * An OK result from the questionnaire finishes the host activity. An OK result with either
     * refresh code marks an application as starting and reloads data, so the following Loaded
     * state opens the questionnaire. Any other outcome, including a cancel, clears the flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_QUESTIONNAIRE -> {
                    activity?.finish()
                    return
                }
                // This class never starts activities with these two codes; the code only reacts to
                // them by refreshing and setting the flag.
                444,
                12345 -> {
                    startingApplication = true
                    viewModel.refreshData()
                    return
                }
            }
        }
        // Reached for non-OK results and for request codes not listed above.
        startingApplication = false
    }
    //endregion

    /**
     * Main handler function for ViewModel data.
     */
    private fun processData(viewState: ScooterDetailViewModel.ViewState?) {
        // A null state is ignored, so nothing is cleared from the UI.
        viewState ?: return

        when (viewState.state) {
            ScooterDetailViewModel.State.Loaded -> {
                // A Loaded state is expected to carry a descriptor; the !! throws if it does not.
                val descriptor = viewState.descriptor!!

                loadData(descriptor)

                // The button text follows a fixed priority: logged out, then sessionId 0, then a
                // starting application, then continue. For example, a logged-in user with
                // sessionId 0 on a V2 scooter sees the qualify text even if startingApplication is
                // set.
                if (!userManager.isUserLoggedIn) {
                    binding.bkButtons.setAcceptButtonText(getString(R.string.sign_in))
                } else if (viewState.sessionId == 0L) {
                    // if user is logged in and no sessionId then it's a new entry
                    if (descriptor.isV2) {
                        // V2 scooters ask the user to qualify first, while older ones begin
                        // directly.
                        binding.bkButtons.setAcceptButtonText(getString(R.string.bk_details_invite_buttons_qualify))
                    } else {
                        binding.bkButtons.setAcceptButtonText(getString(R.string.bk_details_invite_buttons_begin))
                    }
                } else if (startingApplication) {
                    // a session was just created for this application, so open the questionnaire
                    startingApplication = false
                    // we've already added the data, time to answer questions
                    openQuestionnaire(viewState.sessionId)
                    // Once the questionnaire is launched, a session exists, so the button offers
                    // to continue from now on.
                    binding.bkButtons.setAcceptButtonText(getString(R.string.continue_mission_text))
                } else {
                    // if user is logged in and we have a sessionId then it's re-entry
                    binding.bkButtons.setAcceptButtonText(getString(R.string.continue_mission_text))
                }
                // hide the buttons if scooter is closed
                binding.bkButtons.visibility = if (descriptor.isClosed) View.GONE else View.VISIBLE

                // Checked on every Loaded state of an open V2 scooter, so the dialog appears each
                // time until the preference reports a first Express V2 entry.
                if (descriptor.isV2 && descriptor.isClosed.not()) {
                    if (!Prefs.hasMadeFirstExpressV2Entry()) {
                        EnterExpressV2Dialog.showEnterExpressV2Dialog(
                            parentFragmentManager
                        )
                    }
                }

                // Uses the same check as onCtaClick, so the banner is shown exactly when the main
                // button routes through the verification bottom sheet.
                binding.verifBanner.root.isVisible = viewState.showScoutIDVerification()
            }
            else -> {
                /* no need to handle states that aren't 'Loaded' */
            }
        }
    }

    /**
     * Load the descriptor data into the UI elements
     */
    private fun loadData(descriptor: ScooterDescriptor) {

        // The order matters: loadEstimatedEffort, loadOverview and loadBranding set their sections
        // VISIBLE, and handleExpressV2Closed must come after them to hide those sections for
        // closed V2 scooters.
        loadHeader(descriptor)
        loadBranding(descriptor.isBranded, descriptor.appearance)
        // The stored payout delay is raised by one before display. A stored 2 is shown as 3 days,
        // a null stays null, and so 0 reaches loadReward only when -1 is stored.
        loadReward(
            rewardType = descriptor.rewardType,
            rewardText = descriptor.rewardText,
            submissionState = descriptor.submissionState,
            paidAt = descriptor.paidAt,
            payoutDelayDays = descriptor.payoutDelayDays?.plus(1),
            isV2 = descriptor.isV2,
            submissionFinished = descriptor.submissionFinishedAt?.time,
            isConverted = descriptor.rewardLocal.isConverted,
            amountStr = descriptor.rewardLocal.amountStr,
            paymentMode = descriptor.paymentMode
        )
        // Shows the rounded effort in minutes, plus a caption for V2 Web and Mobile scooters only.
        loadEstimatedEffort(descriptor)
        loadOverview(descriptor)
        loadRequirements(descriptor)
        loadActivityType(descriptor.isV2, descriptor.isClosed, descriptor.scooterType)
        handleExpressV2Closed(descriptor)
    }

    /**
     * Load the header data from the [ScooterDescriptor]
     */
    private fun loadHeader(descriptor: ScooterDescriptor) {
        // A null result here suppresses the reward chip below.
        val currency = RewardLocal.showCurrency(
            descriptor.rewardLocal.isConverted,
            descriptor.rewardLocal.amountStr,
            descriptor.rewardText
        )

        binding.bkHeader.apply {

            setTitle(descriptor.name)
            showXTBadge(descriptor.isXTMatched)
            loadImage(descriptor.billboardURL.orEmpty())

            // Device Type
            if (descriptor.scooterPlatform == ScooterPlatform.Web) {
                // Desktop only
                setupMissionableDeviceType(true, BkMissionableDeviceTypeIcon.DeviceType.Desktop)
            } else {
                // default is desktop and mobile
                setupMissionableDeviceType(false, BkMissionableDeviceTypeIcon.DeviceType.Mobile)
            }

            // Expired is treated like Abandoned for both the reward chip and the status chip.
            val abandoned =
                descriptor.submissionState == SubmissionScoutState.Abandoned ||
                    descriptor.submissionState == SubmissionScoutState.Expired
            // Chips section
            clearChips()
            // Chips are cleared and then added in a fixed order: test mode, reward, XT match, then
            // at most one submission-state chip.
            if (descriptor.scooterStatus == ScooterStatus.Testing) {
                addChip(Chips.createTestMode(requireActivity()))
            }
            // The reward chip needs a currency string and a submission that is not abandoned,
            // expired or rejected.
            if (currency != null &&
                !abandoned &&
                descriptor.submissionState != SubmissionScoutState.Rejected
            ) {
                addChip(
                    Chips.createReward(requireActivity(), currency)
                )
            }
            if (descriptor.isXTMatched) {
                addChip(Chips.createXTMatched(requireActivity()))
            }

            when (descriptor.submissionState) {
                SubmissionScoutState.Abandoned, SubmissionScoutState.Expired -> {
                    addChip(Chips.createRewardAbandoned(requireActivity()))
                }
                SubmissionScoutState.Rejected -> {
                    addChip(Chips.createRewardRejected(requireActivity()))
                }
                SubmissionScoutState.Paid -> {
                    // A Paid submission must carry paidAt; the !! throws otherwise.
                    addChip(Chips.createRewardPaid(requireActivity(), descriptor.paidAt!!))
                }
                SubmissionScoutState.PendingReview -> {
                    addChip(Chips.createRewardPendingReview(requireActivity()))
                }
                SubmissionScoutState.Completed -> {
                    addChip(Chips.createRewardCompleted(requireActivity()))
                }
                else -> {
                    // no chip for other states
                }
            }

            // Depends only on whether a logo URL exists, independent of the isBranded flag that
            // loadBranding checks.
            companyBranding(descriptor)

            // Close Banner
            if (descriptor.isClosed) {
                // The closed date is formatted with !!, so a date that is not today must be
                // non-null.
                val closedDate = descriptor.determineClosedDate()
                // A close date that is today shows a fixed string; any other date uses the
                // locale's medium date format inside the closed-on message.
                val closedDateStr = if (DateUtils.isToday(closedDate)) {
                    getString(R.string.mission_closed_today)
                } else {
                    val dateFormat =
                        android.text.format.DateFormat.getMediumDateFormat(requireContext())
                    dateFormat.format(closedDate!!)
                }
                // The closed banner is shown for any closed scooter here, while
                // handleExpressV2Closed also hides further sections for closed V2 scooters only.
                showCloseBanner(true, getString(R.string.mission_closed_on, closedDateStr))
            } else {
                showCloseBanner(false)
            }
        }
    }

    private fun companyBranding(descriptor: ScooterDescriptor) {
        // With a logo the header shows branding with the scooter name; without one branding is
        // removed, so a logo from an earlier state does not stay.
        descriptor.appearance?.logoUrl?.let {
            binding.bkHeader.setupBranding(it, descriptor.name)
        } ?: run {
            binding.bkHeader.removeBranding()
        }
    }

    /**
     * The reward card is built in layers: currency and subheader first, then footer, status and
     * image per submission state, then the payment email, and finally the external-payment
     * override.
     */
    @SuppressLint("SetTextI18n")
    private fun loadReward(
        rewardType: RewardType?,
        rewardText: String?,
        submissionState: SubmissionScoutState?,
        paidAt: Date?,
        payoutDelayDays: Int?,
        isV2: Boolean,
        submissionFinished: Long?,
        isConverted: Boolean,
        amountStr: String?,
        paymentMode: PaymentMode?,
    ) {
        // When rewardType is null, the whole reward card is left untouched, including its
        // visibility.
        rewardType?.let {
            binding.bkReward.apply {
                // RewardType.None hides the card, but the code below still fills it.
                visibility = if (rewardType == RewardType.None) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // True for every known submission state except InProgress; its negation is passed
                // with the payment email below.
                val acceptedState =
                    submissionState != null && submissionState != SubmissionScoutState.InProgress

                setReward(RewardLocal.showCurrency(isConverted, amountStr, rewardText))
                // A converted amount also shows the original reward text with a USD suffix and a
                // banner; the abandoned and expired branch removes both again.
                if (isConverted) {
                    setRewardSubheader("$rewardText USD")
                    setUkBanner()
                }

                // A null or zero delay gives the 24-hour text, and any other value gives the
                // plural day string. For example, 3 gives the plural form for three days.
                val daysDelayStr = if (payoutDelayDays == null || payoutDelayDays == 0) {
                    getString(R.string.bk_details_reward_footer_scooters_express_v2_delay_period_24_hours)
                } else {
                    resources.getQuantityString(
                        R.plurals.days_lowercase,
                        payoutDelayDays,
                        payoutDelayDays
                    )
                }

                // Each branch sets its own footer, status and image; states not named here fall to
                // the else branch.
                when (submissionState) {
                    SubmissionScoutState.Abandoned, SubmissionScoutState.Expired -> {
                        // An abandoned or expired submission hides the reward line and drops the
                        // converted-currency extras added above.
                        showRewardLine(false)
                        val footerText =
                            getString(R.string.bk_details_reward_footer_scooters_express_v2_abandoned)
                        setRewardFooter(footerText)
                        val imageType =
                            getString(R.string.bk_details_reward_status_scooters_express_v2_abandoned)
                        setStatusImage(imageType, true)
                        removeUkBanner()
                        removeSubheader()
                    }
                    SubmissionScoutState.Rejected -> {
                        showRewardLine(false)
                        val footerText =
                            getString(R.string.bk_details_reward_footer_scooters_express_v2_rejected)
                        setRewardFooter(footerText)
                        val imageType =
                            getString(R.string.bk_details_reward_status_scooters_express_v2_rejected)
                        setStatusImage(imageType, true)
                    }
                    // paidAt is required here as well and is shown in the locale's medium date
                    // format.
                    SubmissionScoutState.Paid -> {
                        val footerText =
                            getString(R.string.bk_details_reward_footer_scooters_express_v2_paid)
                        setRewardFooter(footerText)
                        val format = android.text.format.DateFormat.getMediumDateFormat(
                            requireActivity()
                        ).format(paidAt!!)
                        val statusType =
                            getString(
                                R.string.bk_details_reward_status_scooters_express_v2_paid,
                                format
                            )
                        setStatus(statusType, true)
                        removeSubtitleForPaidState()
                        val imageType =
                            getString(R.string.bk_details_reward_image_scooters_express_v2_paid)
                        setStatusImage(imageType, true)
                    }
                    // The pending status date is the finish time plus the delay in days. For
                    // example, a delay of 3 gives a date three days after submissionFinished.
                    SubmissionScoutState.PendingReview -> {
                        val payoutDelayDaysFormatted =
                            getString(
                                R.string.bk_details_reward_footer_scooters_express_v2_pending_review,
                                daysDelayStr
                            )
                        setRewardFooter(payoutDelayDaysFormatted)

                        // A null delay counts as 0 days here, so the date is the finish time
                        // itself.
                        val paymentPending =
                            getString(
                                R.string.bk_details_reward_status_scooters_express_v2_payment_pending_date,
                                setPayoutDelay(
                                    submissionFinished,
                                    payoutDelayDays ?: 0
                                )
                            )
                        setStatus(paymentPending, true)

                        setSubStatus(
                            getString(
                                R.string.bk_details_reward_footer_scooters_express_v2_delay_period_days,
                                payoutDelayDays
                            ),
                            true
                        )
                        setStatusImage(
                            getString(R.string.bk_details_reward_image_scooters_express_v2_pending),
                            true
                        )
                    }
                    // Only a V2 scooter with a nonzero delay gets the new footer; all others get
                    // the old footer with the same delay string.
                    SubmissionScoutState.InProgress -> {

                        val texts = if (isV2 && payoutDelayDays != null && payoutDelayDays != 0) {
                            getString(
                                R.string.bk_details_reward_footer_scooters_express_v2_new,
                                daysDelayStr
                            )
                        } else {
                            getString(
                                R.string.bk_details_reward_footer_scooters_express_v2_old,
                                daysDelayStr
                            )
                        }
                        setRewardFooter(texts)
                        setStatus(null, false)
                    }
                    else -> {
                        // For V2 with a nonzero delay the v1 footer is paired with a delay status.
                        // V2 without a delay gets the old V2 footer with the 24-hour text. Non-V2
                        // gets the v1 footer and no status.
                        val footerText =
                            if (isV2 && payoutDelayDays != null && payoutDelayDays != 0) {
                                getString(R.string.bk_details_reward_footer_scooters_express_v1)
                            } else if (isV2) {
                                getString(
                                    R.string.bk_details_reward_footer_scooters_express_v2_old,
                                    daysDelayStr
                                )
                            } else {
                                getString(R.string.bk_details_reward_footer_scooters_express_v1)
                            }
                        setRewardFooter(footerText)

                        if (isV2 && payoutDelayDays != null && payoutDelayDays != 0) {
                            val infoSubText = getString(
                                R.string.bk_details_reward_footer_scooters_express_v2_delay_period_days,
                                payoutDelayDays
                            )
                            setStatus(infoSubText, true)
                        } else {
                            setStatus(null, false)
                        }
                    }
                }
                // An empty string is shown when no current user or payment email is known.
                val paypalData = userManager.me?.paymentEmailForDisplay.orEmpty()

                setRewardUserMail(paypalData, !acceptedState)
                // Opens profile editing, where the payment email shown above can be changed.
                setEditPayMailClick {
                    startActivity(IntentHelper.getEditProfileIntent(requireActivity()))
                }
                // This runs after the state branches so that, for external payments, it overrides
                // whatever footer, status and sub status they set.
                if (paymentMode == PaymentMode.External) {
                    // external payments have no footer text
                    setRewardFooter("")
                    // clear the status
                    setStatus(null, false)
                    // also clear the sub status
                    setSubStatus(null, false)
                }
            }
        }
    }

    /**
     * Returns the expected payout day as a localized month name and two-digit day, computed from
     * the submission finish time plus the delay.
     */
    private fun setPayoutDelay(submissionFinishedAt: Long?, payoutDelayDays: Int): String {
        // sDate is the submission finished time plus the payout delay
        val sDate = Calendar.getInstance().apply {
            // When no finish time is known, the current time is kept as the starting point.
            submissionFinishedAt?.let {
                // A known finish time, in epoch milliseconds, replaces the current time as the
                // starting point.
                time = Date(it)
            }
            // Calendar.add rolls over month and year ends. For example, 3 days after the last day
            // of a month lands on the third of the next month, and a delay of 0 leaves the day
            // unchanged.
            add(Calendar.DATE, payoutDelayDays)
        }.time

        return android.text.format.DateFormat.format("MMMM dd", sDate).toString()
    }

    private fun loadEstimatedEffort(descriptor: ScooterDescriptor) {
        // When no effort is set, the section keeps whatever visibility it already had.
        descriptor.estimatedEffort?.let { effort ->
            val minutes = effort.roundToInt()
            binding.bkTimeToComplete.apply {
                visibility = View.VISIBLE

                setMinutes(minutes, false)
                // Only V2 Web and V2 Mobile scooters get a caption, each showing
                // minutesToCompleteSubmission; Any and the other platforms clear it.
                if (descriptor.isV2 &&
                    ScooterPlatform.Web == descriptor.scooterPlatform
                ) {
                    setCaption(
                        getString(
                            R.string.bk_details_time_to_complete_caption_express_v2,
                            descriptor.minutesToCompleteSubmission
                        ),
                        true
                    )
                } else if (descriptor.isV2 &&
                    ScooterPlatform.Mobile == descriptor.scooterPlatform
                ) {
                    setCaption(
                        getString(
                            R.string.bk_details_time_to_complete_caption_mobile_v2,
                            descriptor.minutesToCompleteSubmission
                        ),
                        true
                    )
                } else {
                    setCaption(null, false)
                }
            }
        }
    }

    private fun loadOverview(descriptor: ScooterDescriptor) {
        binding.bkOverview.apply {
            // V2 makes the section visible and replaces the text only when an overview exists.
            // Non-V2 leaves visibility alone and writes an empty string for a missing overview.
            if (descriptor.isV2) {
                visibility = View.VISIBLE
                descriptor.overview?.let { text ->
                    setOverview(text)
                }
            } else {
                setOverview(descriptor.overview.orEmpty())
            }
        }
    }

    /**
     * Handle the requirements of the scooter.
     */
    private fun loadRequirements(descriptor: ScooterDescriptor) {
        binding.bkRequirements.apply {
            // Clearing first stops the rows from being added twice when several Loaded states
            // arrive.
            clear()

            // For V2 the rows come in a fixed order: XT match, apply on mobile, begin-within time,
            // and then the rows for the type.
            if (descriptor.isV2) {
                if (descriptor.isXTMatched) {
                    addXTMatchedRequirement()
                }
                addApplyOnMobile()
                descriptor.minutesToCompleteSubmission?.let {
                    addBeginWithinMinutes(it)
                }
                // A V2 descriptor must have a scooterType; null throws here, before
                // loadActivityType, which has its own null branch, is reached.
                when (descriptor.scooterType) {
                    ScooterType.Usability, ScooterType.Intercept -> {
                        // Usability and Intercept share the same requirements:
                        // ScooterPlatform 'Web' means the user must be on desktop
                        if (descriptor.scooterPlatform == ScooterPlatform.Web) {
                            addCompleteOnDesktop()
                        }
                    }
                    ScooterType.Classic -> {
                        if (descriptor.scooterPlatform == ScooterPlatform.Web) {
                            addCompleteOnDesktop()
                        }

                        if (descriptor.hasRequirement(ScooterDescriptor.Requirement.Photo)) {
                            addSubmitPhoto()
                        }
                        if (descriptor.hasRequirement(ScooterDescriptor.Requirement.Video)) {
                            addSubmitVideo()
                        }
                        addAnswerQuestions()
                        if (descriptor.hasRequirement(ScooterDescriptor.Requirement.ScreenRecord)) {
                            // Unknown, Null and null platforms add no screen-record row even when
                            // that requirement is set.
                            when (descriptor.scooterPlatform) {
                                ScooterPlatform.Any -> addRecordYourScreenAny()
                                ScooterPlatform.Mobile -> addRecordYourScreenMobile()
                                ScooterPlatform.Web -> addRecordYourScreenDesktop()
                                ScooterPlatform.Unknown, ScooterPlatform.Null, null -> {
                                    // do nothing
                                }
                            }
                        }
                    }
                    null -> throw IllegalArgumentException("ScooterType should not be null")
                }
            } else {
                // Non-V2 scooters list photo, video, questions and screen recording in that order,
                // with one generic screen-record row.
                if (descriptor.hasRequirement(ScooterDescriptor.Requirement.Photo)) {
                    addSubmitPhoto()
                }
                if (descriptor.hasRequirement(ScooterDescriptor.Requirement.Video)) {
                    addSubmitVideo()
                }
                addAnswerQuestions()
                if (descriptor.hasRequirement(ScooterDescriptor.Requirement.ScreenRecord)) {
                    addRecordScreen()
                }
            }
        }
    }

    /**
     * Load the branding information for companies.
     */
    private fun loadBranding(isBranded: Boolean, appearance: Appearance?) {
        // A non-branded scooter always hides the company section. A branded one with a null
        // appearance leaves the section as it was.
        if (!isBranded) {
            binding.bkAboutCompany.visibility = View.GONE
            return
        }
        appearance?.let {
            binding.bkAboutCompany.apply {
                visibility = View.VISIBLE
                setCompanyName(it.name.orEmpty())
                setCompanyDescription(it.description.orEmpty())
                loadLogoUrl(it.logoUrl.orEmpty(), it.name)
                // The learn-more action is attached only when the appearance has a URL.
                it.url?.let { url ->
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

    /**
     * Format the information about the activity type that a mission is.
     */
    private fun loadActivityType(isV2: Boolean, closed: Boolean, scooterType: ScooterType?) {
        binding.bkMissionableInfo.apply {
            // The icon and texts depend on isV2 first; scooterType matters only for V2.
            setActivityIcon(if (isV2) R.drawable.ic_bk_express_usability_study else R.drawable.ic_bk_express_mission)

            // A V2 scooter without a type falls back to the V1 name but keeps a V2 description.
            val name = if (isV2) {
                when (scooterType) {
                    ScooterType.Classic -> getString(R.string.bk_details_missionable_info_description_media_survey)
                    ScooterType.Usability -> getString(R.string.bk_details_missionable_info_description_usability)
                    ScooterType.Intercept -> getString(R.string.bk_details_missionable_info_description_intercept_label)
                    null -> getString(R.string.bk_details_missionable_info_name_express_v1)
                }
            } else {
                getString(R.string.bk_details_missionable_info_name_express_v1)
            }
            setName(name)

            val description = if (isV2) {
                when (scooterType) {
                    ScooterType.Classic -> getString(R.string.bk_details_missionable_info_description_express_v2_media_survey)
                    ScooterType.Usability -> getString(R.string.bk_details_missionable_info_description_express_v2_usability_study)
                    ScooterType.Intercept -> getString(R.string.bk_details_missionable_info_description_intercept_description)
                    null -> getString(R.string.bk_details_missionable_info_description_express_v2)
                }
            } else {
                getString(R.string.bk_details_missionable_info_description_express_v1)
            }
            setDescription(description)

            // A closed scooter gets no learn-more action here.
            if (!closed) {
                setOnLearnMoreClick {
                    IntentHelper.openInAppBrowser(
                        requireActivity(),
                        if (isV2) {
                            resources.getString(R.string.prirelor_express_mission_v2_info_url)
                        } else {
                            resources.getString(R.string.prirelor_express_mission_v1_info_url)
                        }
                    )
                }
            }
        }
    }

    /**
     * The Express V2 closed state has different requirements
     */
    private fun handleExpressV2Closed(descriptor: ScooterDescriptor) {
        // A closed V2 scooter hides the device type, company, overview, effort and requirements,
        // leaving the header, reward and activity type.
        if (descriptor.isV2 && descriptor.isClosed) {
            binding.bkHeader.setupMissionableDeviceType(false)
            binding.bkAboutCompany.visibility = View.GONE
            binding.bkOverview.visibility = View.GONE
            binding.bkTimeToComplete.visibility = View.GONE
            binding.bkRequirements.visibility = View.GONE
        }
    }

/*
================================================================================================
  = Button Handling
================================================================================================
*/

    private fun onCtaClick() {
        // Works on the latest cached state; a null state skips verification and goes straight to
        // onConfirmVerif.
        val state = viewModel.viewState.value
        if (state != null && state.showScoutIDVerification()) {
            val descriptor = state.descriptor!!
            // The bottom sheet's confirmation comes back through the fragment result registered in
            // onCreate, which calls onConfirmVerif.
            VerificationBottomSheetFragment.show(
                parentFragmentManager,
                descriptor.garsavexTimerInMinutes,
                descriptor.scooterId
            )
        } else {
            onConfirmVerif()
        }
    }

    private fun onConfirmVerif() {
        // Proceeds only when the guard reports the user can continue; otherwise nothing below
        // runs.
        val hasVerifiedAccount = AccessGuard.verifyUserCanContinue(
            Launchable.Fragment(this),
            requireContext(),
            userManager.me,
            true,
            true,
            "express_mission_details"
        )
        if (hasVerifiedAccount) {
            // Without a loaded state the session id is null and the tap does nothing.
            val id: Long? = viewModel.viewState.value?.sessionId
            id?.let { sessionId ->
                if (sessionId == 0L) {
                    // no session yet, create one; the questionnaire opens once it is loaded
                    startingApplication = true
                    // The view model creates the session; the next Loaded state then carries a
                    // nonzero sessionId, and processData opens the questionnaire because the flag
                    // is set.
                    viewModel.createNewSession()
                } else {
                    // we've already added the data, time to answer questions
                    openQuestionnaire(sessionId)
                }
            }
        }
    }

    /**
     * Open the questionnaire activity for the current sessionId
     * Only open if the user has verified their info
     */
    private fun openQuestionnaire(sessionId: Long) {
        // The intent is built before the access check, and the check runs again here because
        // processData calls this directly, not only through onConfirmVerif.
        val questionnaireIntent = ResearchKit.createQuestionnaireIntent(requireActivity(), sessionId)
        if (
            AccessGuard.verifyUserCanContinue(
                Launchable.Fragment(this),
                requireContext(),
                userManager.me,
                true,
                true,
                "express_mission_details"
            )
        ) {
            // An OK result for this code finishes the host activity in onActivityResult.
            startActivityForResult(questionnaireIntent, REQUEST_QUESTIONNAIRE)
        }
    }

    /**
     * Cancel option if not interested in the scooter
     */
    private fun showDeclineDialog() {
        // Confirming marks the scooter as not interesting through the view model, while the
        // negative button only closes the dialog.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.scooter_details_decline_dialog_title)
            .setMessage(R.string.scooter_details_decline_dialog_message)
            .setPositiveButton(R.string.scooter_details_decline_dialog_positive) { _, _ ->
                viewModel.notInterested()
            }
            .setNegativeButton(R.string.scooter_details_decline_dialog_negative) { d, _ -> d.dismiss() }
            .show()
    }
}
