/*
 * Runs a screen-recording question: the participant records the screen, checks the resulting video
 * and submits it as the answer. The start button shows a confirm dialog. Its dismissal calls
 * checkForRecordingPermissions, which asks for screen capture through onActivityResult until
 * TaskState holds the grant, then shows a countdown dialog whose result calls startRecording.
 * Stopping copies the file from DeviceScreenRecordState into filePathUri. That field then drives
 * the layout chosen in onResume, the pre-validation and buildAnswer. The recorder's duration
 * listener is attached only between onStart and onStop and updates the toolbar countdown.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import com.prirelor.camerakit.screenrecorder.MediaProjectionManagerCompat
import com.prirelor.camerakit.screenrecorder.ScreenRecorderService
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.features.IFeatures
import com.prirelor.core.work.DeleteFileWorker
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ComponentScreenRecordControlsBinding
import com.prirelor.researchkit.databinding.FragmentScreenRecordQuestionPromptBinding
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import com.prirelor.researchkit.ui.screenrecord.coachmark.UYOScreenRecordTutorialCoachmarkActivity
import com.prirelor.researchkit.utils.FileUtils
import com.prirelor.researchkit.utils.UriUtils
import com.prirelor.researchkit.utils.Utilities
import com.prirelor.researchkit.utils.camera.PathExtractor
import com.prirelor.researchkit.utils.camera.VideoCallback
import com.prirelor.researchkit.utils.mediacontroller.MediaRemoveListener
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlin.collections.listOf

@AndroidEntryPoint
class UYOSRQuestionPromptFragment : Hilt_UYOSRQuestionPromptFragment(), View.OnClickListener {

    private val binding get() = _binding
    private lateinit var _binding: FragmentScreenRecordQuestionPromptBinding
    private val bindingControls get(): ComponentScreenRecordControlsBinding = _bindingControls
    private lateinit var _bindingControls: ComponentScreenRecordControlsBinding
    private var countDownTimer: CountDownTimer? = null
    private var extractor: PathExtractor? = null
    private var videoCallback: VideoCallback? = null
    private var filePathUri: Uri? = null
    private var duration: Long = 0
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On the first entry of a part, unless a screen recording is already running, the
        // next-prompt activity is opened over this fragment.
        if (this.isFirstEntryOfPart() && !this.isRecordingScreen()) {
            startActivity(Intent(context, UYOSRNextPromptActivity::class.java))
        }

        // The countdown dialog's result starts the recording. It is only shown once TaskState
        // holds capture data, so resultCode is expected to be set by then; the bundle may carry an
        // auth token for the question's link.
        setFragmentResultListener("recording_countdown_dialog_result") { _, bundle ->
            val urlAuthToken = bundle.getString("auth_token")
            RecordingCountdownDialog.dismiss(parentFragmentManager)
            startRecording(
                TaskState.resultCode!!,
                TaskState.resultData,
                urlAuthToken
            )
        }

        // Closing the confirm dialog continues into the permission check, which either asks for
        // capture or goes straight to the countdown.
        setFragmentResultListener("task_confirm_recording_dialog_dismissed") { _, _ ->
            checkForRecordingPermissions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScreenRecordQuestionPromptBinding.inflate(layoutInflater)
        // Both bindings wrap the same root view, so the start/stop controls are part of the
        // fragment's own layout.
        _bindingControls = ComponentScreenRecordControlsBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingControls.buttonStart.setOnClickListener(this)
        bindingControls.buttonStop.setOnClickListener(this)
        binding.confirmContainer.videoPreview.showRemovable(true)
        questionContent = binding.svContent
        extractor = PathExtractor(requireActivity())
        videoCallback = VideoCallback()
        showStartRecordingLayout()
        setupTaskTutorialButton()
    }

    override fun onStart() {
        super.onStart()

        ScreenRecorderService.registerDurationListener(durationListener)
    }

    override fun onResume() {
        super.onResume()

        // The layout is rebuilt from state on every resume. An active recording shows Stop;
        // otherwise a stored video shows the check layout and no video shows Start.
        if (DeviceScreenRecordState.recording()) {
            showStopRecordingLayout()
        } else {
            if (filePathUri == null) {
                showStartRecordingLayout()
            } else {
                showCheckVideoLayout()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        ScreenRecorderService.unregisterDurationListener(durationListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Three result paths. A type-2 callback resolves the picked video through the extractor; a
        // result with an "output" extra uses that string as the video uri. The screen-capture
        // request stores the grant and re-enters the permission check, which then shows the
        // countdown.
        if (videoCallback!!.getType() == 2 && resultCode == Activity.RESULT_OK) {
            val fileRealUri = extractor!!.getVideoUri(data!!.data)
            filePathUri = Uri.parse(fileRealUri)
            showVideo(filePathUri!!)
        } else if (data != null && data.hasExtra("output") && resultCode == Activity.RESULT_OK) {
            val segment = data.getStringExtra("output")
            filePathUri = Uri.parse(segment)
            showVideo(filePathUri!!)
        } else if (requestCode == REQUEST_MEDIA_PROJECTION) {
            if (data != null) {
                // Stored only when data is present. A denied prompt leaves resultData null, so
                // the denial is reported and the prompt is not shown again.
                TaskState.set(resultCode, data)
                checkForRecordingPermissions()
            } else {
                Toast.makeText(requireActivity(), R.string.toast_permissions_denied, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onTearDown() {
        super.onTearDown()
        resetRecorder()
    }

    /**
     * Builds a length label from minutes and seconds plural strings. For example, 90 gives one
     * minute plus 30 seconds, while 120 adds only the minutes part because seconds is zero.
     */
    private fun displayMaxLength(maxLength: Int): String {
        var formattedMaxTime = ""
        val minutes = maxLength / 60
        if (minutes != 0) {
            formattedMaxTime = formattedMaxTime + resources.getQuantityString(
                R.plurals.minutes_abbv,
                minutes,
                minutes.toString()
            )
        }

        val seconds = maxLength % 60
        if (seconds != 0) {
            formattedMaxTime = formattedMaxTime + resources.getQuantityString(
                R.plurals.seconds,
                seconds,
                seconds.toString()
            )
        }
        return formattedMaxTime
    }

    override fun displayQuestion(question: Question) {
        Utilities.applyMarkdown(requireActivity(), binding.info, question.label)
        // The chip shows the limit as m:ss, for example a maxLength of 75 gives "1:15"; maxLength
        // must be non-null here.
        binding.durationChip.addIcon(
            R.drawable.ic_bk_timer_16,
            "${question.maxLength!! / 60}:${(question.maxLength!! % 60).toString()
                .padStart(2, '0')}"
        )
        runResponsePreValidation()
    }

    override fun displayAnswer(question: Question, answer: Answer) {
        // An empty or unparseable answer keeps the current filePathUri, and showVideo below needs
        // that value to be non-null.
        if (!TextUtils.isEmpty(answer.answer)) {
            try {
                filePathUri = Uri.parse(answer.answer)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse the uri: %s", answer.answer)
            }
        }
        showVideo(filePathUri!!)
    }

    override fun buildAnswer(answer: Answer): Answer {
        // answer and filePath get the file-system path from UriUtils, while mediaUri and coverUri
        // get the uri string. filePathUri must be set, which is the condition preValidateResponse
        // adds.
        val videoPath = UriUtils.getPath(filePathUri!!)
        answer.answer = videoPath
        answer.mediaType = 2
        answer.mediaUri = filePathUri.toString()
        answer.coverUri = answer.mediaUri

        // Let the answer know where the captured media file is located.
        answer.filePath = videoPath
        answer.mediaIsCopy = true

        return answer
    }

    override fun preValidateResponse(question: Question): Boolean {
        // The response only passes once a recorded or picked video is held in filePathUri.
        return super.preValidateResponse(question) && filePathUri != null
    }


    private fun showVideo(path: Uri) {
        // The preview swap runs one second later on the calling thread's looper. It hides the
        // attach area, loads the uri's path into the preview, wires removal and re-runs
        // validation.
        Handler().postDelayed({
            binding.attachVideo.visibility = View.GONE
            binding.confirmVideo.visibility = View.VISIBLE

            binding.confirmContainer.videoValidation.visibility = View.GONE
            binding.confirmContainer.videoPreview.set(path.path!!)
            binding.confirmContainer.videoPreview.setMediaRemoveListener(mediaRemoveListener)
            binding.confirmContainer.videoPreview.showRemovable(true)
            runResponsePreValidation()
        }, 1000)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.how_to_card ->
                startActivity(Intent(context, UYOSRCoachmarkActivity::class.java))
            R.id.button_start -> {
                // Clearing the stored grant makes checkForRecordingPermissions request screen
                // capture again for each new recording.
                TaskState.resetCodeAndData()

                TaskConfirmRecordingDialogFragment.show(
                    parentFragmentManager,
                    listOf(InquiryTrackType.AudioScreen)
                )
            }
            R.id.button_stop -> {
                stopRecordingClicked()
            }
        }
    }

    private fun showStartRecordingLayout() {
        binding.attachVideo.visibility = View.VISIBLE
        binding.confirmVideo.visibility = View.GONE

        bindingControls.buttonStart.visibility = View.VISIBLE
        bindingControls.buttonStop.visibility = View.GONE
        showCheckbox()
    }

    private fun showStopRecordingLayout() {
        binding.attachVideo.visibility = View.VISIBLE
        binding.confirmVideo.visibility = View.GONE

        bindingControls.buttonStart.visibility = View.GONE
        bindingControls.buttonStop.visibility = View.VISIBLE
        bindingControls.buttonStop.isEnabled = true
        bindingControls.checkbox.visibility = View.GONE
    }

    private fun showCheckVideoLayout() {
        binding.attachVideo.visibility = View.GONE
        binding.confirmVideo.visibility = View.VISIBLE

        bindingControls.buttonStart.visibility = View.GONE
        bindingControls.buttonStop.visibility = View.GONE
    }

    private fun setupTaskTutorialButton() {
        binding.taskTutorialButton.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    UYOScreenRecordTutorialCoachmarkActivity::class.java
                )
            )
        }
    }

    /**
     * Each time Start is shown, the consent checkbox is reset to unchecked and Start stays
     * disabled until it is ticked.
     */
    private fun showCheckbox() {
        bindingControls.buttonStart.isEnabled = false
        bindingControls.checkbox.apply {
            visibility = View.VISIBLE
            isChecked = false
            setOnCheckedChangeListener { _, isChecked ->
                bindingControls.buttonStart.isEnabled = isChecked
            }
        }
    }

    private fun checkForRecordingPermissions() {
        // With no stored capture data the system screen-capture prompt is launched; its answer
        // returns through onActivityResult under REQUEST_MEDIA_PROJECTION.
        if (TaskState.resultData == null) {
            val mediaProjectionManager = MediaProjectionManagerCompat
                .getMediaProjectionManager(requireContext())
            startActivityForResult(
                MediaProjectionManagerCompat.createScreenCaptureIntent(mediaProjectionManager),
                REQUEST_MEDIA_PROJECTION
            )
        } else {
            // The countdown dialog offers a redirect only when the question has a link to open.
            val showOpenLink = currentQuestion.url != null
            RecordingCountdownDialog.showDialog(
                parentFragmentManager,
                showRedirect = showOpenLink,
            )
        }
    }

    private fun startRecording(resultCode: Int, resultData: Intent?, urlAuthToken: String?) {
        // A missing grant only shows a toast; no file is created and the layout stays as it was.
        if (resultData == null) {
            Toast.makeText(requireActivity(), R.string.toast_permissions_denied, Toast.LENGTH_SHORT)
                .show()
        } else {
            val file = FileUtils.createVideoFile(requireContext())
            // The shared recording state is set up with the session, question and new file before
            // the service starts, so stop and the duration listener can later read them back.
            DeviceScreenRecordState.init(session, currentQuestion, file)
            DeviceScreenRecordState.startRecording()

            // The hosting activity's own intent, with CLEAR_TOP added, is handed to the service as
            // the screen to return to.
            val mainActivity = requireActivity().intent
            val mainActivityFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            mainActivity.addFlags(mainActivityFlags)

            // The toolbar starts at the full limit, for example 125 seconds gives "02:05".
            val seconds = currentQuestion.maxLength!!
            val min = String.format("%02d", seconds / 60)
            val sec = String.format("%02d", seconds % 60)

            (activity as QuestionnaireActivity).showToolbarRecordingStatus(
                "$min:$sec",
                R.color.bk_main,
                true
            )

            // The service's start intent is built with the grant, limit, target file and
            // missionable data, then started with startService.
            ScreenRecorderService
                .start(
                    requireContext(),
                    resultCode,
                    resultData,
                    true,
                    seconds.toLong(),
                    file,
                    mainActivity,
                    convertMissionable(session.missionableType),
                    session.missionableId,
                    true,
                )
                .also { requireContext().startService(it) }

            showStopRecordingLayout()

            // Open the question's link if it has one
            openLinkIfPresent(urlAuthToken)
        }
    }

    private fun stopRecordingClicked() {
        (activity as QuestionnaireActivity).showToolbarRecordingStatus(
            getString(R.string.screen_record_tutorial_not_recording),
            R.color.bk_gray_30,
            false
        )

        // Puts the title back to the timer text, undoing the finish text set by updateTimerUi.
        with(binding.recordTitle) {
            text = getString(R.string.task_record_timer_title)
            setTextColor(resources.getColor(R.color.bk_main))
        }

        // Order matters: the path and duration are read from DeviceScreenRecordState before
        // resetRecorder clears that state.
        stopRecorder()
        saveCurrentFilePath()
        showVideo(filePathUri!!)
        showCheckVideoLayout()
        resetRecorder()
    }

    private fun stopRecorder() {
        ScreenRecorderService.stop(requireContext())
        DeviceScreenRecordState.stopRecording()
    }

    private fun saveCurrentFilePath() {
        filePathUri = Uri.fromFile(DeviceScreenRecordState.getFile())
        duration = DeviceScreenRecordState.getRecordingDuration()
    }

    private fun resetRecorder() {
        // stopRecorder already calls stopRecording; this then clears the recorder state and the
        // stored capture grant, so a later start asks for capture again.
        stopRecorder()
        DeviceScreenRecordState.stopRecording()
        DeviceScreenRecordState.reset()
        TaskState.resetCodeAndData()
    }

    //region MediaControllerListener
    private val mediaRemoveListener = MediaRemoveListener {
        // Removing the preview queues the file for deletion in the background, forgets the uri and
        // returns to the Start layout with the checkbox reset.
        filePathUri?.path?.let {
            DeleteFileWorker.queueRequest(it)
        }
        filePathUri = null
        binding.confirmVideo.visibility = View.GONE
        binding.attachVideo.visibility = View.VISIBLE
        runResponsePreValidation()
        showStartRecordingLayout()
    }
    //endregion

    private fun openLinkIfPresent(urlAuthToken: String?) {
        Timber.d("link present called")

        // With a token from the countdown dialog, the question appends it to its link; without one
        // the plain link is used.
        val url = if (urlAuthToken == null) {
            currentQuestion.url
        } else {
            currentQuestion.appendAuthTokenToUrl(urlAuthToken)
        }

        if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

    /**
     * Maps the session's missionable type to the feature enum; any other string throws
     * IllegalStateException through error, which would abort startRecording.
     */
    private fun convertMissionable(string: String): IFeatures.Missionable =
        when (string) {
            "screener" -> IFeatures.Missionable.Screener
            "mission" -> IFeatures.Missionable.Mission
            "scooter" -> IFeatures.Missionable.Scooter
            else -> error("Unknown missionable: $string")
        }

    /**
     * At the limit only the title changes. Otherwise the remaining time is computed once, for
     * example a limit of 60 and a duration of 15 give "00:45".
     */
    private val durationListener = ScreenRecorderService.DurationListener { duration ->
        if (duration == currentQuestion.maxLength) {
            updateTimerUi()
        } else {
            val seconds = currentQuestion.maxLength!! - duration
            val min = String.format("%02d", seconds / 60)
            val sec = String.format("%02d", seconds % 60)

            // The timer is created on the main looper and each callback replaces countDownTimer.
            // It runs for maxLength milliseconds with 1000 ms ticks, and every tick shows the text
            // computed above in the alert color.
            handler.post {
                countDownTimer = object :
                    CountDownTimer(currentQuestion.maxLength!!.toLong(), 1000) {
                    override fun onFinish() {
                        countDownTimer?.cancel()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        (activity as QuestionnaireActivity).showToolbarRecordingStatus(
                            "$min:$sec",
                            R.color.bk_alert,
                            true
                        )
                    }
                }.start()
            }
        }
    }

    private fun updateTimerUi() {
        // Title changes are posted to the UI thread because views may only be touched there.
        requireActivity().runOnUiThread {
            with(binding.recordTitle) {
                text = getString(R.string.task_record_timer_finish)
                setTextColor(resources.getColor(R.color.bk_alert))
            }
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the screen-capture prompt's
         * result.
         */
        private const val REQUEST_MEDIA_PROJECTION = 284

        @JvmStatic
        fun newInstance(questionId: Long): UYOSRQuestionPromptFragment =
            UYOSRQuestionPromptFragment().apply {
                // The question id is passed through the fragment arguments that buildArgs creates.
                arguments = buildArgs(questionId)
            }
    }
}
