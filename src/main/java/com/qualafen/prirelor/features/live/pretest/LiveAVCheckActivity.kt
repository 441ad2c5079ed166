/*
 * Hosts the check screen. It asks for microphone and camera permissions on each creation, then
 * runs the view model's test while the screen is resumed, starting it in onResume and stopping it
 * in onPause. Buttons forward to the view model, and every ViewState redraws the meter, hint and
 * buttons and closes the screen once finished. Refusing any permission shows a toast and closes
 * the screen.
 */
package com.qualafen.prirelor.features.live.pretest

import android.Manifest
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ActivityLiveAvCheckBinding
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * The pre-call audio and video check: the microphone's level moves the meter until the scout has
 * spoken, the camera is confirmed with the preview button; done marks the check in the panel's
 * checklist.
 */
@AndroidEntryPoint
class LiveAVCheckActivity : Hilt_LiveAVCheckActivity() {

    private lateinit var binding: ActivityLiveAvCheckBinding
    private val viewModel: LiveAVCheckViewModel by viewModels()
    /**
     * False again after each recreation, so the test waits for the new permission result before it
     * runs.
     */
    private var permitted = false

    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            permitted = granted.values.all { it }
            if (permitted) {
                // A result that comes while the screen is resumed starts the test here; otherwise onResume does.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) viewModel.startTest()
            } else {
                Toast.makeText(this, R.string.live_pre_call_av_check_permissions_failed, Toast.LENGTH_LONG).show()
                finish()
            }
        }

    override fun requiresLoggedIn(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveAvCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs only on first creation; after recreation the view model keeps its panel and
        // progress. A missing extra gives -1.
        if (savedInstanceState == null) {
            viewModel.init(intent.getLongExtra(IntentHelper.PANEL_ID, -1))
        }
        binding.btnPreview.setOnClickListener { viewModel.onPreviewClicked() }
        binding.btnDone.setOnClickListener { viewModel.onDoneClicked() }
        binding.btnExit.setOnClickListener { finish() }

        viewModel.viewState.observe(this) { state ->
            binding.vIndicator.setLevel(state.audioInputLevel)
            binding.grHint.isVisible = !state.audioDone
            binding.btnPreview.isEnabled = !state.videoDone
            binding.btnDone.isEnabled = state.doneEnabled
            if (state.finished) finish()
        }
        // Asked on every onCreate, including recreation; permissions already granted come back
        // without a dialog.
        permissionsLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA))
    }

    override fun onResume() {
        super.onResume()
        if (permitted) viewModel.startTest()
    }

    override fun onPause() {
        // Stops on every pause, so each resume starts the test afresh.
        viewModel.stopTest()
        super.onPause()
    }
}
