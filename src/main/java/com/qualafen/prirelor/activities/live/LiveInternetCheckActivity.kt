/*
 * Runs a pre-call connection test screen. It reads panel and interview ids from the intent extras,
 * hands them to the view model and then redraws the screen from every view state the view model
 * emits. Each view state picks the flipper page, the button labels and enabled flag, whether the
 * camera preview is attached and, for results, the result page content. Button clicks only forward
 * to the view model. Camera permission is checked on every start, and refusal shows a toast and
 * ends the activity.
 */
package com.qualafen.prirelor.activities.live

import android.Manifest
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.prirelor.researchkit.utils.Utilities
import com.twilio.video.VideoTrack
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.live.viewmodel.LiveInternetCheckViewModel
import com.qualafen.prirelor.activities.live.viewmodel.LiveInternetCheckViewState
import com.qualafen.prirelor.databinding.ActivityLiveInternetCheckBinding
import com.qualafen.prirelor.utilities.ExtraInitializer
import com.qualafen.prirelor.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveInternetCheckActivity : Hilt_LiveInternetCheckActivity() {

    /**
     * Both ids pass -1 as the fallback value, and onCreate treats -1 or anything lower as unset.
     */
    private val panelId by ExtraInitializer("PANEL_ID", -1L)
    private val interviewId by ExtraInitializer("INTERVIEW_ID", -1L)

    private val viewModel by viewModels<LiveInternetCheckViewModel>()

    /**
     * Remembers the track last attached to the preview so its sink can be removed when the state
     * leaves TestInProgress or the activity is destroyed.
     */
    private var currentVideoTrack: VideoTrack? = null

    private lateinit var binding: ActivityLiveInternetCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLiveInternetCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnPositive.setOnClickListener {
            onPositiveButtonClicked()
        }
        binding.btnNegative.setOnClickListener {
            onNegativeButtonClicked()
        }
        binding.lResult.btnTestAgain.setOnClickListener {
            onTestAgainClicked()
        }

        // The ids are validated before viewModel.init, so the view model never starts with an
        // unset id. A value of -1 throws here, after the click listeners are already wired.
        if (panelId <= -1) {
            throw IllegalArgumentException("PanelId must be set")
        }

        if (interviewId <= -1) {
            throw IllegalArgumentException("InterviewId must be set")
        }

        viewModel.init(panelId, interviewId)
        // The observer is registered after init, and each emitted state goes through updateView.
        viewModel.viewState.observe(this) {
            updateView(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so a permission revoked while the app was in the background
        // is requested again.
        if (!Utils.hasAllPermissions(this, REQUIRED_PERMISSIONS)) {
            requestPermissions()
        }
    }

    override fun onDestroy() {
        // The preview is detached before super.onDestroy, so the track stops feeding a view that
        // belongs to a destroyed activity.
        currentVideoTrack?.removeSink(binding.lInProgress.vvPreview)
        super.onDestroy()
    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_PERMISSIONS)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 101 from requestPermissions is handled, and other request codes are ignored.
        when (requestCode) {
            REQUEST_PERMISSIONS -> onPermissionsResult(grantResults)
        }
    }

    private fun onPermissionsResult(grantResults: IntArray) {
        if (!Utils.allPermissionsGranted(grantResults)) {
            onPermissionsNotGranted()
        }
    }

    /**
     * A missing camera permission ends the screen with a short toast followed by finish.
     */
    private fun onPermissionsNotGranted() {
        Toast.makeText(
            this,
            R.string.live_pre_call_test_internet_connection_permissions_failed,
            Toast.LENGTH_SHORT
        ).show()
        finish()
    }

    private fun updateView(viewState: LiveInternetCheckViewState?) {
        // Null states are ignored.
        viewState ?: return

        // finish does not return here, so the rest of the state is still applied to the views.
        if (viewState.finished) {
            finish()
        }

        val uiState = viewState.uiState
        // The position is used directly as the child index; for example, position 2 shows the
        // flipper's third child.
        binding.vfFlipper.displayedChild = uiState.position

        if (uiState.negativeButtonTextRes != null) {
            binding.btnNegative.setText(uiState.negativeButtonTextRes)
            binding.btnNegative.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            binding.btnNegative.visibility = View.INVISIBLE
        }

        binding.btnPositive.setText(uiState.positiveButtonTextRes)
        binding.btnPositive.isEnabled = uiState.positiveButtonEnabled

        when (uiState) {
            is LiveInternetCheckViewState.UiState.TestInProgress -> {
                val videoTrack = uiState.localVideoTrack
                // Each TestInProgress state adds the sink again and overwrites currentVideoTrack,
                // so only the latest track is detached later.
                videoTrack.addSink(binding.lInProgress.vvPreview)

                currentVideoTrack = videoTrack
            }

            else -> {
                // Every other state detaches the preview from the remembered track, but
                // currentVideoTrack itself is left set.
                currentVideoTrack?.removeSink(binding.lInProgress.vvPreview)
            }
        }

        // Only Result states fill the result page, and other states leave its views unchanged.
        when (uiState) {
            is LiveInternetCheckViewState.UiState.Result -> {
                binding.lResult.tvResult.setText(uiState.result.resultTextRes)
                binding.lResult.tvResult.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        uiState.result.resultTextColorRes
                    )
                )
                binding.lResult.ivResult.setImageResource(uiState.result.strengthDrawableRes)
                binding.lResult.tvHint.setText(uiState.result.hintTextRes)
                Utilities.accessibilityFocus(binding.lResult.tvHint)
            }
        }
    }

    private fun onTestAgainClicked() {
        viewModel.onTestAgainClicked()
    }

    private fun onPositiveButtonClicked() {
        viewModel.onPositiveButtonClicked()
    }

    private fun onNegativeButtonClicked() {
        viewModel.onNegativeButtonClicked()
    }

    override fun requiresLoggedIn(): Boolean {
        return true
    }

    companion object {
        /**
         * The same code is matched again in onRequestPermissionsResult.
         */
        private const val REQUEST_PERMISSIONS = 101

        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )
    }
}
