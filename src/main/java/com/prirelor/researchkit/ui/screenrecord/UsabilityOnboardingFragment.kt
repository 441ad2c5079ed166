/*
 * Runs a usability-recording onboarding flow that shows one child fragment at a time in the
 * onboarding frame. Child screens call nextScreen, which moves currentScreen to the next step in a
 * fixed order and then swaps in that step's fragment. Config can start the flow at DeviceCheck and
 * can leave out the Coachmark step. Track ids and the starting camera arrive through the
 * implemented interfaces, and the track ids go on to the activity-scoped QuestionnaireViewModel.
 * The last step reads the result held in TaskState, starts TracksRecorder with the current
 * question's settings, clears TaskState and tells the view model that onboarding is complete.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.prirelor.camerakit.screenrecorder.TracksRecorder
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.api.model.MobileUsabilityCamera
import com.prirelor.core.db.model.Question
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.service.toUploadTrackType
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentUsabilityOnboardingBinding
import com.prirelor.researchkit.next.UsabilityEventsProcessor
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.ui.QuestionnaireViewState
import com.prirelor.researchkit.ui.screenrecord.coachmark.UsabilityStudyCoachmarkFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.util.Date
import javax.inject.Inject

/**
 * This class manages navigation through the usability recording pages
 *
 * @property usabilityEventsProcessor provider used to record usability events
 * @constructor Create empty Usability onboarding fragment
 */
@AndroidEntryPoint
internal class UsabilityOnboardingFragment : Hilt_UsabilityOnboardingFragment() ,
        Navigation,
        ISetTrackIds,
        ISetStartingCamera {

    /**
     * Stored in the arguments under ARGS_CONFIG by newInstance and read back in onCreate, so the
     * fragment must be created with a Config in its arguments.
     */
    @Parcelize
    data class Config(
        /**
         * Determines if intro screen is skipped
         */
        val skipIntro: Boolean = false,
        /**
         * Determines if coachmark screen is skipped
         */
        val skipCoachmark: Boolean = false,
        /**
         * Determines if coachmark will be displayed in app
         */
        var showInAppCoachmark: Boolean = false
    ) : Parcelable

    private var _viewBinding : FragmentUsabilityOnboardingBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * the backing field is null outside that span.
     */
    private val viewBinding : FragmentUsabilityOnboardingBinding get() = _viewBinding!!

    /**
     * Scoped to the activity, so this fragment and any other fragment in the same activity share
     * one view model and its state.
     */
    private val viewModel: QuestionnaireViewModel by viewModels(ownerProducer = { requireActivity() })

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var config: Config

    /**
     * Processes recording events
     */
    @Inject
    lateinit var usabilityEventsProcessor: UsabilityEventsProcessor

    /**
     * Represents the recording screen
     */
    enum class Screen {
        /**
         * Listed in the order nextScreen walks through them, except that Coachmark is passed over
         * when skipCoachmark is set.
         */
        Intro,
        DeviceCheck,
        Coachmark,
        PermissionTitle,
        PermissionsCheck,
        AudioCheck,
        ConfirmRecording,
        BeginRecording;
    }

    /**
     * Held only in memory and changed only by onCreate and nextScreen.
     */
    private var currentScreen = Screen.Intro
    /**
     * Front unless setStartingCamera is called first; it is read only when startRecording builds
     * the recorder config.
     */
    private var startingCamera: MobileUsabilityCamera = MobileUsabilityCamera.Front

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if there are no arguments, and the !! throws if the bundle holds
        // no Config.
        config = requireArguments().getParcelable<Config>(ARGS_CONFIG)!!

        // currentScreen is not saved in the bundle, so after recreation the flow restarts at
        // Intro, or at DeviceCheck when the intro is skipped. A fresh start with skipIntro also
        // begins at DeviceCheck.
        if (savedInstanceState != null || config.skipIntro) {
            if (config.skipIntro) {
                currentScreen = Screen.DeviceCheck
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        _viewBinding = FragmentUsabilityOnboardingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the step held in currentScreen each time a view is created, so a recreated view
        // gets its child fragment replaced again.
        showCurrentScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view tree; anything that reads viewBinding after
        // this point throws.
        _viewBinding = null
    }

    private fun getCurrentQuestion(): Question? {
        // The nullable cast lets this return null when there is no state or no current question;
        // otherwise it returns the question from the pair's first element.
        val state = viewModel.viewState.value as QuestionnaireViewState?
        return state?.currentQuestion?.first
    }

    /**
     * Display the next screen
     *
     */
    override fun nextScreen() {
        // Example: with skipCoachmark true, DeviceCheck goes straight to PermissionTitle, so the
        // Coachmark fragment is never shown.
        currentScreen = when (currentScreen) {
            Screen.Intro -> Screen.DeviceCheck
            Screen.DeviceCheck -> if (config.skipCoachmark) Screen.PermissionTitle else Screen.Coachmark
            Screen.Coachmark -> Screen.PermissionTitle
            Screen.PermissionTitle -> Screen.PermissionsCheck
            Screen.PermissionsCheck -> Screen.AudioCheck
            Screen.AudioCheck -> Screen.ConfirmRecording
            Screen.ConfirmRecording -> Screen.BeginRecording
            Screen.BeginRecording -> TODO("Not yet implemented")
        }
        // Each advance commits a new replace transaction for the new step.
        showCurrentScreen()
    }

    //region ISetTrackIds

    /**
     * Populate track ids
     *
     * @param map map of track ids
     */
    override fun setTrackIds(map: Map<InquiryTrackType, Long>) {
        // Passes the map straight to the shared view model without keeping a copy here.
        viewModel.setTrackIds(map)
    }

    override fun setStartingCamera(startingCamera: MobileUsabilityCamera) {
        // Only stored here; it takes effect only if it is set before the BeginRecording step runs
        // startRecording.
        this.startingCamera = startingCamera
    }

    //endregion

    //region Screen display

    private fun showCurrentScreen() {
        // The BeginRecording case shows no fragment; it starts the recording instead.
        when (currentScreen) {
            Screen.Intro -> showIntroScreen()
            Screen.DeviceCheck -> showDeviceCheckScreen()
            Screen.Coachmark -> showCoachmarkScreen()
            Screen.PermissionTitle -> showScreenshareTitleScreen()
            Screen.PermissionsCheck -> showGrantPermissionsScreen()
            Screen.AudioCheck -> showAudioCheckScreen()
            Screen.ConfirmRecording -> showConfirmRecordingScreen()
            Screen.BeginRecording -> showBeginRecordingScreen()
        }
    }

    private fun showIntroScreen() {
        // commit() is asynchronous, and it throws if it is called after the fragment's state has
        // been saved.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.onboarding_frame,
                UsabilityOnboardingIntroFragment.newInstance(),
                FRAG_TAG_INTRO
            )
            .commit()
    }

    private fun showDeviceCheckScreen() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.onboarding_frame,
                UsabilityOnboardingDeviceCheckFragment.newInstance(),
                FRAG_TAG_DEVICE_CHECK
            )
            .commit()
    }

    /**
     * Passes config.showInAppCoachmark through to the coachmark fragment.
     */
    private fun showCoachmarkScreen() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.onboarding_frame,
                UsabilityStudyCoachmarkFragment.newInstance(showCoachmark = config.showInAppCoachmark),
                FRAG_TAG_COACHMARK
            )
            .commit()
    }

    private fun showScreenshareTitleScreen() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.onboarding_frame,
                UsabilityScreenRecordingIntroFragment.newInstance(),
                FRAG_TAG_SCREENSHARE_TITLE
            )
            .commit()
    }

    /**
     * Only the body text comes from a string resource.
     */
    private fun showGrantPermissionsScreen() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.onboarding_frame,
                GrantPermissionsFragment.newInstance("", getString(R.string.usability_tutorial_slide_2_body), "", true),
                FRAG_TAG_PERMISSIONS_CHECK
            )
            .commit()
    }

    private fun showAudioCheckScreen() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.onboarding_frame,
                AudioCheckFragment.newInstance(),
                FRAG_TAG_AUDIO_CHECK
            )
            .commit()
    }

    private fun showConfirmRecordingScreen() {
        // Requires a view state that has a session; the !! throws otherwise.
        val state = viewModel.viewState.value!!.session!!
        val submissionId = state.submissionId()
        val resultId = state.snippetId()

        // Requires a current question; the !! throws if none is selected.
        val currentQuestion = getCurrentQuestion()!!
        // The default track set here is screen plus audio-video, matching the startRecording
        // fallback, so a question without requested track types is confirmed and recorded with
        // the same tracks.
        val requestedTrackTypes = currentQuestion.requestedTrackTypes ?: listOf(
            InquiryTrackType.Screen,
            InquiryTrackType.AudioVideo
        )
        // The question's urlRequiresAuth value is passed as the isOrganization argument.
        val isOrganization = currentQuestion.urlRequiresAuth

        // This fragment's own childFragmentManager is handed to the new fragment as an argument.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.onboarding_frame,
                UsabilityConfirmRecordingFragment.newInstance(
                    childFragmentManager,
                    requestedTrackTypes,
                    submissionId,
                    resultId,
                    isOrganization
                ),
                FRAG_TAG_SCREENSHARE_SETUP
            )
            .commit()
    }

    private fun showBeginRecordingScreen() {
        // TaskState.resultCode must be set before this step, or the !! throws; resultData may
        // still be null here, but startRecording requires it to be non-null.
        val resultCode = TaskState.resultCode!!
        val resultData = TaskState.resultData

        startRecording(resultCode, resultData)

        // Runs after startRecording so that the stored result is cleared once it has been used;
        // completion is reported last.
        TaskState.resetCodeAndData()

        viewModel.usabilityOnboardingComplete()
    }

    private fun startRecording(resultCode: Int, data: Intent?) {
        // Sends an empty result under the public FRAG_TAG_BEGIN_RECORDING key before recording
        // starts, so a listener registered for that key is told first.
        setFragmentResult(FRAG_TAG_BEGIN_RECORDING, bundleOf())

        // An Intent with no target component, flagged CLEAR_TOP, is given to the recorder as its
        // notification intent.
        val launchIntent = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        val state = viewModel.viewState.value!!
        val currentQuestion = state.currentQuestion!!.first
        // The question must define a maximum recording duration, or the !! throws.
        val maxRecordingSeconds = currentQuestion.mobileUsabilityMaxRecordingDuration!!
        val trackTypes = currentQuestion.requestedTrackTypes ?: listOf(
            InquiryTrackType.Screen,
            InquiryTrackType.AudioVideo
        )
        // Each track type is turned into the recorder's upload form, keeping the list order.
        val trackTypeStrings = trackTypes.map { it.toUploadTrackType() }
        val usabilityPreviousRecordedDuration = state.usabilityPreviousRecordedDuration

        // Passing the previously recorded duration along with wantedDuration lets the recorder
        // take earlier recording into account.
        val recordingConfig = TracksRecorder.Config(
            resultCode = resultCode,
            resultData = data!!,
            wantedDuration = maxRecordingSeconds,
            recordedDuration = usabilityPreviousRecordedDuration,
            notifIntent = launchIntent,
            tracks = trackTypeStrings,
            camera = startingCamera,
        )
        
        // Marks the submission in Prefs only when the session and its submission id are both
        // present; inside apply, this is the submission id.
        state.session?.submissionId()?.apply {
            Prefs.markUsabilitySubmissionRecordingStarted(this)
        }

        // Unlike the check above, this line requires a session and throws without one.
        TaskState.sessionId = viewModel.viewState.value!!.session!!.id

        // Called after Prefs and TaskState.sessionId have been updated.
        TracksRecorder.startRecording(recordingConfig)

        trackUsabilityMissionResumed()
    }

    //endregion

    /**
     * Track the usability mission being resumed
     */
    private fun trackUsabilityMissionResumed() {
        // Sends the resumed event only when the state exists, has tracks, and has a session, a
        // submission id and a current question id; in any other case it does nothing. The event is
        // stamped with the current time.
        val currentState = viewModel.viewState.value as QuestionnaireViewState?
        if (currentState != null) {
            if (!currentState.hasNoTracks) {
                val session = currentState.session
                if (session != null) {
                    val submissionId = session.submissionId()
                    if (submissionId != null) {
                        val questionId = currentState.currentQuestion?.first?.id
                        if (questionId != null) {
                            usabilityEventsProcessor.usabilityMissionResumed(
                                submissionId,
                                Date(),
                                questionId
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARGS_CONFIG = "config"

        private const val FRAG_TAG_INTRO = "intro"
        private const val FRAG_TAG_DEVICE_CHECK = "device_check"
        private const val FRAG_TAG_COACHMARK = "coachmark"
        private const val FRAG_TAG_PERMISSIONS_CHECK = "permissions"
        private const val FRAG_TAG_SCREENSHARE_TITLE = "title"
        private const val FRAG_TAG_SCREENSHARE_SETUP = "screenshare_setup"
        private const val FRAG_TAG_AUDIO_CHECK = "audio_check"

        /**
         * Public so that code outside the class can listen for the result that startRecording
         * sends.
         */
        const val FRAG_TAG_BEGIN_RECORDING = "begin_recording"

        /**
         * Create a new instance of UsabilityOnboardingFragment
         *
         * @param config configuration arguments
         * @return UsabilityOnboardingFragment instance
         */
        fun newInstance(config: Config = Config()) = UsabilityOnboardingFragment().apply {
            // The default Config has every flag false, so the flow starts at Intro and includes
            // Coachmark.
            arguments = bundleOf(ARGS_CONFIG to config)
        }
    }
}
