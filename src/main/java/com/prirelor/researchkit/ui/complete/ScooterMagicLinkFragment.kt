package com.prirelor.researchkit.ui.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import com.prirelor.core.api.model.ScooterType
import com.prirelor.core.user.UserManager
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentMagicLinkBinding
import com.prirelor.researchkit.databinding.FragmentMagicLinkMediaStudyBinding
import com.prirelor.researchkit.databinding.FragmentMagicLinkUsabilityStudyBinding
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.ui.ScooterMagicLinkViewModel
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class ScooterMagicLinkFragment : Hilt_ScooterMagicLinkFragment() {
    private var _rootBinding: FragmentMagicLinkBinding? = null
    private var mBinding: FragmentMagicLinkMediaStudyBinding? = null
    private var uBinding: FragmentMagicLinkUsabilityStudyBinding? = null

    private val rootBinding get() = checkNotNull(_rootBinding)

    private val viewModel: ScooterMagicLinkViewModel by activityViewModels()
    private val questionnaireViewModel: QuestionnaireViewModel by activityViewModels()

    @Inject
    lateinit var userManager: UserManager

    private var suppressIntro: Boolean = false
    private var scooterType: ScooterType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            suppressIntro = it.getBoolean(EXTRA_SUPPRESS_INTRO, false)
            // This is null when newInstance got no scooterType. In that case the type is taken
            // later from the Loaded view state.
            scooterType = it.getSerializable(EXTRA_SCOOTER_TYPE) as ScooterType?
        }
        getArgsData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _rootBinding = FragmentMagicLinkBinding.inflate(inflater, container, false)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState().observe(viewLifecycleOwner) { processViewState(it) }
        viewModel.linkSent.observe(viewLifecycleOwner) {
            // The mask is hidden on every emission, whether or not the link was sent.
            rootBinding.loadingMask.visibility = View.GONE
            if (it) {
                // A null type falls back to the media animation, the same as Classic and
                // Intercept.
                when (scooterType) {
                    ScooterType.Classic -> resendEmailAnimationMedia()
                    ScooterType.Usability -> resendEmailAnimationUsability()
                    ScooterType.Intercept -> resendEmailAnimationMedia()
                    null -> resendEmailAnimationMedia()
                }
            }
        }
        viewModel.notInterested.observe(viewLifecycleOwner) {
            // Leaves the screen only when the flag is true. A false emission does nothing.
            if (it)
                requireActivity().onBackPressed()
        }
    }

    private fun getArgsData() {
        arguments?.let {
            // Bundle.getLong and getInt return 0 for absent keys. Without a beginTimestamp the
            // date becomes the epoch (Date(0)), and without minutesToComplete the value is 0.
            viewModel.init(
                it.getLong(EXTRA_SCOOTER_ID),
                Date(it.getLong(EXTRA_BEGIN_TIMESTAMP)),
                it.getInt(EXTRA_MINUTE_TO_COMPLETE),
                it.getSerializable(EXTRA_SCOOTER_TYPE) as ScooterType?
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops all bindings so the destroyed view hierarchy is not held past the view lifecycle.
        _rootBinding = null
        mBinding = null
        uBinding = null
    }

    private fun processViewState(viewState: ScooterMagicLinkViewModel.ViewState) {
        when (viewState) {
            is ScooterMagicLinkViewModel.ViewState.Loaded -> processLoaded(viewState)
            is ScooterMagicLinkViewModel.ViewState.Loading -> processLoading()
            is ScooterMagicLinkViewModel.ViewState.Error -> processError()
        }
    }

    private fun processLoaded(viewState: ScooterMagicLinkViewModel.ViewState.Loaded) {
        // An argument value wins over the loaded one. The field is only filled from the view state
        // when no type came in the arguments, so the linkSent branch and the transition listener
        // then pick the right layout.
        scooterType ?: run { scooterType = viewState.scooterType }
        rootBinding.loadingMask.visibility = View.GONE
        when (viewState.scooterType) {
            ScooterType.Classic -> loadComponentsMedia(viewState)
            ScooterType.Usability -> loadComponentsUsability(viewState)
            else -> loadComponentsMedia(viewState)
        }
    }

    private fun processLoading() {
        rootBinding.loadingMask.visibility = View.VISIBLE
    }

    private fun processError() {
        rootBinding.loadingMask.visibility = View.GONE
        setupErrorDialog()
    }

    // MEDIA
    private fun setupMediaLayout(): FragmentMagicLinkMediaStudyBinding {
        val tempBinding = rootBinding

        // A ViewStub can only be inflated once, so the binding is kept and reused on later Loaded
        // states. The binding is nulled in onDestroyView because the next view brings a fresh
        // stub.
        if (mBinding == null)
            mBinding = FragmentMagicLinkMediaStudyBinding.bind(tempBinding.mediaStub.inflate())

        // The media and usability layouts share one root. Only one is kept visible, so switching
        // study type hides the other.
        mBinding?.root?.visibility = View.VISIBLE
        uBinding?.root?.visibility = View.GONE

        return checkNotNull(mBinding).apply {
            btnDecline.setOnClickListener { setupNotInterestedDialog() }

            closeButton.setOnClickListener {
                // Inside a QuestionnaireActivity, closing goes through the shared questionnaire
                // view model. Any other host activity is simply finished.
                when (requireActivity()) {
                    is QuestionnaireActivity -> questionnaireViewModel.complete()
                    else -> requireActivity().finish()
                }
            }
            linkSendConfirmation.text =
                getString(R.string.magic_link_email_pop_up, userManager.me?.email)
            resendButton.setOnClickListener {
                viewModel.sendLink()
            }
        }
    }

    private fun loadComponentsMedia(viewState: ScooterMagicLinkViewModel.ViewState.Loaded) {
        val tempBinding = setupMediaLayout()
        tempBinding.apply {
            // Main Content
            magicLinkHeader2.text = getString(R.string.magic_link_header_2)
            magicLinkSubHeader2.text = getString(
                R.string.magic_link_subHeader_2,
                viewState.minutesToComplete,
                viewState.estimatedEffort.roundToInt()
            )
            magicLinkCountdown.apply {
                // BYO and manual-recruit studies show no countdown chip. They only arm the
                // middle-to-end transition and get no resend listener chain.
                if (viewState.isBYO || viewState.isManualRecruit) {
                    removeChip()
                } else {
                    addIcon(R.drawable.ic_bk_timer_16, viewState.scooterType.name)
                    addText(getString(R.string.magic_link_countdown, viewState.minutesToComplete))
                }
            }
        }

        if (viewState.isBYO || viewState.isManualRecruit) {
            armAnimationMedia()
        } else {
            setupTransitions(tempBinding.root)
        }

        // Jumps the MotionLayout straight to the end of its current transition, so the intro
        // animation is skipped.
        if (suppressIntro) {
            tempBinding.root.progress = 1.0f
        }
    }

    // USABILITY
    private fun setupUsabilityLayout(): FragmentMagicLinkUsabilityStudyBinding {
        val tempBinding = rootBinding

        // A ViewStub can only be inflated once, so the binding is kept across repeated Loaded
        // states.
        if (uBinding == null)
            uBinding =
                FragmentMagicLinkUsabilityStudyBinding.bind(tempBinding.usabilityStub.inflate())
        mBinding?.root?.visibility = View.GONE
        uBinding?.root?.visibility = View.VISIBLE

        return checkNotNull(uBinding).apply {
            btnDecline.setOnClickListener { setupNotInterestedDialog() }

            closeButton.setOnClickListener {
                when (requireActivity()) {
                    is QuestionnaireActivity -> questionnaireViewModel.complete()
                    else -> requireActivity().finish()
                }
            }
            linkSendConfirmation.text =
                getString(R.string.magic_link_email_pop_up, userManager.me?.email)
            resendButton.setOnClickListener {
                viewModel.sendLink()
            }
        }
    }

    private fun loadComponentsUsability(viewState: ScooterMagicLinkViewModel.ViewState.Loaded) {
        val tempBinding = setupUsabilityLayout()
        tempBinding.apply {
            // Main Content
            magicLinkHeader2.text = getString(R.string.magic_link_header_2)
            magicLinkSubHeader2.text = getString(
                R.string.magic_link_subHeader_2,
                viewState.minutesToComplete,
                viewState.estimatedEffort.roundToInt()
            )
            magicLinkCountdown.apply {
                if (viewState.isBYO || viewState.isManualRecruit) {
                    removeChip()
                } else {
                    addIcon(R.drawable.ic_bk_timer_16, viewState.scooterType.name)
                    addText(getString(R.string.magic_link_countdown, viewState.minutesToComplete))
                }
            }
        }

        if (viewState.isBYO || viewState.isManualRecruit) {
            armAnimationUsability()
        } else {
            setupTransitions(tempBinding.root)
        }

        if (suppressIntro) {
            tempBinding.root.progress = 1.0f
        }
    }

    private fun setupErrorDialog() {
        MaterialAlertDialogBuilder(
            requireActivity()
        ).setMessage(R.string.error_snackbar)
            .setPositiveButton(R.string.button_close, null)
            .show()
    }

    private fun setupNotInterestedDialog() {
        MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(R.string.magic_link_close_dialog_title)
            .setMessage(R.string.magic_link_close_dialog_message)
            .setPositiveButton(R.string.yes_leave) { _, _ -> viewModel.notInterested() }
            .setNegativeButton(R.string.cancel_label, null)
            .show()
    }

    private fun setupTransitions(motionLayout: MotionLayout) {
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

            override fun onTransitionStarted(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            // Advances a two-step chain after the resend animation: middle leads to stable, then
            // stable leads to end. Every other completed state is ignored, so the chain stops at
            // end.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                when (currentId) {
                    R.id.link_send_confirmation_middle -> {
                        // Points the layout at the next leg before calling transitionToEnd().
                        // Without this, transitionToEnd() would replay the transition that just
                        // finished.
                        motionLayout.setTransition(currentId, R.id.link_send_confirmation_stable)
                        if (scooterType == ScooterType.Usability) {
                            // Sets a 1000 ms duration for the middle-to-stable leg on whichever
                            // layout is shown. The branch follows the scooterType field, so it
                            // must match the stub that was inflated.
                            uBinding!!.root.setTransitionDuration(1000)
                        } else {
                            mBinding!!.root.setTransitionDuration(1000)
                        }
                        motionLayout.transitionToEnd()
                    }
                    R.id.link_send_confirmation_stable -> {
                        motionLayout.setTransition(currentId, R.id.link_send_confirmation_end)
                        motionLayout.transitionToEnd()
                    }
                }
            }
        })
    }

    private fun armAnimationUsability() {
        uBinding?.root?.setTransition(R.id.middle_to_end)
    }

    private fun armAnimationMedia() {
        mBinding?.root?.setTransition(R.id.middle_to_end)
    }

    private fun resendEmailAnimationMedia() {
        mBinding!!.root.run {
            // Starts from whatever state the layout is in now, so a resend works both mid-intro
            // and after it has finished.
            setTransition(currentState, R.id.link_send_confirmation_middle)
            transitionToEnd()
        }
    }

    private fun resendEmailAnimationUsability() {
        uBinding!!.root.run {
            setTransition(currentState, R.id.link_send_confirmation_middle)
            transitionToEnd()
        }
    }

    companion object {
        private const val EXTRA_SUPPRESS_INTRO = "EXTRA_SUPPRESS_INTRO"
        private const val EXTRA_SCOOTER_ID = "EXTRA_SCOOTER_ID"
        private const val EXTRA_BEGIN_TIMESTAMP = "EXTRA_BEGIN_TIMESTAMP"
        private const val EXTRA_MINUTE_TO_COMPLETE = "EXTRA_MINUTES_TO_COMPLETE"
        private const val EXTRA_SCOOTER_TYPE = "EXTRA_SCOOTER_TYPE"

        @JvmStatic
        fun newInstance(
            scooterId: Long,
            beginTimestamp: Date? = null,
            minutesToComplete: Int? = null,
            scooterType: ScooterType? = null,
            suppressIntro: Boolean = false
        ) = ScooterMagicLinkFragment().apply {
            // The capacity of 5 matches the five possible keys. Optional keys are only written
            // when their values are non-null.
            val args = Bundle(5)
            args.apply {
                putLong(EXTRA_SCOOTER_ID, scooterId)
                beginTimestamp?.let {
                    // Stored as epoch milliseconds and rebuilt into a Date in getArgsData.
                    putLong(EXTRA_BEGIN_TIMESTAMP, it.time)
                }
                minutesToComplete?.let {
                    putInt(EXTRA_MINUTE_TO_COMPLETE, it)
                }
                scooterType?.let {
                    putSerializable(EXTRA_SCOOTER_TYPE, it)
                }
                putBoolean(EXTRA_SUPPRESS_INTRO, suppressIntro)
            }
            arguments = args
        }
    }
}
