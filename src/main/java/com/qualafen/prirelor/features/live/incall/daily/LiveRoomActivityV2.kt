/*
 * onCreate reads the panel and interview ids, wires the controls to DailySession and subscribes to
 * its view state, its events and a one-second timer. Unless a call for this interview is already
 * in progress, it resets and initialises the session and asks for camera and microphone; the
 * session starts only once both are granted. render maps each ViewState onto the views and closes
 * the activity on a fatal error or at the end of the call. onEvent opens stims, asks for stim
 * share consent and warns of a poor connection.
 */
package com.qualafen.prirelor.features.live.incall.daily

import android.Manifest
import android.app.Activity
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.prirelor.core.utils.RxSchedulers
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ActivityLiveRoomDailyBinding
import com.qualafen.prirelor.features.live.incall.LiveInCallState
import com.qualafen.prirelor.features.live.incall.daily.session.DailySession
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The call of a live interview: the researcher's video (or shared screen) fills the screen, the
 * scout's camera shows in the preview; microphone, camera switch, screen share and leave sit in the
 * controls. The moderator's stims open over it.
 */
@AndroidEntryPoint
class LiveRoomActivityV2 : Hilt_LiveRoomActivityV2() {

    @Inject
    lateinit var sessionManager: DailySession

    private lateinit var binding: ActivityLiveRoomDailyBinding
    private val disposables = CompositeDisposable()
    private val schedulers = RxSchedulers()
    /**
     * -1 stands for no id. It stays -1 when the intent lacks the extra and is then passed on to
     * the session and the next intents unchanged.
     */
    private var panelId = -1L
    private var interviewId = -1L

    /**
     * Registered as a field initialiser because result launchers must be registered before the
     * activity is started. The session starts only when every requested permission was granted;
     * any refusal shows a message and closes the activity.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.all { it }) {
                sessionManager.start()
            } else {
                Toast.makeText(this, R.string.live_room_permissions_required, Toast.LENGTH_LONG).show()
                finish()
            }
        }

    /**
     * The share toggle is already checked when consent is asked, so a refusal or missing data
     * unchecks it to match the real state.
     */
    private val screenShareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                sessionManager.startScreenShareService(result.resultCode, data)
            } else {
                binding.controlsContainer.shareScreen.isChecked = false
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveRoomDailyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        panelId = intent.getLongExtra("panel_sid", -1)
        interviewId = intent.getLongExtra("interview_id", -1)

        with(binding.controlsContainer) {
            // The toggle has already flipped when the click listener runs, so a now-checked mute
            // button turns audio off.
            mute.setOnClickListener { sessionManager.enableAudio(!mute.isChecked) }
            switchCamera1.setOnClickListener { sessionManager.switchCamera() }
            shareScreen.setOnClickListener {
                // Checked means the user has just turned sharing on, which first needs the
                // system's capture consent.
                if (shareScreen.isChecked) requestScreenShare() else sessionManager.stopScreenShare()
            }
            disconnect.setOnClickListener { confirmLeave() }
            btnExit.setOnClickListener { finish() }
        }
        binding.previewContainer.switchCamera2.setOnClickListener { sessionManager.switchCamera() }
        binding.clScreenShareBanner.btnTurnOffScreenShare.setOnClickListener { sessionManager.stopScreenShare() }
        // Each tap on the layer over the video shows or hides the controls.
        binding.clickLayer.setOnClickListener {
            binding.controlsContainer.root.isVisible = !binding.controlsContainer.root.isVisible
        }

        // All three streams are observed on the main thread because their handlers touch views;
        // onDestroy clears them.
        disposables += sessionManager.data.observeOn(schedulers.main).subscribe(::render)
        disposables += sessionManager.events.observeOn(schedulers.main).subscribe(::onEvent)
        // The timer advances the shown call time between session updates, reading lastData instead
        // of waiting for a new state.
        disposables += Observable.interval(1, TimeUnit.SECONDS, schedulers.computation)
            .observeOn(schedulers.main)
            .subscribe { renderDuration(sessionManager.lastData) }

        // A call already running for this interview (back from the notification) is shown as it is.
        if (!LiveInCallState.isCallInProgress() || LiveInCallState.interviewId != interviewId) {
            // resetState runs before init, and start waits for the permission result, so the order
            // is always reset, init, then start.
            sessionManager.resetState()
            sessionManager.init(panelId, interviewId)
            permissionsLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * A fatal error or the end of the call closes the activity before any view is touched.
     * Otherwise every view is set from the state on every call, so the screen always reflects the
     * latest ViewState.
     */
    private fun render(state: DailySession.ViewState) {
        when {
            state.fatalError -> {
                // Unsubscribed first, so the end of the session below does not lead to the feedback.
                disposables.clear()
                Toast.makeText(this, R.string.live_general_error, Toast.LENGTH_LONG).show()
                sessionManager.end()
                sessionManager.resetState()
                finish()
                return
            }
            state.ended -> {
                // A normal end goes on to the feedback screen for the same interview and panel.
                sessionManager.resetState()
                startActivity(IntentHelper.getLiveFeedbackIntentV3(this, interviewId, panelId))
                finish()
                return
            }
        }
        val room = state.roomState
        binding.status.isVisible = !state.connected
        binding.status.setText(R.string.live_room_connecting)
        // The moderator-gone notice shows only once this side is connected, so it never appears
        // together with the connecting status.
        binding.modDisconnected.isVisible = state.connected && !state.modConnected
        binding.researcherMute.root.isVisible = state.modConnected && state.modVideoMuted
        // Nothing without a room or a connected moderator; otherwise the moderator's shared screen
        // while it is enabled, else the moderator's camera.
        binding.mainVideo.track = when {
            room == null || !state.modConnected -> null
            room.modScreenEnabled -> room.modScreenTrack
            else -> room.modCameraTrack
        }
        binding.previewContainer.previewVideo.track = room?.scoutCameraTrack
        // Compared with true, so a null room counts as not muted.
        binding.muted.isVisible = room?.scoutAudioMuted == true
        binding.controlsContainer.mute.isChecked = room?.scoutAudioMuted == true
        // Setting isChecked from code does not call the click listener, so this sync never starts
        // or stops sharing itself.
        binding.controlsContainer.shareScreen.isChecked = state.screenSharing
        binding.clScreenShareBanner.root.isVisible = state.screenSharing
        renderDuration(state)
    }

    private fun renderDuration(state: DailySession.ViewState) {
        val startTime = state.startTime
        // INVISIBLE rather than GONE, so the controls keep their layout while the call has no
        // start time.
        binding.controlsContainer.duration.visibility = if (startTime == null) View.INVISIBLE else View.VISIBLE
        if (startTime != null) {
            // Elapsed seconds since startTime; for example, a startTime 90000 ms before now gives
            // 90 seconds, shown as 01:30.
            binding.controlsContainer.duration.text =
                DateUtils.formatElapsedTime((System.currentTimeMillis() - startTime) / 1000)
        }
    }

    private fun onEvent(event: DailySession.Event) {
        when (event) {
            is DailySession.Event.NewStim ->
                startActivity(IntentHelper.getLiveStimDailyIntent(this, panelId, event.boardId))
            // Only the two buttons send an answer; dismissing the dialog any other way sends
            // nothing.
            DailySession.Event.StimShareRequest -> MaterialAlertDialogBuilder(this)
                .setTitle(R.string.live_room_stim_share_request_title)
                .setMessage(R.string.live_room_stim_share_request_message)
                .setPositiveButton(R.string.live_room_stim_share_allow) { _, _ -> sessionManager.sendStimShareRequestResult(true) }
                .setNegativeButton(R.string.live_room_stim_share_deny) { _, _ -> sessionManager.sendStimShareRequestResult(false) }
                .show()
            DailySession.Event.PoorNetworkQuality ->
                Toast.makeText(this, R.string.live_room_poor_connection, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    private fun requestScreenShare() {
        val manager = getSystemService(MediaProjectionManager::class.java)
        // The result of the system's capture consent screen arrives in screenShareLauncher.
        screenShareLauncher.launch(manager.createScreenCaptureIntent())
    }

    /**
     * Confirming calls only end; this activity itself finishes only in render, through btnExit or
     * after a permission refusal.
     */
    private fun confirmLeave() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.live_room_leave_title)
            .setPositiveButton(R.string.live_room_leave) { _, _ -> sessionManager.end() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
