/*
 * Shows the screen that follows a completed scooter task. onCreateView reads the arguments that
 * newInstance packed, requires a positive scooter id, observes the view model's state and then
 * calls the model's init. A Loading state shows a blocking loading screen, and a Loaded state
 * fills in the outro text, the reward and pay-date section and a verification banner. The feedback
 * icons open a feedback dialog, and a "feedback_submitted" fragment result replaces the icons with
 * a sent notice. The toolbar and the call-to-action button both close the screen through the host
 * activity.
 */
package com.prirelor.researchkit.ui.announcement

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.prirelor.core.api.model.PaymentMode
import com.prirelor.core.api.model.RecruitType
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.IFeatures
import com.prirelor.graphql.core.api.type.GarsavexSessionStatus
import com.prirelor.markup.applyMarkup
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentScooterCompleteBinding
import com.prirelor.researchkit.ui.feedback.ScoutFeedbackFragment
import com.prirelor.ui_components.HtmlCompat
import com.prirelor.ui_components.LoadingScreen
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Shown after user taps complete and completes
 */

@AndroidEntryPoint
class ScooterCompletedFragment : Hilt_ScooterCompletedFragment() {

    /**
     * Backing field for the binding. It is set in onCreateView and cleared in onDestroyView, so
     * the fragment holds no views after they are gone.
     */
    private var _viewBinding: FragmentScooterCompleteBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val viewBinding: FragmentScooterCompleteBinding
        get() = _viewBinding!!

    /**
     * Created in onCreateView before the state observer is registered, because both Loading and
     * Loaded states use it.
     */
    private lateinit var loadingScreen: LoadingScreen

    private val viewModel: ScooterCompletedViewModel by viewModels()

    /**
     * Once arguments exist, this is read with getLong and a -1 default, so a null id given to
     * newInstance arrives here as -1 rather than null.
     */
    private var submissionId: Long? = null

    /**
     * -1 marks "not supplied", and onCreateView rejects any value that is not above zero.
     */
    private var scooterId: Long = -1L
    private var showFeedback = true
    private var selectedIcon: View? = null

    companion object {
        private const val EXTRA_IS_V2 = "is_v2"
        private const val EXTRA_PAYOUT_DAYS_DELAY = "payout_days_delay"
        private const val EXTRA_CUSTOM_MESSAGE = "custom_message"
        private const val EXTRA_ESTIMATED_REWARD = "estimated_reward"
        private const val EXTRA_SCOOTER_ID = "scooter_id"
        private const val EXTRA_SHOW_FEEDBACK = "show_feedback"
        private const val EXTRA_SUBMISSION_ID = "submission_id"

        /**
         * Packs every value into the argument bundle so it survives re-creation. The submission
         * parameter is stored under the estimated-reward key and is read back later as the
         * estimated reward.
         */
        fun newInstance(
            isV2 : Boolean,
            payoutDaysDelay : Int,
            customMessage: String?,
            submission: String?,
            scooterId: Long?,
            showFeedback: Boolean = true,
            submissionId: Long?,
        ) =
            ScooterCompletedFragment().apply {
                arguments = bundleOf(
                    EXTRA_IS_V2 to isV2,
                    EXTRA_PAYOUT_DAYS_DELAY to payoutDaysDelay,
                    EXTRA_CUSTOM_MESSAGE to customMessage,
                    EXTRA_ESTIMATED_REWARD to submission,
                    EXTRA_SCOOTER_ID to scooterId,
                    EXTRA_SHOW_FEEDBACK to showFeedback,
                    EXTRA_SUBMISSION_ID to submissionId
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentScooterCompleteBinding.inflate(inflater, container, false)
        loadingScreen = LoadingScreen(activity, true)

        arguments?.run {
            // A null or missing scooter id comes back as -1 here.
            scooterId = getLong(EXTRA_SCOOTER_ID, -1L)
            showFeedback = getBoolean(EXTRA_SHOW_FEEDBACK, true)
            submissionId = getLong(EXTRA_SUBMISSION_ID, -1L)
        }

        // Fails fast with IllegalArgumentException when no positive scooter id was given, before
        // any observer or load starts.
        require(scooterId > 0)
        // Tied to the view lifecycle, so states stop arriving once the view is destroyed. The !!
        // assumes the model never posts null.
        viewModel.viewState.observe(viewLifecycleOwner) {
            processViewState(it!!)
        }
        viewModel.init(scooterId, submissionId)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        viewBinding.run {
            viewBinding.toolbar.setNavigationOnClickListener { closeScreen() }
            cta.setOnClickListener { closeScreen() }
            feedbackIcons.run {
                scoutFeedbackTitle.text = getString(R.string.scout_feedback_mission_title)

                // Each icon passes its own drawable, plus the scooter id as text, to the feedback
                // dialog.
                iconGood.setOnClickListener {
                    openFeedback(R.drawable.scout_feedback_good, scooterId.toString())
                }

                iconOkay.setOnClickListener {
                    openFeedback(R.drawable.scout_feedback_meh, scooterId.toString())
                }

                iconPoor.setOnClickListener {
                    openFeedback(R.drawable.scout_feedback_poor, scooterId.toString())
                }

                // The icon row appears only when the caller allowed feedback and the ScoutFeedback
                // flag is on for this scooter. Otherwise it takes no space.
                root.visibility = if(showFeedback && FeatureFlag.ScoutFeedback.isEnabled(IFeatures.Missionable.Scooter, scooterId)) View.VISIBLE else View.GONE
            }

            // The custom message view stays in its layout default unless a non-null message was
            // passed. applyMarkup renders the message into the view.
            requireArguments().getString(EXTRA_CUSTOM_MESSAGE)?.let {
                viewBinding.customMessage.run {
                    visibility = View.VISIBLE
                    applyMarkup(this, it)
                }
            }
        }
        // Scoped to this fragment's lifecycle. When a result under "feedback_submitted" reaches
        // the parent manager, the icons are swapped for the sent notice.
        parentFragmentManager.setFragmentResultListener("feedback_submitted", this) { _, _ ->
            setSupportBanner()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the framework action bar while this screen is in front. onStop shows it again, so
        // the bar is back once the user leaves.
        requireActivity().actionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().actionBar?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    /**
     * Loading only shows the overlay. Loaded hides it and rebuilds every dynamic section, so a
     * repeated Loaded state redraws the screen from the new values.
     */
    private fun processViewState(viewState: ScooterCompletedViewModel.ViewState) {
        when (viewState) {
            is ScooterCompletedViewModel.ViewState.Loading -> {
                loadingScreen.show()
            }
            is ScooterCompletedViewModel.ViewState.Loaded -> {
                loadingScreen.hide()

                buildOutroMessage(viewState)
                buildRewardSection(viewState)

                // APPROVED shows the success text, SUBMITTED shows the pending text, and any other
                // status, null included, hides the banner.
                if (viewState.garsavexSessionStatus == GarsavexSessionStatus.APPROVED) {
                    viewBinding.verifBannerBody.text =
                        getString(R.string.verification_banner_body_success)
                    viewBinding.verifBanner.visibility = View.VISIBLE
                } else if (viewState.garsavexSessionStatus == GarsavexSessionStatus.SUBMITTED) {
                    viewBinding.verifBannerBody.text =
                        getString(R.string.verification_banner_body_pending)
                    viewBinding.verifBanner.visibility = View.VISIBLE
                } else {
                    viewBinding.verifBanner.visibility = View.GONE
                }
            }
        }
    }

    private fun setSupportBanner() {
        viewBinding.feedbackIcons.feedbackIconContainer.visibility = View.GONE
        viewBinding.feedbackSent.root.visibility = View.VISIBLE
    }

    private fun buildOutroMessage(viewState: ScooterCompletedViewModel.ViewState.Loaded) {

        // Bring-your-own-scooter recruits get a fixed message. All others get the payout
        // description built from the arguments.
        if (viewState.recruitType == RecruitType.BYOS) {
            viewBinding.outroMessage.text =
                getString(R.string.opp_complete_description_scooter_v2_byo_manual)
        }else{
            viewBinding.outroMessage.text = buildDescriptionBody()
        }
    }

    private fun buildDescriptionBody(): CharSequence {

        val isV2 = requireArguments().getBoolean(EXTRA_IS_V2)
        // One day is added to the stored delay, and a missing key reads as 0, giving 1. A stored 2
        // shows as "3" days, and only a stored value of -1 or less falls back to the default
        // wording.
        val delay = requireArguments().getInt(EXTRA_PAYOUT_DAYS_DELAY) + 1

        // Non-V2 screens use this plain text. V2 embeds either the day count or the default
        // wording into its own template.
        val body = getString(R.string.opp_complete_description_scooter)
        val bodyV2 = if (isV2) {
            getString(
                R.string.opp_complete_description_scooter_v2,
                if (delay > 0) {
                    getString(
                        R.string.opp_complete_description_scooter_payout_delay_days,
                        delay.toString()
                    )
                } else {
                    getString(R.string.opp_complete_description_scooter_payout_delay_days_default)
                }
            )
        } else {
            body
        }

        // The chosen string is parsed as HTML so that its tags render as styling.
        return HtmlCompat.fromHtml(bodyV2)
    }

    private fun buildRewardSection(viewState: ScooterCompletedViewModel.ViewState.Loaded) {

        // Hide the reward section when scooter is BYOS or external
        if (viewState.recruitType == RecruitType.BYOS || viewState.paymentMode == PaymentMode.External) {
            viewBinding.llRewardPmt.visibility = View.GONE
            viewBinding.exploreHeaderUk.visibility = View.GONE
        } else {
            // Only reached for non-BYOS rewards whose payment mode is not External.
            viewBinding.llRewardPmt.visibility = View.VISIBLE

            // A missing local reward counts as not converted.
            val isConverted = viewState.rewardLocal?.isConverted ?: false

            val amountStr = viewState.rewardLocal?.amountStr
            val estimatedReward = requireArguments().getString(EXTRA_ESTIMATED_REWARD)

            // The pay date shown is always eight days from today, whatever the payout-delay
            // argument says.
            viewBinding.tvStatus.text =
                getString(R.string.opp_complete_description_paydate_scooter_v2, setCurrentDatePlus8())

            // Gets the converted flag, the local amount text and the estimated reward from the
            // arguments.
            viewBinding.tvReward.text =
                RewardLocal.showCurrency(isConverted, amountStr, estimatedReward)

            // For a converted reward, the estimated amount from the arguments is also shown under
            // the main figure, labelled USD, and the exploreHeaderUk view is revealed.
            if (isConverted) {
                viewBinding.tvRewardSubheader.visibility = View.VISIBLE
                viewBinding.exploreHeaderUk.visibility = View.VISIBLE

                viewBinding.tvRewardSubheader.text = "$estimatedReward USD"
            }

            // Remove reward and payment status container if the payment mode is external
            if (viewState.paymentMode == PaymentMode.External) {
                viewBinding.viewSeparator.visibility = View.GONE
                viewBinding.tvStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Adds eight calendar days to the device's current time and formats the result as a localized
     * full month name plus a two-digit day. For example, day 25 of a 30-day month becomes day 03
     * of the next month.
     */
    private fun setCurrentDatePlus8(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 8)
        return DateFormat.format("MMMM dd", calendar.time).toString()
    }

    /**
     * A host that implements OnClose decides how to close. Any other host is finished with
     * RESULT_OK.
     */
    private fun closeScreen() {
        val activity = requireActivity()
        if (activity is OnClose) {
            activity.onAnnouncementClosed()
        } else {
            activity.setResult(AppCompatActivity.RESULT_OK)
            activity.finish()
        }
    }

    /**
     * Shows the dialog on the activity's fragment manager rather than on this fragment's parent.
     * It passes this fragment's name as the source and the submission id read from the arguments.
     */
    private fun openFeedback(img: Int, screenerId: String) {
        val fragmentManager = requireActivity().supportFragmentManager
        ScoutFeedbackFragment.show(fragmentManager, img, screenerId, "ScooterCompletedFragment", submissionId)
    }

    /**
     * Lets a host activity handle closing itself instead of being finished by this fragment.
     */
    interface OnClose {
        fun onAnnouncementClosed()
    }
}
