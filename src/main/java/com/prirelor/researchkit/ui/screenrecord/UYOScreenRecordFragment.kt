/*
 * Records the device screen as the video answer to a question, then verifies the recording and
 * shows a preview of it. The start button either asks for permission directly or, when the
 * question has a link, first shows a warning dialog; a "result_proceed" result then asks for
 * permission. Once permission is granted, the media projection consent is requested, and its
 * result in onActivityResult starts ScreenRecorderService together with the shared
 * DeviceScreenRecordState. Stopping reads the recorded file from that state, and showVideo
 * verifies the file after a delay. filePathUri and isVideoProper then decide which layout is shown
 * and whether the answer pre-validates.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener

import com.prirelor.camerakit.screenrecorder.MediaProjectionManagerCompat
import com.prirelor.camerakit.screenrecorder.ScreenRecorderService
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.core.features.IFeatures
import com.prirelor.core.work.DeleteFileWorker
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ComponentUyoSrControlsBinding
import com.prirelor.researchkit.databinding.FragmentUyoScreenRecordBinding
import com.prirelor.researchkit.utils.FileUtils
import com.prirelor.researchkit.utils.StringUtils
import com.prirelor.researchkit.utils.ToastUtils
import com.prirelor.researchkit.utils.UriUtils
import com.prirelor.researchkit.utils.Utilities
import com.prirelor.researchkit.utils.camera.PathExtractor
import com.prirelor.researchkit.utils.camera.VideoCallback
import com.prirelor.researchkit.utils.mediacontroller.MediaRemoveListener
import com.prirelor.researchkit.utils.permission.BasePermission
import com.prirelor.researchkit.utils.permission.ScreenRecordPermission
import com.prirelor.researchkit.utils.video.VideoVerificationUtils

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

/**
 * Question screen that records the device screen as a video answer.
 */
@AndroidEntryPoint
class UYOScreenRecordFragment : Hilt_UYOScreenRecordFragment(), BasePermission.PermissionListener,
    View.OnClickListener {

    /**
     * Used only in onActivityResult, when videoCallback.type is 2, to turn the returned data URI
     * into a video URI.
     */
    private var extractor: PathExtractor? = null
    private var videoCallback: VideoCallback? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. The delayed task in showVideo checks
     * _binding because it can run after the view is gone.
     */
    private var _binding: FragmentUyoScreenRecordBinding? = null
    private val binding get() = _binding!!

    /**
     * Bound onto the main layout's root instead of being inflated separately, so the start and
     * stop buttons are views inside the main layout.
     */
    private lateinit var _bindingControls: ComponentUyoSrControlsBinding
    private val bindingControls get() = _bindingControls

    /**
     * Removing the preview queues the file for deletion by its path and clears filePathUri. It
     * then re-runs pre-validation, which now fails because the URI is null, and shows the start
     * layout again.
     */
    private val mMediaRemoveListener = MediaRemoveListener {
        filePathUri?.path?.let { DeleteFileWorker.queueRequest(it) }
        filePathUri = null
        binding.confirmVideo.visibility = View.GONE
        binding.attachVideo.visibility = View.VISIBLE
        runResponsePreValidation()
        showStartRecordingLayout()
    }

    /**
     * The current video. Null means there is no answer yet; onResume and preValidateResponse both
     * branch on it.
     */
    private var filePathUri: Uri? = null
    private var screenRecordPermission: ScreenRecordPermission? = null

    /**
     * Taken from question.url. When it is non-null, the start button shows a warning dialog
     * instead of requesting permission, and the link is opened once recording has started.
     */
    private var link: String? = null
    /**
     * Written only in showVideo, from the result of the verification.
     */
    private var isVideoProper: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The prompt activity opens only when isFirstEntryOfPart is true and no screen recording
        // is running.
        if (isFirstEntryOfPart() && !isRecordingScreen())
            startActivity(Intent(context, UYOSRNextPromptActivity::class.java))

        // Relies on screenRecordPermission, which is assigned in onViewCreated, so a result
        // delivered before the view exists would throw.
        setFragmentResultListener(
            "result_proceed"
        ) { _, result ->
            if (result.getBoolean("proceed")) {
                screenRecordPermission!!.requestPermission()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUyoScreenRecordBinding.inflate(layoutInflater)
        _bindingControls = ComponentUyoSrControlsBinding.bind(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.howToCard.apply {
            setInfo(getString(R.string.uyo_sr_next_prompt_title))
            setIcon(R.drawable.ic_bk_info)
            setIconColor(R.color.bk_banner_recording_icon_color)
            setIconBackgroundColor(R.color.bk_banner_recording_background_color)
            setOnClickListener { startActivity(Intent(context, UYOSRCoachmarkActivity::class.java)) }
        }

        bindingControls.buttonStart.setOnClickListener(this)
        bindingControls.buttonStop.setOnClickListener(this)

        binding.recordTitle.text = ""
        questionContent = binding.svContent

        // Every path that uses screenRecordPermission!! depends on this assignment having run.
        screenRecordPermission = ScreenRecordPermission(this, this)
        extractor = PathExtractor(requireActivity())
        videoCallback = VideoCallback()
        showStartRecordingLayout()
    }

    /**
     * Recording state is checked first. For example, returning from the linked app during a
     * recording shows the stop button even though filePathUri is null.
     */
    override fun onResume() {
        super.onResume()
        if (DeviceScreenRecordState.recording()) {
            showStopRecordingLayout()
        } else if (filePathUri == null) {
            showStartRecordingLayout()
        } else {
            showCheckVideoLayout()
        }
    }

    /**
     * The branches are tried in order and only the first match runs. The type-2 check ignores
     * requestCode. A projection result falls through to the third branch whenever data has no
     * EXTRA_OUTPUT, including when resultCode is not OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            videoCallback!!.type == 2 && resultCode == Activity.RESULT_OK -> {
                filePathUri = Uri.parse(extractor!!.getVideoUri(data!!.data))
                showVideo(filePathUri!!)
            }
            data != null && data.hasExtra(MediaStore.EXTRA_OUTPUT) && resultCode == Activity.RESULT_OK -> {
                filePathUri = Uri.parse(data.getStringExtra(MediaStore.EXTRA_OUTPUT))
                showVideo(filePathUri!!)
            }
            // resultCode is passed on unchecked; startRecording rejects only a null data intent.
            requestCode == REQUEST_MEDIA_PROJECTION -> {
                startRecording(resultCode, data)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onTearDown() {
        super.onTearDown()
        resetRecorder()
    }

    /**
     * Splits seconds into minutes and seconds and concatenates the two plural strings without a
     * separator. For example, 150 gives 2 and 30, so both strings appear; 60 gives only the
     * minutes string; 0 gives an empty string.
     */
    private fun displayMaxLength(maxLength: Int): String {
        val minutes = maxLength / 60
        val seconds = maxLength % 60
        var duration = ""
        if (minutes != 0) {
            duration += resources.getQuantityString(R.plurals.minutes_abbv, minutes, minutes.toString())
        }
        if (seconds != 0) {
            duration += resources.getQuantityString(R.plurals.seconds, seconds, seconds.toString())
        }
        return duration
    }

    override fun displayQuestion(question: Question) {
        link = question.url
        // maxLength must be non-null here, whereas startRecording falls back to 120 when it is
        // null.
        binding.recordTitle.text = StringUtils.getText(requireContext(), R.string.uyo_max_length_sentence, displayMaxLength(question.maxLength!!))
        Utilities.applyMarkdown(requireActivity(), binding.info, question.label)
        runResponsePreValidation()
    }

    /**
     * If answer.answer is empty or fails to parse, filePathUri keeps its earlier value, and the
     * call below throws if that value is null.
     */
    override fun displayAnswer(question: Question, answer: Answer) {
        if (!TextUtils.isEmpty(answer.answer)) {
            try {
                filePathUri = Uri.parse(answer.answer)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse the uri: %s", answer.answer)
            }
        }
        showVideo(filePathUri!!)
    }

    /**
     * Needs a video to be present, otherwise it throws. The path is stored both as answer and as
     * filePath, and the cover reuses the media URI.
     */
    override fun buildAnswer(answer: Answer): Answer {
        val filePathUri = filePathUri!!
        val filePath = UriUtils.getPath(filePathUri)

        answer.answer = filePath
        answer.mediaType = 2
        answer.mediaUri = filePathUri.toString()
        answer.coverUri = answer.mediaUri
        answer.filePath = filePath
        answer.mediaIsCopy = true
        return answer
    }

    override fun preValidateResponse(question: Question): Boolean {
        // All three conditions must hold. A video that exists but failed verification still blocks
        // the answer.
        return super.preValidateResponse(question) && filePathUri != null && isVideoProper
    }

    /**
     * Verification and preview run 1000 ms later on a Handler. The guard skips the work if the
     * view or context went away in the meantime. The two callbacks passed in update the validation
     * row and the preview, and pre-validation runs last so it sees the new isVideoProper.
     */
    private fun showVideo(path: Uri) {
        Handler().postDelayed({
            if (_binding == null || context == null) return@postDelayed
            isVideoProper = VideoVerificationUtils.fullVideoVerification(
                path,
                requireContext(),
                currentQuestion,
                ::updateVideoVerificationUi,
                ::screenRecorderUiUpdate
            )
            binding.attachVideo.visibility = View.GONE
            binding.confirmVideo.visibility = View.VISIBLE
            binding.confirmContainer.videoPreview.set(path.path!!)
            binding.confirmContainer.videoPreview.setMediaRemoveListener(mMediaRemoveListener)
            binding.confirmContainer.videoPreview.showRemovable(true)
            runResponsePreValidation()
        }, 1000)
    }

    /**
     * Called by VideoVerificationUtils through a function reference and forwarded to the
     * validation view.
     */
    fun updateVideoVerificationUi(
        isAudioProper: Boolean,
        isVideoDurationProper: Boolean
    ) {
        binding.confirmContainer.videoValidation.verifyVideo(isAudioProper, isVideoDurationProper)
    }

    /**
     * A second verification callback, which passes the measured duration and check results to the
     * preview.
     */
    fun screenRecorderUiUpdate(
        videoDuration: String,
        isVideoDurationProper: Boolean,
        isAudioProper: Boolean
    ) {
        binding.confirmContainer.videoPreview.screenRecorderUpdateUi(
            videoDuration,
            isVideoDurationProper,
            isAudioProper
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.how_to_card -> {
                startActivity(Intent(context, UYOSRCoachmarkActivity::class.java))
            }
            R.id.button_start -> prepareForRecording()
            R.id.button_stop -> stopRecording()
        }
    }

    /**
     * Once the helper reports that permission is granted, the media projection consent screen is
     * requested next.
     */
    override fun onPermissionGranted() {
        askForRecordingPermission()
    }

    override fun onPermissionDenied() {
        ToastUtils.defaultPermissionDenied(requireActivity())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 103 is forwarded to the screen-record permission helper.
            103 -> screenRecordPermission!!.onRequestPermissionsResult(
                permissions,
                grantResults
            )
        }
    }

    /**
     * The three show methods toggle the same four views. Start and stop keep the attach area
     * visible and differ only in which button is shown; check shows the preview and hides both
     * buttons.
     */
    private fun showStartRecordingLayout() {
        binding.attachVideo.visibility = View.VISIBLE
        binding.confirmVideo.visibility = View.GONE
        bindingControls.buttonStart.visibility = View.VISIBLE
        bindingControls.buttonStop.visibility = View.GONE
    }

    private fun showStopRecordingLayout() {
        binding.attachVideo.visibility = View.VISIBLE
        binding.confirmVideo.visibility = View.GONE
        bindingControls.buttonStart.visibility = View.GONE
        bindingControls.buttonStop.visibility = View.VISIBLE
    }

    private fun showCheckVideoLayout() {
        binding.attachVideo.visibility = View.GONE
        binding.confirmVideo.visibility = View.VISIBLE
        bindingControls.buttonStart.visibility = View.GONE
        bindingControls.buttonStop.visibility = View.GONE
    }

    /**
     * With a link present, the permission request waits for the "result_proceed" listener set in
     * onCreate.
     */
    private fun prepareForRecording() {
        if (link == null) {
            screenRecordPermission!!.requestPermission()
        } else {
            LinkWarningDialogFragment.show(parentFragmentManager)
        }
    }

    /**
     * The consent result comes back to onActivityResult under REQUEST_MEDIA_PROJECTION.
     */
    private fun askForRecordingPermission() {
        val manager = MediaProjectionManagerCompat.getMediaProjectionManager(requireContext())
        startActivityForResult(
            MediaProjectionManagerCompat.createScreenCaptureIntent(manager),
            REQUEST_MEDIA_PROJECTION
        )
    }

    private fun startRecording(resultCode: Int, resultData: Intent?) {
        // A null data intent means no consent was given, so a denial toast is shown and nothing
        // starts.
        if (resultData == null) {
            Toast.makeText(requireActivity(), R.string.toast_permissions_denied, Toast.LENGTH_SHORT).show()
            return
        }

        val question = currentQuestion
        val output = FileUtils.createVideoFile(requireContext())

        // The state is initialized and marked as recording before the service starts, so that
        // onResume and stopRecording can read it.
        DeviceScreenRecordState.init(session, question, output)
        DeviceScreenRecordState.startRecording()

        val intent = requireActivity().intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        requireContext().startService(
            ScreenRecorderService.start(
                requireContext(),
                resultCode,
                resultData,
                true,
                question.maxLength?.toLong() ?: 120,
                output,
                intent,
                session.missionableType.convertMissionable(),
                session.missionableId,
                false
            )
        )

        showStopRecordingLayout()
        // The link is opened only after the service has been started and the stop layout is
        // showing.
        openLinkIfPresent()
    }

    private fun stopRecording() {
        // The file is read before resetRecorder clears DeviceScreenRecordState.
        filePathUri = Uri.fromFile(DeviceScreenRecordState.getFile())
        showVideo(filePathUri!!)
        showCheckVideoLayout()
        resetRecorder()
    }

    /**
     * This also runs from onTearDown, so leaving the question stops the service and resets the
     * shared state even in the middle of a recording.
     */
    private fun resetRecorder() {
        ScreenRecorderService.stop(requireContext())
        DeviceScreenRecordState.stopRecording()
        DeviceScreenRecordState.reset()
    }

    private fun openLinkIfPresent() {
        link?.let {
            startActivity(Intent(Intent.ACTION_VIEW, it.toUri()))
        }
    }

    /**
     * Maps the session's type string onto the enum. Any other value, such as "survey", throws an
     * IllegalStateException through error().
     */
    private fun String.convertMissionable(): IFeatures.Missionable =
        when (this) {
            "mission" -> IFeatures.Missionable.Mission
            "screener" -> IFeatures.Missionable.Screener
            "scooter" -> IFeatures.Missionable.Scooter
            else -> error("Unknown missionable: $this")
        }

    companion object {
        @JvmStatic
        fun newInstance(questionId: Long): UYOScreenRecordFragment {
            // The question id travels in the arguments built by buildArgs.
            val uyoScreenRecordFragment = UYOScreenRecordFragment()
            uyoScreenRecordFragment.arguments = buildArgs(questionId)
            return uyoScreenRecordFragment
        }

        /**
         * Links startActivityForResult in askForRecordingPermission to the matching branch in
         * onActivityResult.
         */
        private const val REQUEST_MEDIA_PROJECTION = 284
        private const val ARGS_LINK = "args_link"
    }
}
