/*
 * Checks that the microphone picks up sound before moving on to the next screen. Each time the
 * fragment starts, it needs the record-audio permission, then starts the view model's test and a
 * detection countdown. It watches the input level and draws it on the indicator. The first level
 * above 1 replaces the countdown with a short success countdown, and when that ends the parent
 * fragment advances. If the detection countdown ends first, a no-audio panel appears with retry
 * and help actions.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.Manifest
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prirelor.core.actions.Actions
import com.prirelor.core.utils.PermissionUtils
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentUsabilityTutorialAudioCheckBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class AudioCheckFragment : Hilt_AudioCheckFragment() {
  private val viewModel: AudioCheckViewModel by viewModels()
  private var _binding: FragmentUsabilityTutorialAudioCheckBinding? = null
  private val binding get() = _binding!!
  /**
   * Becomes true when the first level above 1 arrives, so the success countdown starts only on
   * that transition.
   */
  private var audioPresent = false
  /**
   * Holds whichever countdown is running, detection or success, so that stopTimer can cancel it.
   */
  private var timer: CountDownTimer? = null

  @Inject lateinit var actions: Actions

  companion object {
    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    private const val REQUEST_PERMISSIONS = 1001
    private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * After five seconds without audio the fragment shows the no-audio panel. After one second
     * with audio it advances. Ticks do nothing.
     */
    private const val TIMER_TIMEOUT_MS = 5000L
    private const val TIMER_INTERVAL_MS = 1000L
    private const val TIMER_SUCCESS_MS = 1000L

    fun newInstance(): AudioCheckFragment {
      return AudioCheckFragment()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentUsabilityTutorialAudioCheckBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.noAudioLayout.visibility = GONE

    viewModel.viewState.observe(viewLifecycleOwner) {
      // Any level above 1 counts as audio.
      if (it.audioInputLevel > 1) {
        if (!audioPresent) {
          Timber.d("*&*& Audio detected")
          startSuccessTimer()
        }
        audioPresent = true
      }
      processViewState(it)
    }

    binding.noAudio.btnRetry.setOnClickListener { onRetryClicked() }
    binding.noAudio.tvDescription.setOnClickListener { openHelpDocs() }
  }

  override fun onStart() {
    super.onStart()

    // Ensure the application has the required permissions
    if (PermissionUtils.hasAllPermissions(requireContext(), REQUIRED_PERMISSIONS)) {
      startTest()
    } else {
      requestPermissions()
    }
  }

  override fun onStop() {
    // Stops the view model's test and cancels the countdown so that neither callback fires while
    // stopped.
    stopTimer()
    super.onStop()
  }

  private fun stopTimer() {
    viewModel.stopTest()
    timer?.cancel()
    timer = null
  }

  @Deprecated("Deprecated in Java")
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Results for any other request code are ignored.
    when (requestCode) {
      REQUEST_PERMISSIONS -> onPermissionsResult(grantResults)
    }
  }

  private fun processViewState(viewState: AudioCheckViewState?) = when (viewState) {
    null -> {
    }
    else -> {
      binding.vIndicator.setLevel(viewState.audioInputLevel)
    }
  }

  private fun requestPermissions() {
    requestPermissions(REQUIRED_PERMISSIONS, REQUEST_PERMISSIONS)
  }

  private fun onPermissionsResult(grantResults: IntArray) {
    when (PermissionUtils.allPermissionsGranted(grantResults)) {
      true -> startTest()
      false -> onPermissionsNotGranted()
    }
  }

  private fun startTest() {
    viewModel.startTest()

    startDetectionTimer()
  }

  private fun onPermissionsNotGranted() {
    Toast.makeText(
      context,
      R.string.live_pre_call_av_check_permissions_failed,
      Toast.LENGTH_SHORT
    ).show()
    // If permission is refused, a toast is shown and the hosting activity closes.
    requireActivity().finish()
  }

  private fun startDetectionTimer() {
    timer = object : CountDownTimer(TIMER_TIMEOUT_MS, TIMER_INTERVAL_MS) {
      override fun onFinish() {
        onNoAudioDetected()
      }

      override fun onTick(millisUntilFinished: Long) {
        // Do nothing
      }
    }.also { it.start() }
  }

  private fun startSuccessTimer() {
    // Cancels the detection countdown so the no-audio panel cannot appear after audio has been
    // heard.
    timer?.cancel()

    timer = object : CountDownTimer(TIMER_SUCCESS_MS, TIMER_INTERVAL_MS) {
      override fun onFinish() {
        onAudioDetected()
      }

      override fun onTick(millisUntilFinished: Long) {
        // Do nothing
      }
    }.also { it.start() }
  }

  private fun onAudioDetected() {
    (parentFragment as Navigation).nextScreen()
  }

  private fun onNoAudioDetected() {
    Timber.d("no audio called")
    binding.audioCheckLayout.visibility = GONE
    binding.noAudioLayout.visibility = VISIBLE
  }

  private fun onRetryClicked() {
    binding.audioCheckLayout.visibility = VISIBLE
    binding.noAudioLayout.visibility = GONE
    // Retry restarts both the view model's test and the five-second detection countdown.
    startTest()
  }

  private fun openHelpDocs() {
    // The help address comes from a string resource and opens through the injected Actions.
    val url = resources.getString(R.string.url_no_audio)
    actions.openInAppBrowser(requireActivity(), url)
  }
}
