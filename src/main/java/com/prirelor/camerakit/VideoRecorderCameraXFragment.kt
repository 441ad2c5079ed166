/*
 * Hosts a video capture screen: it shows an intro prompt, binds a camera preview and an SD-quality
 * recorder, runs a countdown animation before recording, and on upload returns the output path to
 * the hosting activity as its result. A single State field (Intro, Idle, PreRecord, Recording,
 * Done) decides which controls are visible and what a record click does, while recordingState
 * mirrors the last non-status event from the recorder. A record click moves Idle to PreRecord, and
 * the end of the motion transition starts recording. A count-up timer then drives the progress
 * display and stops the recording after the maximum length plus an eight-second bonus. With the
 * pause flag set, a second record button variant pauses and resumes instead of stopping, and
 * upload waits for the recorder to finalize the file before finishing.
 */
package com.prirelor.camerakit

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.concurrent.futures.await
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.prirelor.camerakit.databinding.FragmentVideoRecorderCameraXBinding
import com.prirelor.camerakit.utils.CountDownTimerUp
import com.prirelor.markup.Markup
import com.example.android.camerax.video.extensions.getAspectRatio
import com.example.android.camerax.video.extensions.getAspectRatioString
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Captures video through camera and saves it to a file.
 */
class VideoRecorderCameraXFragment : Fragment() {
    private var _binding: FragmentVideoRecorderCameraXBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Only one of the two record buttons is assigned in onViewCreated, chosen by useCameraXPause.
     * Reading the other one throws UninitializedPropertyAccessException, so every use is branched
     * on that flag.
     */
    private lateinit var _recordButton: VideoRecordButton
    private lateinit var _recordButtonX: VideoRecordButtonX
    private val recordButton get() = _recordButton
    private val recordButtonX get() = _recordButtonX
    private lateinit var _flipCameraButton: ImageButton
    private val flipCameraButton get() = _flipCameraButton
    private lateinit var _promptButton: ImageButton
    private val promptButton get() = _promptButton
    private lateinit var _deleteButton: ImageButton
    private val deleteButton get() = _deleteButton
    private lateinit var _uploadButton: ImageButton
    private val uploadButton get() = _uploadButton
    private lateinit var _recordingTimerView: RecordingTimerView
    private val recordingTimerView get() = _recordingTimerView
    /**
     * Flipped to true in startRecording and back in stopRecording; stopRecording does nothing
     * unless it is true, so a repeated stop request is ignored.
     */
    private var isRecording = false
    private var _tooltip: Tooltip? = null
    /**
     * Throws unless a tooltip is currently shown; the show methods set _tooltip first and
     * hideTooltip clears it.
     */
    private val tooltip get() = _tooltip!!

    /**
     * Posts UI work (countdown start, timer updates, tooltips) onto the main looper.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Resolved on first use, which is the first recording start, so the fragment must be attached
     * then; the recorder delivers its events to captureListener on this executor.
     */
    private val mainThreadExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    private var motionLayout: MotionLayout? = null
    private var countDownText: TextView? = null

    private var _cameraProvider: ProcessCameraProvider? = null
    /**
     * Null until the provider future resolves in bindCaptureUseCase, and stays null if that fails;
     * code that may run earlier checks _cameraProvider instead.
     */
    private val cameraProvider get() = _cameraProvider!!
    /**
     * Read each time bindCaptureUseCase runs; set from videoStyle and flipped by toggleCamera.
     */
    private var lensFacing: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var outputFilePath: String? = null
    private var _videoCapture: VideoCapture<Recorder>? = null
    /**
     * Replaced on every bind, so a recording always starts on the most recently bound use case.
     */
    private val videoCapture get() = _videoCapture!!
    private var currentRecording: Recording? = null
    /**
     * Last lifecycle event from the recorder (Start, Pause, Resume, Finalize), since
     * captureListener filters out Status events. It is uninitialized until the first event
     * arrives, and recordVideo and the upload handler treat that like Finalize.
     */
    private lateinit var recordingState: VideoRecordEvent

    private var videoStyle: String? = null

    private var maxVideoLength = 0
    /**
     * Maximum length in seconds plus BONUS_TIME; the count-up timer runs for this total.
     */
    private var superMaxVideoLength = 0
    private var shouldSkipReview = false

    private var instructions: String? = null
    private var recordingTimer: CountDownTimerUp? = null
    private var promptText: TextView? = null
    private var bottomGradientView: View? = null
    private var topGradientView: View? = null
    private var promptContainer: ScrollView? = null
    private var introPromptContainer: View? = null
    private var topCutoutGuideline: Guideline? = null
    private var state: State? = null
    private var useCameraXPause = false
    /**
     * Set when upload is pressed before the recording has finalized; captureListener completes the
     * upload once the Finalize event arrives.
     */
    private var uploadPending = false
    private var countDownTimer: CountDownTimer? = null

    /**
     * Screen phases in their usual order: intro prompt, ready to record, countdown, recording, and
     * finished with delete and upload offered.
     */
    private enum class State {
        Intro,
        Idle,
        PreRecord,
        Recording,
        Done,
    }

    companion object {
        private const val ARGS_OUTPUT_FILE_PATH = "output_file"
        private const val ARGS_MAX_VIDEO_LENGTH = "max_video_length"
        private const val ARGS_INSTRUCTIONS = "instructions"
        private const val ARGS_SKIP_REVIEW = "skip_review"
        private const val ARGS_VIDEO_STYLE = "video_style"
        private const val ARGS_CAMERA_X_PAUSE = "use_camera_x_pause"
        /**
         * Extra seconds beyond the requested maximum before the recording is stopped
         * automatically; updateTimer hard-codes the same 8.
         */
        private const val BONUS_TIME = 8

        val TAG: String = VideoRecorderCameraXFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(
            outputFilePath: String?,
            maxVideoLength: Int,
            shouldSkipReview: Boolean,
            instructions: String?,
            videoStyle: String,
            useCameraXPause: Boolean
        ): VideoRecorderCameraXFragment {
            // The 4 is only an initial capacity; the bundle grows to hold all six entries.
            val args = Bundle(4)
            args.putString(ARGS_OUTPUT_FILE_PATH, outputFilePath)
            args.putInt(ARGS_MAX_VIDEO_LENGTH, maxVideoLength)
            args.putString(ARGS_INSTRUCTIONS, instructions)
            args.putBoolean(ARGS_SKIP_REVIEW, shouldSkipReview)
            args.putString(ARGS_VIDEO_STYLE, videoStyle)
            args.putBoolean(ARGS_CAMERA_X_PAUSE, useCameraXPause)
            return VideoRecorderCameraXFragment().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the fragment was not built through newInstance, where missing keys would
        // otherwise read as null, 0 or false.
        if (arguments == null) throw IllegalArgumentException("No arguments supplied")
        outputFilePath = requireArguments().getString(ARGS_OUTPUT_FILE_PATH)
        maxVideoLength = requireArguments().getInt(ARGS_MAX_VIDEO_LENGTH)
        instructions = requireArguments().getString(ARGS_INSTRUCTIONS)
        shouldSkipReview = requireArguments().getBoolean(ARGS_SKIP_REVIEW)
        videoStyle = requireArguments().getString(ARGS_VIDEO_STYLE)
        useCameraXPause = requireArguments().getBoolean(ARGS_CAMERA_X_PAUSE)
        // For example, a 60-second maximum gives a 68-second cap.
        superMaxVideoLength = maxVideoLength + BONUS_TIME
        Timber.d("using CameraX")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVideoRecorderCameraXBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider is awaited inside the coroutine, and lensFacing is read after the await
        // returns. The style is applied first because the await may return without suspending.
        initVideoStyle()
        // Launched in the view lifecycle scope, so the coroutine and the camera binding end with
        // the view.
        viewLifecycleOwner.lifecycleScope.launch {
            bindCaptureUseCase()
        }

        topCutoutGuideline = binding.gTopCutout
        topGradientView = binding.topGradient
        bottomGradientView = binding.bottomGradient
        // Only the record button variant matching the pause flag is shown and wired.
        binding.record.visibility = if (useCameraXPause) View.INVISIBLE else View.VISIBLE
        binding.recordX.visibility = if (useCameraXPause) View.VISIBLE else View.INVISIBLE
        if (useCameraXPause) {
            _recordButtonX = binding.recordX
        } else {
            _recordButton = binding.record
        }
        _flipCameraButton = binding.flip
        _deleteButton = binding.delete
        _uploadButton = binding.upload
        _promptButton = binding.promptButton
        promptContainer = binding.promptContainer
        promptText = binding.prompt
        _recordingTimerView = binding.timer
        motionLayout = view.findViewById(R.id.motion_layout)
        countDownText = view.findViewById(R.id.countdown_text)

        if (useCameraXPause) {
            recordButtonX.setOnClickListener { onRecordClick() }
        } else {
            recordButton.setOnClickListener { onRecordClick() }
        }
        flipCameraButton.setOnClickListener { toggleCamera() }
        deleteButton.setOnClickListener { onDeleteClick() }
        // In pause mode, upload first stops the recording. If the recorder has not yet reported
        // Finalize, the result is deferred until captureListener sees it, so the file is complete
        // before the activity finishes.
        uploadButton.setOnClickListener {
            if (useCameraXPause) {
                stopRecording()
                if (::recordingState.isInitialized && recordingState !is VideoRecordEvent.Finalize) {
                    uploadPending = true
                    return@setOnClickListener
                }
            }
            onUploadClick()
        }
        promptButton.setOnClickListener { onPromptClick() }
        // The timer view starts at the full maximum and is told how long the bonus lasts.
        recordingTimerView.setBonusTime(BONUS_TIME.toLong())
        recordingTimerView.setTimeRemaining(maxVideoLength.toLong())

        introPromptContainer = binding.introPrompt.root
        val introPromptBody: TextView = binding.introPrompt.promptBody
        Markup.applyMarkup(introPromptBody, instructions)
        binding.introPrompt.promptDuration.text = DurationFormatter.FormatMinutesSecondsForDisplay(requireActivity(), maxVideoLength)
        val introPromptClose: Button = binding.introPrompt.promptClose
        // Closing the intro card is the way from the starting Intro state into Idle.
        introPromptClose.setOnClickListener { showIdleState() }

        view.findViewById<AppCompatImageButton>(R.id.back)
            .setOnClickListener { requireActivity().onBackPressed() }

        // showIntroPrompt and updatePromptText use the views assigned above, so they must come
        // after them.
        adjustCutoutPadding(view)
        showIntroPrompt()
        updatePromptText()
        initVideoStyle()
        // This listener, not the countdown timer, is what starts the recording once the countdown
        // animation completes.
        addTransitionListener()
    }

    /**
     * The motion transition is posted to the main looper while the digit timer starts at once;
     * recording begins only when the transition completes, not when the timer ends.
     */
    private fun startTransition() {
        if (state != State.PreRecord) return

        handler.post {
            motionLayout!!.setTransition(R.id.countdown_start)
            motionLayout!!.transitionToEnd()
        }
        startCountDown()
    }

    private fun addTransitionListener() {
        // Attached on a later main-loop pass, after onViewCreated has returned.
        handler.post {
            motionLayout!!.addTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
                    // no op
                }

                override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                    //no op
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                    // Only reaching the off_end state matters. The PreRecord check means a
                    // countdown cancelled by a second click, which resets the state to Idle,
                    // starts no recording if the animation still completes.
                    when (currentId) {
                        R.id.off_end -> {
                            if (state == State.PreRecord) {
                                startRecording()
                            }
                        }
                    }
                }

                override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
                    //no op
                }
            })
        }
    }

    private fun startCountDown() {
        // Runs four seconds with one-second ticks purely to show the digits; it does not trigger
        // recording.
        val countDown = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, kept under 600 and never shown below 1; for example, a tick
                // at 3999 ms shows 3 and one at 700 ms shows 1.
                var sec = millisUntilFinished / 1000 % 600
                sec = if (sec <= 1) 1L else sec
                countDownText!!.text = sec.toString()
            }

            override fun onFinish() {
                countDownText!!.text = "1"
            }
        }
        countDownTimer = countDown.start()
    }

    private fun stopTransition() {
        handler.post {
            // The cancel is queued on the main looper while the text is cleared at once. The
            // motion transition is not stopped here, so the state check in the transition listener
            // is what blocks the recording.
            countDownTimer!!.cancel()
        }
        countDownText!!.text = ""
    }

    /**
     * Obtains the camera provider, sets the preview view's aspect ratio to SD for the current
     * orientation, and builds fresh Preview and VideoCapture use cases. It then rebinds them to
     * the view lifecycle with the current lensFacing. It runs at start and on every camera flip.
     */
    private suspend fun bindCaptureUseCase() {
        // Without a camera implementation CameraX has no provider: the screen stays on its prompt.
        _cameraProvider = try {
            ProcessCameraProvider.getInstance(requireContext()).await()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "No camera provider", e)
            return
        }

        val cameraSelector = lensFacing

        val quality = Quality.SD
        val qualitySelector = QualitySelector.from(quality)

        // The preview view takes SD's aspect ratio for the current orientation, so the preview
        // matches the shape of the recorded frame.
        binding.camera.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = quality.getAspectRatioString(
                quality,
                resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
            )
        }
        var preview = Preview.Builder()
            .setTargetAspectRatio(quality.getAspectRatio(quality))
            .build()
        preview.setSurfaceProvider(binding.camera.surfaceProvider)

        val recorder = Recorder.Builder()
            .setQualitySelector(qualitySelector)
            .build()
        _videoCapture = VideoCapture.withOutput(recorder)

        try {
            // Must unbind the use-cases before rebinding them.
            cameraProvider.unbindAll()

            // A variable number of use-cases can be passed here
            cameraProvider.bindToLifecycle(
                this.viewLifecycleOwner,
                cameraSelector,
                videoCapture,
                preview
            )

        } catch (exc: Exception) {
            // Binding failures are only logged, leaving the screen without a live camera.
            Log.e(TAG, "Use case binding failed", exc)
        }
    }

    /**
     * Switch between back and front facing camera.
     */
    private fun toggleCamera() {
        // Swaps between the default back and front selectors and rebinds. The flip button is only
        // visible in Idle, so this runs between recordings.
        lensFacing = if (lensFacing == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }

        // Uses the fragment's own lifecycle scope, unlike the first bind in onViewCreated.
        lifecycleScope.launch {
            bindCaptureUseCase()
        }
    }

    private fun startCameraXRecordingVideo() {
        val fileOutputOptions = FileOutputOptions.Builder(File(outputFilePath)).build()

        // Audio is enabled and every event from the recording goes to captureListener on the main
        // thread; recordingState changes only when those events arrive, not here.
        currentRecording = videoCapture.output
            .prepareRecording(requireActivity(), fileOutputOptions)
            .withAudioEnabled()
            .start(mainThreadExecutor, captureListener)
        Log.i(TAG, "Recording started")
    }

    // CameraX recordingState allows record, pause, resume, and stop.
    // Once `stop()` is called, it can not resume video recording after the video has been finalized.
    // Hence, upon finalization, a new recording is started.
    private fun recordVideo() {
        // With no event yet, or Finalize as the last one, this starts a fresh recording. Otherwise
        // the click toggles pause and resume, and the extra UI changes apply only in pause mode.
        if (!::recordingState.isInitialized || recordingState is VideoRecordEvent.Finalize) {
            startCameraXRecordingVideo()
        } else if (recordingState is VideoRecordEvent.Start) {
            // Start and Resume both mean the recording is running, so both pause it; in pause mode
            // the timer halts, the upload button appears and a paused tooltip is shown.
            currentRecording?.pause()
            if (useCameraXPause) {
                recordingTimer!!.pause()
                recordButtonX.pauseRecording()
                recordingTimerView.showRecording(false)
                uploadButton.visibility = View.VISIBLE
                showPausedTimeTooltip()
            }
        } else if (recordingState is VideoRecordEvent.Pause) {
            // Resuming restarts the count-up timer and hides the upload button and any tooltip.
            currentRecording?.resume()
            if (useCameraXPause) {
                recordingTimer!!.start()
                recordButtonX.showRecording(true)
                recordingTimerView.showRecording(true)
                uploadButton.visibility = View.INVISIBLE
                hideTooltip()
            }
        } else if (recordingState is VideoRecordEvent.Resume) {
            currentRecording?.pause()
            if (useCameraXPause) {
                recordingTimer!!.pause()
                recordButtonX.pauseRecording()
                recordingTimerView.showRecording(false)
                uploadButton.visibility = View.VISIBLE
                showPausedTimeTooltip()
            }
        } else {
            // Reached only for an event type other than the four that captureListener keeps.
            throw IllegalStateException("recordingState in unknown state")
        }
    }

    /**
     * Stopping actual recording.
     */
    private fun stopRecordVideo() {
        // Stop the current recording session.
        // We only stop recording if we are recording and the recording not already been finalized
        if (currentRecording != null && recordingState !is VideoRecordEvent.Finalize) {
            // Clearing the reference makes a repeated call a no-op.
            currentRecording?.let {
                it.stop()
                currentRecording = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the check until the provider exists; until then the flip button stays as the state
        // methods left it.
        if (_cameraProvider != null) {
            updateCameraSwitcher()
        }
    }

    private fun onRecordClick() {
        // A finished recording ignores record clicks until a delete resets the screen to Idle.
        if (state == State.Done) return

        // In Idle a click starts the countdown, and a click during the countdown cancels it. In
        // any other state, pause mode toggles pause or resume through recordVideo, while the plain
        // mode stops only an active recording.
        when (state) {
            State.Idle -> startPreRecordCountdown()
            State.PreRecord -> stopPreRecordCountDown()
            else -> {
                if (useCameraXPause) {
                    recordingTimerView.showRecording(false)
                    recordVideo()
                } else if (state == State.Recording) {
                    stopRecording()
                }
            }
        }

        // Refreshes the flip button for the new state and switches the prompt's markup mode.
        updateCameraSwitcher()
        updatePromptText()
    }

    private fun startPreRecordCountdown() {
        if (state == State.PreRecord) return

        // The button takes its recording look from the countdown on, with progress reset to zero.
        state = State.PreRecord
        flipCameraButton.visibility = View.INVISIBLE
        if (useCameraXPause) {
            recordButtonX.showRecording(true)
            recordButtonX.setRecordingProgress(0f)
        } else {
            recordButton.showRecording(true)
            recordButton.setRecordingProgress(0f)
        }

        startTransition()
    }

    private fun stopPreRecordCountDown() {
        if (state != State.PreRecord) return

        state = State.Idle
        if (useCameraXPause) {
            recordButtonX.showRecording(false)
            recordButtonX.setRecordingProgress(0f)
        } else {
            recordButton.showRecording(false)
            recordButton.setRecordingProgress(0f)
        }
        recordingTimerView.showRecording(false)

        stopTransition()
    }

    private fun startRecording() {
        // Called from the transition listener at the end of the countdown; the guard keeps a
        // second completion from restarting it.
        if (state == State.Recording) return

        state = State.Recording
        if (useCameraXPause) {
            recordButtonX.showRecording(true)
            recordButtonX.setRecordingProgress(0f)
        } else {
            recordButton.showRecording(true)
            recordButton.setRecordingProgress(0f)
        }
        recordingTimerView.showRecording(true)
        recordingTimerView.visibility = View.VISIBLE

        recordVideo()
        // Counts toward the capped length in 100 ms steps. Each tick updates the timer view and
        // progress, and finishing stops the recording; for a 60-second maximum the timer spans
        // 68000 ms.
        recordingTimer = object : CountDownTimerUp(TimeUnit.SECONDS.toMillis(superMaxVideoLength.toLong()), 100) {
            override fun onTimerTick(milisUntilFinished: Long) {
                updateTimer(milisUntilFinished)
            }
            override fun onTimerFinish() {
                stopRecording()
            }
        }
        recordingTimer!!.start()

        // Toggled rather than set, pairing with the toggle in stopRecording.
        isRecording = !isRecording
        Timber.v("Recording Started")
    }

    private fun shouldShowCameraSwitcher(): Boolean {
        // The flip button is offered only when both a back and a front camera exist.
        // No provider yet (or none at all): no camera to switch to.
        val provider = _cameraProvider ?: return false
        // Both default selectors must be available.
        return provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
                && provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
    }

    private fun updateCameraSwitcher() {
        // Shown only while Idle, so it is hidden during the countdown, during recording and
        // afterwards.
        val shouldShow = shouldShowCameraSwitcher() && state == State.Idle
        Timber.d("show %s", shouldShow)
        flipCameraButton.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }

    private fun stopRecording() {
        // Guards against the timer finishing and a click both stopping the same recording.
        if (isRecording && state != State.Done) {
            // Done is set before the recorder is told to stop, so later clicks and timer callbacks
            // already find Done.
            showDoneState()
            if (useCameraXPause) {
                recordButtonX.isEnabled = false
                recordButtonX.visibility = View.INVISIBLE
            } else {
                recordButton.isEnabled = false
                recordButton.visibility = View.INVISIBLE
            }
            updateCameraSwitcher()
            // Cancelling the timer stops further ticks and its finish callback.
            recordingTimer!!.cancel()
            stopRecordVideo()

            isRecording = !isRecording
            recordingTimerView.showRecording(false)
            Timber.v("Recording Stopped")
        }
    }

    /**
     * Intro shows only the prompt card; every control stays hidden until the card is closed.
     */
    private fun showIntroPrompt() {
        state = State.Intro
        introPromptContainer!!.visibility = View.VISIBLE
        topGradientView!!.visibility = View.INVISIBLE
        bottomGradientView!!.visibility = View.INVISIBLE
        promptButton.visibility = View.INVISIBLE
        recordingTimerView.visibility = View.INVISIBLE
        if (useCameraXPause) {
            recordButtonX.visibility = View.INVISIBLE
        } else {
            recordButton.visibility = View.INVISIBLE
        }
        flipCameraButton.visibility = View.INVISIBLE
        deleteButton.visibility = View.INVISIBLE
        uploadButton.visibility = View.INVISIBLE
        promptContainer!!.visibility = View.INVISIBLE
        updatePromptText()
    }

    /**
     * Ready to record: controls are visible while delete and upload are hidden. Also used after a
     * delete to start over.
     */
    private fun showIdleState() {
        state = State.Idle
        introPromptContainer!!.visibility = View.INVISIBLE
        topGradientView!!.visibility = View.VISIBLE
        bottomGradientView!!.visibility = View.VISIBLE
        promptButton.visibility = View.VISIBLE
        recordingTimerView.visibility = View.VISIBLE
        if (useCameraXPause) {
            recordButtonX.visibility = View.VISIBLE
        } else {
            recordButton.visibility = View.VISIBLE
        }
        flipCameraButton.visibility = View.VISIBLE
        deleteButton.visibility = View.INVISIBLE
        uploadButton.visibility = View.INVISIBLE
        promptContainer!!.visibility = View.INVISIBLE
        updatePromptText()
    }

    /**
     * Finished: record and flip are hidden, and delete and upload are offered. Any tooltip is
     * dismissed first because tooltips use a close policy that ignores touches.
     */
    private fun showDoneState() {
        state = State.Done
        hideTooltip()
        introPromptContainer!!.visibility = View.INVISIBLE
        topGradientView!!.visibility = View.VISIBLE
        bottomGradientView!!.visibility = View.VISIBLE
        promptButton.visibility = View.VISIBLE
        recordingTimerView.visibility = View.VISIBLE
        if (useCameraXPause) {
            recordButtonX.visibility = View.INVISIBLE
        } else {
            recordButton.visibility = View.INVISIBLE
        }
        flipCameraButton.visibility = View.INVISIBLE
        deleteButton.visibility = View.VISIBLE
        uploadButton.visibility = View.VISIBLE
        promptContainer!!.visibility = View.INVISIBLE
    }

    private fun onPromptClick() {
        // Toggles the prompt overlay and swaps the button icon to match.
        if (promptContainer!!.visibility == View.VISIBLE) {
            // Update UI
            promptContainer!!.visibility = View.INVISIBLE
            promptButton.setImageResource(R.drawable.ic_bk_camera_prompt_off)
        } else {
            // Update UI
            promptContainer!!.visibility = View.VISIBLE
            promptButton.setImageResource(R.drawable.ic_bk_prompt_on)
        }
    }

    private fun onDeleteClick() {
        // Ask user to confirm they want to delete video
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.camera_delete_dialog_title)
            .setMessage(R.string.camera_delete_dialog_body)
            .setNegativeButton(R.string.cancel_label) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.camera_delete) { _, _ -> deleteVideoAndReset() }
            .show()
    }

    private fun onUploadClick() {
        closeAndDisplay()
    }

    /**
     * Removes the file if present, resets the timer view and the record button to their starting
     * look, and returns to Idle. recordingState keeps its last event, so once that is Finalize the
     * next record starts a new recording.
     */
    private fun deleteVideoAndReset() {
        val videoFile = File(outputFilePath)
        if (videoFile.exists()) {
            videoFile.delete()
        }

        recordingTimerView.setTimeRemaining(maxVideoLength.toLong())
        if (useCameraXPause) {
            recordButtonX.setRecordingProgress(0f)
            recordButtonX.showRecording(false)
            recordButtonX.isEnabled = true
        } else {
            recordButton.setRecordingProgress(0f)
            recordButton.showRecording(false)
            recordButton.isEnabled = true
        }

        showIdleState()
    }

    private fun closeAndDisplay() {
        // Orientation goes back to following the sensor before the activity finishes.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // Return video
        val intent = Intent()
        // The result carries the output path parsed as a Uri, together with the skip-review flag.
        intent.data = Uri.parse(outputFilePath)
        intent.putExtra("should_skip_review", shouldSkipReview)
        requireActivity().setResult(RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * Keeps recordingState at the last lifecycle event and skips the frequent Status events, so
     * pause and resume decisions see only Start, Pause, Resume or Finalize. On Finalize it
     * completes a deferred upload.
     */
    private val captureListener = Consumer<VideoRecordEvent> { event ->
        if (event !is VideoRecordEvent.Status) recordingState = event

        if (event is VideoRecordEvent.Finalize) {
            // Launched on the fragment scope so onUploadClick runs after the listener returns; the
            // flag is cleared first so only one result is sent.
            lifecycleScope.launch {
                if (uploadPending) {
                    uploadPending = false
                    onUploadClick()
                }
            }
        }
    }

    // Listening to counting timer, updates timer UI and recording progress.
    private fun updateTimer(milisUntilFinished: Long) {
        // Treats the tick value as milliseconds left of the capped run and subtracts the eight
        // bonus seconds, giving the time left of the requested maximum.
        val milisUntilBonusFinished = milisUntilFinished - TimeUnit.SECONDS.toMillis(8)
        // Progress is the share of the maximum already used. With a 60-second maximum and 38000 ms
        // left, 30000 ms remain before the bonus, so (60000 - 30000) / 60000 * 100 = 50; once in
        // the bonus, progress stays at 100.
        val percentage = if (milisUntilBonusFinished > 0) {
            (TimeUnit.SECONDS.toMillis(maxVideoLength.toLong()) - milisUntilBonusFinished).toFloat() / TimeUnit.SECONDS.toMillis(maxVideoLength.toLong()) * 100.0f
        } else {

            // Posted on every bonus tick; showBonusTimeTooltip returns early once a tooltip
            // exists.
            handler.post { showBonusTimeTooltip() }
            100.0f
        }
        handler.post {
            // Rounded up to whole seconds. During the bonus the value is zero or negative: -2500
            // ms is passed as -2.
            recordingTimerView.setTimeRemaining(millisToSeconds(milisUntilBonusFinished.toFloat()))
            if (useCameraXPause) {
                recordButtonX.setRecordingProgress(percentage)
            } else {
                recordButton.setRecordingProgress(percentage)
            }
        }
    }

    /**
     * In Idle and Done the instructions get the default markup; during intro, countdown and
     * recording they get a Markup.Config built with false.
     */
    private fun updatePromptText() {
        if (State.Idle == state || State.Done == state) {
            Markup.applyMarkup(promptText!!, instructions)
        } else {
            Markup.applyMarkup(promptText!!, instructions, Markup.Config(false))
        }
    }

    private fun showBonusTimeTooltip() {
        // Only one tooltip at a time, and only while recording.
        if (_tooltip != null || state != State.Recording) {
            return
        }

        try {
            // TOUCH_NONE keeps it up until hideTooltip dismisses it. Any exception, including
            // requireActivity on a detached fragment, is only logged.
            _tooltip = Tooltip.Builder(requireActivity())
                .anchor(if (useCameraXPause) recordButtonX else recordButton, 0, 0, true)
                .closePolicy(ClosePolicy.TOUCH_NONE)
                .text(R.string.camera_bonus_time_tooltip)
                .styleId(R.style.TooltipFinishUp)
                .overlay(false)
                .floatingAnimation(Tooltip.Animation.DEFAULT)
                .create()

            if (useCameraXPause) {
                tooltip.show(recordButtonX, Tooltip.Gravity.TOP, true)
            } else {
                tooltip.show(recordButton, Tooltip.Gravity.TOP, true)
            }

        } catch (e: Exception) {
            Timber.e(e, "Failed to display finish up tooltip")
        }
    }

    private fun showPausedTimeTooltip() {
        // Same gate as the bonus tooltip, so a bonus tooltip already showing suppresses the paused
        // one.
        if (_tooltip != null || state != State.Recording) {
            return
        }

        try {
            _tooltip = Tooltip.Builder(requireActivity())
                .anchor(if (useCameraXPause) recordButtonX else recordButton, 0, 0, true)
                .closePolicy(ClosePolicy.TOUCH_NONE)
                .text(R.string.camera_video_paused_tooltip)
                .styleId(R.style.TooltipFinishUp)
                .overlay(false)
                .floatingAnimation(Tooltip.Animation.DEFAULT)
                .create()

            if (useCameraXPause) {
                tooltip.show(recordButtonX, Tooltip.Gravity.TOP, true)
            } else {
                tooltip.show(recordButton, Tooltip.Gravity.TOP, true)
            }

        } catch (e: Exception) {
            Timber.e(e, "Failed to display paused tooltip")
        }
    }

    private fun hideTooltip() {
        try {
            // Clearing _tooltip lets the next show call create a new one.
            _tooltip?.let {
                it.dismiss()
                this._tooltip = null
            }
        } catch (e: Exception) {
            Timber.e(e, "Couldn't hide bonus time tooltip")
        }
    }

    private fun millisToSeconds(millis: Float): Long {
        // Rounds up, so 29001 ms shows 30 and 29000 ms shows 29.
        val seconds = Math.ceil((millis / 1000).toDouble())
        return seconds.toLong()
    }

    // set selfie/nonselfie mode
    private fun initVideoStyle() {
        // Only "SELFIE" picks the front camera; any other value, including null, picks the back
        // camera.
        lensFacing = when (videoStyle) {
            "SELFIE" -> CameraSelector.DEFAULT_FRONT_CAMERA
            "NONSELFIE" -> CameraSelector.DEFAULT_BACK_CAMERA
            else -> CameraSelector.DEFAULT_BACK_CAMERA
        }
    }

    private fun adjustCutoutPadding(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and later, moves the top guideline down to the cutout's safe inset. The
            // insets are returned unchanged so other views still receive them.
            view.setOnApplyWindowInsetsListener { _, insets ->
                val cutout = insets.displayCutout
                if (cutout != null) {
                    topCutoutGuideline?.let {
                        it.setGuidelineBegin(cutout.safeInsetTop)
                    }
                }
                insets
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy can be released; binding access after this
        // throws.
        _binding = null
    }
}
