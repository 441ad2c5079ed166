/*
 * Shows which tracks a recording will capture (microphone, camera, screen), previews the camera
 * when video is requested, and gathers the needed permissions before recording starts. The
 * arguments read in onCreate set the usesAudio, usesVideo and usesScreen flags. Those flags choose
 * which runtime permissions are requested and which indicators and preview are shown. The confirm
 * button asks for screen-capture consent; a result carrying data is stored in TaskState and opens
 * RecordingCountdownDialog. When the dialog posts its result, the fragment stores the auth token,
 * gives the track ids and the chosen camera to a parent that implements the matching interfaces,
 * then asks the parent for the next screen.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA
import androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import com.prirelor.camerakit.screenrecorder.MediaProjectionManagerCompat
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.api.model.MobileUsabilityCamera.Back
import com.prirelor.core.api.model.MobileUsabilityCamera.Front
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentUsabilityConfirmRecordingBinding
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UsabilityConfirmRecordingFragment : Fragment() {

  private var submissionId: Long? = null
  private var snippetId: Long? = null
  /**
   * Set in onCreate; checkTrackTypes and startCountdownDialog read it, so neither may run before
   * onCreate.
   */
  private lateinit var requestedTrackTypes: List<InquiryTrackType>
  private var urlRequiresAuth = false

  /**
   * These flags stay false until checkTrackTypes runs in onCreate, and usesVideo alone decides the
   * permission set and whether a preview is bound.
   */
  private var usesAudio = false
  private var usesVideo = false
  private var usesScreen = false

  /**
   * Both launchers are assigned in init because result launchers must be registered before the
   * fragment is created.
   */
  private val activityResultLauncher: ActivityResultLauncher<Array<String>>
  private val screenSharingPermissionLauncher: ActivityResultLauncher<Intent>
  private lateinit var cameraExecutor: ExecutorService
  /**
   * Front camera by default; toggleCamera flips it, startCamera binds it, and the countdown result
   * reports it to the parent.
   */
  private var lensFacing = DEFAULT_FRONT_CAMERA

  private var _binding: FragmentUsabilityConfirmRecordingBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws
   * IllegalStateException.
   */
  private val binding get() = checkNotNull(_binding)

  init {
    activityResultLauncher =
        registerForActivityResult<Array<String>, Map<String, Boolean>>(
            RequestMultiplePermissions()
        ) { permissions ->
          // Handle Permission granted/rejected
          var permissionGranted = true
          // Any single denial fails the whole request: CAMERA granted but RECORD_AUDIO denied
          // gives the toast and no preview. An empty result map leaves the flag true and starts
          // the camera.
          for (isGranted in permissions.values) {
            if (!isGranted) {
              permissionGranted = false
              break
            }
          }
          if (!permissionGranted) {
            Toast.makeText(getContext(), R.string.toast_permissions_denied, Toast.LENGTH_SHORT)
                .show()
          } else {
            // startCamera returns at once when video is not requested, so an audio-only grant
            // changes nothing on screen.
            startCamera()
          }
        }

    // Only the result code and data Intent are passed on; saveMediaProjectionPermission treats
    // missing data as a refusal.
    screenSharingPermissionLauncher =
        registerForActivityResult<Intent, ActivityResult>(
            StartActivityForResult()
        ) { result -> saveMediaProjectionPermission(result.resultCode, result.data) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    submissionId = requireArguments().getLong(ARGS_SUBMISSION_ID)
    snippetId = requireArguments().getLong(ARGS_SNIPPET_ID)
    // The !! requires the track-type array argument, as newInstance stores it; without it onCreate
    // throws.
    @Suppress("UNCHECKED_CAST")
    requestedTrackTypes =
        requireArguments().getParcelableArray(ARGS_REQUESTED_TRACK_TYPES)!!
            .map { it as InquiryTrackType }
    urlRequiresAuth = requireArguments().getBoolean(ARGS_URL_REQUIRES_AUTH)

    // Registered in onCreate so the listener is in place before the countdown dialog can post to
    // this key.
    setFragmentResultListener("recording_countdown_dialog_result") { _, bundle: Bundle ->
      // either store or clear the auth token
      val token = bundle.getString("auth_token")
      // A null token is still passed to setUrlAuthToken, which clears it. If track ids are absent,
      // the parent is not told about them.
      @Suppress("UNCHECKED_CAST")
      val trackIds: Map<InquiryTrackType, Long>? =
          bundle.getSerializable("track_ids") as Map<InquiryTrackType, Long>?

      TaskState.setUrlAuthToken(token)

      trackIds?.let {
        (parentFragment as? ISetTrackIds)?.also { observer -> observer.setTrackIds(trackIds) }
      }

      (parentFragment as? ISetStartingCamera)?.also { fragment ->
        when {
          // lensFacing only ever holds the front or back selector, so exactly one branch matches
          // and no else is needed.
          lensFacing == DEFAULT_FRONT_CAMERA -> fragment.setStartingCamera(Front)
          lensFacing == DEFAULT_BACK_CAMERA -> fragment.setStartingCamera(Back)
        }
      }
      (parentFragment as? Navigation)?.nextScreen()
    }

    // Runs before onViewCreated so the flags are ready when permissions and visibility are
    // decided.
    checkTrackTypes()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    _binding = FragmentUsabilityConfirmRecordingBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // When everything is already granted, the preview starts without prompting.
    if (allPermissionsGranted()) {
      startCamera()
    } else {
      requestPermissions()
    }

    binding.dialogButton.setOnClickListener { askForMediaProjectionPermission() }
    binding.flipCameraBtn.setOnClickListener { toggleCamera() }

    cameraExecutor = Executors.newSingleThreadExecutor()

    showWhatsCaptured()
    showHideCameraPreview()
  }

  private fun allPermissionsGranted(): Boolean {
    // With video the set is CAMERA plus RECORD_AUDIO; otherwise it is RECORD_AUDIO alone.
    val permissions = if (usesVideo) REQUIRED_PERMISSIONS_CAMERA else REQUIRED_PERMISSIONS_NO_CAMERA
    for (permission in permissions) {
      if (ContextCompat.checkSelfPermission(requireContext(), permission) != PERMISSION_GRANTED) {
        return false
      }
    }

    return true
  }

  private fun startCamera() {
    if (!usesVideo) {
      return
    }

    val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

    // The listener runs on the main executor, so the view's surface provider and the lifecycle
    // binding are touched on the main thread.
    cameraProviderFuture.addListener(
        {
          // Used to bind the lifecycle of cameras to the lifecycle owner.
          val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

          // Preview
          val preview = Preview.Builder().build()
          preview.setSurfaceProvider(binding.cameraPreview.getSurfaceProvider())

          // Use the currently selected camera
          val cameraSelector = lensFacing

          // unbindAll first, so only the newly built preview stays bound. The binding follows this
          // fragment's lifecycle, and binding failures are only logged.
          try {
            // Unbind use cases before rebinding
            cameraProvider.unbindAll()

            // Bind use cases to camera
            cameraProvider.bindToLifecycle(this, cameraSelector, preview)
          } catch (exc: Exception) {
            Timber.e(exc, "Use case binding failed")
          }
        },
        ContextCompat.getMainExecutor(requireContext()),
    )
  }

  private fun requestPermissions() {
    val permissions = if (usesVideo) REQUIRED_PERMISSIONS_CAMERA else REQUIRED_PERMISSIONS_NO_CAMERA
    activityResultLauncher.launch(permissions)
  }

  private fun toggleCamera() {
    // Front becomes back and anything else becomes front.
    lensFacing = if (DEFAULT_FRONT_CAMERA == lensFacing) DEFAULT_BACK_CAMERA else DEFAULT_FRONT_CAMERA
    // Takes the provider straight from the future, then rebuilds the preview the same way
    // startCamera does, with the new selector.
    val cameraProvider: ProcessCameraProvider =
        ProcessCameraProvider.getInstance(requireContext()).get() as ProcessCameraProvider

    // Build and bind the preview use case.
    val preview = Preview.Builder().build()
    preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
    try {
      cameraProvider.unbindAll()
      cameraProvider.bindToLifecycle(this, lensFacing, preview)
    } catch (exc: Exception) {
      Timber.e(exc)
    }
  }

  private fun askForMediaProjectionPermission() {
    // pre-clean PermissionResultCode and PermissionResultData
    TaskState.resetCodeAndData()

    val mediaProjectionManager = MediaProjectionManagerCompat.getMediaProjectionManager(requireContext())
    val captureIntent = MediaProjectionManagerCompat.createScreenCaptureIntent(mediaProjectionManager)
    screenSharingPermissionLauncher.launch(captureIntent)
  }

  private fun saveMediaProjectionPermission(resultCode: Int, resultData: Intent?) {
    // Only the presence of data decides here; a result without data shows the error toast and the
    // countdown does not open.
    if (resultData == null) {
      showPermissionRequiredError()
      return
    } else {
      TaskState.set(resultCode, resultData)
      startCountdownDialog()
    }
  }

  private fun showPermissionRequiredError() {
    Toast.makeText(requireActivity(), R.string.toast_permissions_denied, Toast.LENGTH_SHORT).show()
  }

  private fun startCountdownDialog() {
    // Shown on parentFragmentManager, the same manager the result listener in onCreate registers
    // on, so the dialog's result reaches this fragment.
    RecordingCountdownDialog.showDialog(
        parentFragmentManager,
        submissionId,
        snippetId,
        urlRequiresAuth,
        initTracksRecorder = true,
        trackTypes = requestedTrackTypes,
    )
  }

  private fun checkTrackTypes() {
    usesAudio = usesAudio(requestedTrackTypes)
    usesVideo = usesVideo(requestedTrackTypes)
    usesScreen = usesScreen(requestedTrackTypes)
  }

  /**
   * Each capture indicator is visible only when its flag is true, and otherwise GONE, so it takes
   * no space.
   */
  private fun showWhatsCaptured() {
    with(binding.captureMicrophone) {
      if (usesAudio) {
        visibility = View.VISIBLE
      } else {
        visibility = View.GONE
      }
    }
    with(binding.captureCamera) {
      if (usesVideo) {
        visibility = View.VISIBLE
      } else {
        visibility = View.GONE
      }
    }
    with(binding.captureScreen) {
      if (usesScreen) {
        visibility = View.VISIBLE
      } else {
        visibility = View.GONE
      }
    }
  }

  private fun showHideCameraPreview() {
    // The preview container is hidden entirely when no video track is requested.
    with(binding.videoContainer) {
      if (usesVideo) {
        visibility = View.VISIBLE
      } else {
        visibility = View.GONE
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
    // The executor is created in onViewCreated, so its shutdown pairs with the view's teardown.
    cameraExecutor.shutdown()
  }

  companion object {
    private const val FRAG_TAG = "confirm_recording"

    private const val ARGS_SUBMISSION_ID = "submission_id"
    private const val ARGS_SNIPPET_ID = "snippet_id"
    private const val ARGS_REQUESTED_TRACK_TYPES = "requested_track_types"
    private const val ARGS_URL_REQUIRES_AUTH = "url_requires_auth"

    /**
     * The camera set adds CAMERA to the RECORD_AUDIO permission that both sets share.
     */
    private val REQUIRED_PERMISSIONS_CAMERA =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    private val REQUIRED_PERMISSIONS_NO_CAMERA = arrayOf(Manifest.permission.RECORD_AUDIO)

    @JvmStatic
    fun newInstance(
        fragmentManager: FragmentManager,
        requestedTrackTypes: List<InquiryTrackType>,
        submissionId: Long?,
        snippetId: Long?,
        urlRequiresAuth: Boolean,
    ): UsabilityConfirmRecordingFragment {
      // A fragment already in fragmentManager under FRAG_TAG is returned as is, and the new
      // arguments are ignored.
      val fragment = fragmentManager.findFragmentByTag(FRAG_TAG)
      if (fragment != null) return fragment as UsabilityConfirmRecordingFragment

      return UsabilityConfirmRecordingFragment().apply {
        // The track types are stored as a typed array so onCreate can read them back with
        // getParcelableArray.
        arguments = bundleOf(
            ARGS_SUBMISSION_ID to submissionId,
            ARGS_SNIPPET_ID to snippetId,
            ARGS_REQUESTED_TRACK_TYPES to requestedTrackTypes.toTypedArray(),
            ARGS_URL_REQUIRES_AUTH to urlRequiresAuth,
        )
      }
    }
  }
}
