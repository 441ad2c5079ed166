/*
 * Wraps one call client for the in-call screen: it creates the client, joins a room with fixed
 * camera encodings, and turns the client's listener callbacks into two streams. A BehaviorSubject
 * holds the latest RoomState snapshot: connection, network threshold, the local participant's
 * camera, mic and tracks, and the media of the participant whose userId equals modUserId. A
 * PublishSubject carries one-off connection and screen-share events. init must run before connect,
 * because every other method works through the nullable client and does nothing while it is null.
 * disconnect leaves the room, drops the client and releases it once the leave completes.
 */
package com.qualafen.prirelor.features.live.incall.daily.service.call

import android.content.Context
import android.content.Intent

import co.torvavel.CallClient
import co.torvavel.CallClientListener
import co.torvavel.model.AvailableDevices
import co.torvavel.model.CallState
import co.torvavel.model.Media
import co.torvavel.model.MediaState
import co.torvavel.model.MediaStreamTrack
import co.torvavel.model.MeetingToken
import co.torvavel.model.NetworkStats
import co.torvavel.model.Participant
import co.torvavel.model.ParticipantId
import co.torvavel.model.ParticipantLeftReason
import co.torvavel.model.Threshold
import co.torvavel.settings.BitRate
import co.torvavel.settings.CameraInputSettingsUpdate
import co.torvavel.settings.CameraPublishingSettingsUpdate
import co.torvavel.settings.ClientSettingsUpdate
import co.torvavel.settings.FacingMode
import co.torvavel.settings.FacingModeUpdate
import co.torvavel.settings.FrameRate
import co.torvavel.settings.InputSettings
import co.torvavel.settings.InputSettingsUpdate
import co.torvavel.settings.PublishingSettings
import co.torvavel.settings.PublishingSettingsUpdate
import co.torvavel.settings.Scale
import co.torvavel.settings.ScreenVideoPublishingSettingsUpdate
import co.torvavel.settings.VideoEncodingSettingsUpdate
import co.torvavel.settings.VideoEncodingsSettingsUpdate
import co.torvavel.settings.VideoMaxQualityUpdate
import co.torvavel.settings.VideoMediaTrackSettingsUpdate
import co.torvavel.settings.VideoSendSettingsUpdate

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import timber.log.Timber

class DailyCall @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Set to true in startScreenShare before the client reports a result; cleared by
     * stopScreenShare and disconnect.
     */
    var isScreenSharing = false
        private set
    /**
     * Null before init and after disconnect; all public methods use safe calls, so they do nothing
     * then.
     */
    private var call: CallClient? = null
    private var localParticipantSubscription: Disposable? = null
    private var remoteParticipantSubscription: Disposable? = null

    private var featureEnableCameraForScreenShare = false
    /**
     * The camera state the user last chose through enableVideo, or true after init; backgrounding
     * does not change it, so notifyAppForegrounded can restore it.
     */
    private var cameraEnabledByUser = true


    /**
     * Each assignment re-scans the current participants, so the mod fields follow the new id at
     * once. If nothing matches, or there is no client, all mod fields are cleared.
     */
    var modUserId: String? = null
        set(value) {
            field = value
            findAndUpdateModState()
        }

    // region Public Observable Streams
    data class RoomState(
        val connected: Boolean = false,
        val currentCallQuality: Threshold = Threshold.Good,
        val usingFrontCamera: Boolean = true,
        val scoutCameraMuted: Boolean = false,
        val scoutAudioMuted: Boolean = false,
        val scoutCameraTrack: MediaStreamTrack? = null,
        val scoutScreenTrack: MediaStreamTrack? = null,
        val modConnected: Boolean = false,
        val modCameraEnabled: Boolean = false,
        val modCameraTrack: MediaStreamTrack? = null,
        val modScreenEnabled: Boolean = false,
        val modScreenTrack: MediaStreamTrack? = null
    )

    /**
     * Not replayed: only subscribers present when an event is emitted receive it.
     */
    private val _connectionEvent: PublishSubject<ConnectionEvent> = PublishSubject.create()
    /**
     * Seeded with a default snapshot so currentRoomState always finds a value to copy.
     */
    private val _roomState: BehaviorSubject<RoomState> = BehaviorSubject.create<RoomState>().apply {
        onNext(RoomState())
    }


    /**
     * Exposed as a plain Observable so callers can read snapshots but cannot push them.
     */
    val roomState: Observable<RoomState> get() = _roomState

    // endregion

    fun init(enableCameraWhileScreenShare: Boolean = false): Boolean {
        featureEnableCameraForScreenShare = enableCameraWhileScreenShare
        // Each init builds a new client, and the listener is registered on it before it joins
        // anything.
        return with(CallClient(context)) {
            addListener(callListener)
            // Camera and mic start enabled, and cameraEnabledByUser is resynced to match; the
            // method then returns true.
            setInputsEnabled(camera = true, microphone = true)
            cameraEnabledByUser = true
            call = this
            true
        }
    }

    /**
     * Join is skipped only when the state is already joined. The join result is only logged;
     * RoomState and connection events come from onCallStateUpdated.
     */
    fun connect(roomUrl: String, accessToken: String) {
        if (!isConnected()) {
            call?.let {
                it.join(
                    roomUrl,
                    MeetingToken(accessToken),
                    createClientSettings()
                ) { result ->
                    Timber.d("Daily call join result: ${result.success}")
                    when (result.isError) {
                        true -> Timber.e(Exception(result.error?.msg), "Failed to connected to the call")
                        false -> Timber.d("Call connected")
                    }
                }
            }
        }
    }

    /**
     * True only in the joined state, so joining and leaving both count as not connected.
     */
    fun isConnected(): Boolean {
        return call?.callState() == CallState.joined
    }

    /**
     * Subscriptions are disposed and the flag reset before the reference is dropped. The leave
     * callback and the left state event may arrive after call is null; the client is released once
     * the leave has completed.
     */
    fun disconnect() {
        localParticipantSubscription?.dispose()
        remoteParticipantSubscription?.dispose()
        // The client is captured in a local so the leave callback can release it after the field
        // below is set to null.
        call?.let { client ->
            client.leave {
                Timber.d("Leave call success? ${!it.isError}")
                client.release()
            }
        }
        isScreenSharing = false
        call = null
    }

    fun enableAudio(enable: Boolean) {
        // Unlike enableVideo, the mic choice is not recorded, so foreground and background
        // handling touch only the camera.
        call?.setInputsEnabled(microphone = enable)
    }

    fun enableVideo(enable: Boolean) {
        // Recorded before it is applied so a later notifyAppForegrounded restores this choice.
        cameraEnabledByUser = enable
        call?.setInputsEnabled(camera = enable)
    }

    fun getLocalParticipant(): Participant? {
        return call?.participants()?.local
    }

    fun isUsingFrontCamera(): Boolean {
        // False when there is no client or no facing mode is reported.
        return call?.inputs()?.camera?.settings?.facingMode == FacingMode.user
    }

    fun observeConnectionState(): Observable<ConnectionEvent> = _connectionEvent

    /**
     * Toggles the camera: user becomes environment, and environment or an unknown mode becomes
     * user, so a missing setting switches to the front camera.
     */
    fun switchCamera() {
        val newFacingMode =
            when (call?.inputs()?.camera?.settings?.facingMode) {
                FacingMode.user -> FacingModeUpdate.environment
                else -> FacingModeUpdate.user
            }

        switchCameraTo(newFacingMode)
    }

    fun switchCameraToFront() {
        switchCameraTo(FacingModeUpdate.user)
    }


    /**
     * Only the facing mode is updated; the resulting onInputsUpdated callback refreshes
     * usingFrontCamera in RoomState.
     */
    private fun switchCameraTo(newFacingMode: FacingModeUpdate) {
        call?.updateInputs(
            InputSettingsUpdate(
                camera = CameraInputSettingsUpdate(
                    settings = VideoMediaTrackSettingsUpdate(
                        facingMode = newFacingMode
                    )
                )
            )
        )
    }

    fun startScreenShare(resultCode: Int, intent: Intent) {
        // The flag is raised before the result arrives; ScreenShareStarted is emitted only when
        // the start succeeds.
        isScreenSharing = true
        call?.startScreenShare(intent) {
            Timber.d("Start screenshare success? ${!it.isError}")

            if (!it.isError) {
                _connectionEvent.onNext(ConnectionEvent.ScreenShareStarted)
            }
        }

        // Screen video layers: high caps at 15 fps and halves the resolution, medium caps at 15
        // fps at a quarter, and low caps at 10 fps at a quarter. For example, a 1080x2400 screen
        // is sent as 540x1200 on high and 270x600 on medium and low.
        call?.updatePublishing(
            PublishingSettingsUpdate(
                screenVideo = ScreenVideoPublishingSettingsUpdate(
                    sendSettings = VideoSendSettingsUpdate(
                        encodings = VideoEncodingsSettingsUpdate(
                            mapOf(
                                VideoMaxQualityUpdate.high to VideoEncodingSettingsUpdate(
                                    maxFramerate = FrameRate(15),
                                    scaleResolutionDownBy = Scale(2f)
                                ),
                                VideoMaxQualityUpdate.medium to VideoEncodingSettingsUpdate(
                                    maxFramerate = FrameRate(15),
                                    scaleResolutionDownBy = Scale(4f)
                                ),
                                VideoMaxQualityUpdate.low to VideoEncodingSettingsUpdate(
                                    maxFramerate = FrameRate(10),
                                    scaleResolutionDownBy = Scale(4f)
                                )
                            )
                        )
                    )
                )
            )
        )
    }

    fun stopScreenShare() {
        // A stop is only requested when the flag is set. The flag is cleared before the result
        // arrives, and ScreenShareEnded is emitted only on success.
        if (isScreenSharing) {
            isScreenSharing = false
            call?.stopScreenShare {
                Timber.d("Stop screenshare success? ${!it.isError}")
                if (!it.isError) {
                    _connectionEvent.onNext(ConnectionEvent.ScreenShareEnded)
                }
            }
        }
    }

    fun notifyAppForegrounded() {
        Timber.d("Daily Call: notifyAppForegrounded")
        // Restores the camera to the state the user last chose before going to the background.
        call?.setInputsEnabled(camera = cameraEnabledByUser)
        call?.setIsPublishing(true)
    }

    fun notifyAppBackgrounded() {
        Timber.d("Daily Call: notifyAppBackgrounded")
        // Publishing stops before the camera is released when going to the background. On return
        // the order is reversed, so the camera input is restored before publishing resumes.
        call?.setIsPublishing(false)
        call?.setInputsEnabled(camera = false)
    }

    private fun findAndUpdateModState() {
        // Searches all participants, local included; a null result from a missing client or no
        // match clears the mod fields.
        updateModState(call?.participants()?.all?.values?.firstOrNull {
            it.info.userId == modUserId
        })
    }

    /**
     * Three outcomes: null clears the mod fields; a participant whose userId equals modUserId
     * either clears them (left) or copies its media; any other participant leaves RoomState
     * unchanged. For example, a remote participant with another userId joining changes nothing
     * here.
     */
    private fun updateModState(participant: Participant?, left: Boolean = false) {
        when {
            participant == null -> updateRoomState(
                currentRoomState().copy(
                    modConnected = false,
                    modCameraEnabled = false,
                    modCameraTrack = null,
                    modScreenEnabled = false,
                    modScreenTrack = null
                )
            )
            participant.info.userId == modUserId -> {
                // A mod's camera or screen counts as enabled only when its state is playable. This
                // is stricter than isMediaEnabled, which also accepts loading and receivable for
                // the local participant.
                when {
                    left -> updateRoomState(
                        currentRoomState().copy(
                            modConnected = false,
                            modCameraEnabled = false,
                            modCameraTrack = null,
                            modScreenEnabled = false,
                            modScreenTrack = null
                        )
                    )
                    else -> updateRoomState(
                        currentRoomState().copy(
                            modConnected = true,
                            modCameraEnabled = participant.media?.camera?.state == MediaState.playable,
                            modCameraTrack = participant.media?.camera?.track,
                            modScreenEnabled = participant.media?.screenVideo?.state == MediaState.playable,
                            modScreenTrack = participant.media?.screenVideo?.track
                        )
                    )
                }
            }
        }
    }


    private fun updateLocalState(participant: Participant) {
        // Only the local participant feeds the scout fields; remote participants are ignored here.
        if (participant.info.isLocal) onLocalParticipantInputsUpdated(participant.media)
    }

    /**
     * usingFrontCamera is read from the client's current input settings rather than from the media
     * passed in.
     */
    private fun onLocalParticipantInputsUpdated(media: Media?) {
        updateRoomState(
            currentRoomState().copy(
                usingFrontCamera = isUsingFrontCamera(),
                scoutCameraMuted = !isMediaEnabled(media?.camera?.state),
                scoutAudioMuted = !isMediaEnabled(media?.microphone?.state),
                scoutCameraTrack = media?.camera?.track,
                scoutScreenTrack = media?.screenVideo?.track
            )
        )
    }

    /**
     * Enabled for receivable, loading and playable; disabled for null, blocked, off and
     * interrupted. The when has no else branch, so another MediaState value would need its own
     * branch here.
     */
    private fun isMediaEnabled(state: MediaState?): Boolean {
        return when (state) {
            null -> false
            MediaState.receivable -> true
            MediaState.blocked -> false
            MediaState.off -> false
            MediaState.loading -> true
            MediaState.playable -> true
            MediaState.interrupted -> false
        }
    }

    /**
     * The !! cannot fail while the subject holds its seeded value.
     */
    private fun currentRoomState() = behaviorSubject().value!!

    /**
     * Each change emits a complete snapshot built by copying the latest one, so a new subscriber
     * receives the full current state.
     */
    private fun updateRoomState(newState: RoomState) {
        _roomState.onNext(newState)
    }

    private fun behaviorSubject(): BehaviorSubject<RoomState> {
        return _roomState
    }


    // region Private CallClient configs

    private val callListener = object : CallClientListener {
        override fun onAppMessage(message: String, from: ParticipantId) {
            super.onAppMessage(message, from)
            Timber.d("Daily Call onAppMessage: $message, from: ${from.uuid}")
        }

        override fun onAvailableDevicesUpdated(availableDevices: AvailableDevices) {
            super.onAvailableDevicesUpdated(availableDevices)
            Timber.d("Daily Call onAvailableDevicesUpdated")
        }

        override fun onCallStateUpdated(state: CallState) {
            super.onCallStateUpdated(state)
            Timber.d("Daily Call onCallStateUpdated: $state")
            when (state) {
                // Every state except joined maps connected to false.
                CallState.initialized -> updateRoomState(currentRoomState().copy(connected = false))
                CallState.joining -> updateRoomState(currentRoomState().copy(connected = false))
                CallState.joined -> {
                    // Order matters: connected is published first, then the mod is looked up now
                    // that the participants are known, and then the Connected event carries the
                    // client.
                    updateRoomState(currentRoomState().copy(connected = true))
                    findAndUpdateModState()
                    _connectionEvent.onNext(ConnectionEvent.Connected(call!!))
                }
                CallState.leaving -> updateRoomState(currentRoomState().copy(connected = false))
                CallState.left -> {
                    // Disconnected is emitted only while the field still holds a client; after
                    // disconnect has nulled it, a local leave ends with no Disconnected event.
                    call?.let {
                        _connectionEvent.onNext(ConnectionEvent.Disconnected(it, null))
                    }
                    updateRoomState(
                        currentRoomState().copy(
                            connected = false,
                            currentCallQuality = Threshold.Good
                        )
                    )
                }
            }
        }

        override fun onError(message: String) {
            super.onError(message)
            Timber.e("Daily Call Error: $message")
        }

        override fun onInputsUpdated(inputSettings: InputSettings) {
            super.onInputsUpdated(inputSettings)
            Timber.d("Daily Call onInputsUpdated: $inputSettings")
            // Any input change, such as a camera toggle or a facing switch, refreshes the scout
            // fields from the local participant's current media.
            onLocalParticipantInputsUpdated(call?.participants()?.local?.media)
        }

        override fun onPublishingUpdated(publishingSettings: PublishingSettings) {
            super.onPublishingUpdated(publishingSettings)
            Timber.d("Daily Call onPublishingUpdated: $publishingSettings")
        }

        override fun onNetworkStatsUpdated(newNetworkStatistics: NetworkStats) {
            super.onNetworkStatsUpdated(newNetworkStatistics)
            Timber.d("Daily Call onNetworkStatsUpdated  quality: ${newNetworkStatistics.quality}, threshold: ${newNetworkStatistics.threshold}")
            Timber.d("Daily Call onNetworkStatsUpdated  stats: ${newNetworkStatistics.stats}")
            // Only the threshold reaches RoomState, as currentCallQuality.
            updateCurrentNetworkStats(
                newNetworkStatistics.copy(
                    threshold = newNetworkStatistics.threshold,
                )
            )
        }

        override fun onParticipantJoined(participant: Participant) {
            super.onParticipantJoined(participant)
            Timber.d("Daily Call onParticipantJoined: $participant")
            // Every participant event goes to both updaters; the mod updater ignores non-mod
            // participants and the local updater ignores remote ones.
            updateModState(participant)
            updateLocalState(participant)
        }

        override fun onParticipantLeft(
            participant: Participant,
            reason: ParticipantLeftReason
        ) {
            super.onParticipantLeft(participant, reason)
            Timber.d("Daily Call onParticipantLeft: $participant, reason: $reason")
            // left = true makes a departing mod clear the mod fields instead of copying its media.
            updateModState(participant, true)
            updateLocalState(participant)
        }

        override fun onParticipantUpdated(participant: Participant) {
            super.onParticipantUpdated(participant)
            Timber.d("Daily Call onParticipantUpdated: $participant")
            updateModState(participant)
            updateLocalState(participant)
        }

    }

    /**
     * Camera layers sent on join: low caps at 80,000 bps (80 * 1000), 10 fps and a quarter of the
     * resolution; medium caps at 680,000 bps and 30 fps at full resolution; high sets only a 30
     * fps cap. For example, 720x1280 video is sent as 180x320 on the low layer.
     */
    private fun createClientSettings(): ClientSettingsUpdate {
        return ClientSettingsUpdate(
            publishing = PublishingSettingsUpdate(
                camera = CameraPublishingSettingsUpdate(
                    sendSettings = VideoSendSettingsUpdate(
                        encodings = VideoEncodingsSettingsUpdate(
                            mapOf(
                                VideoMaxQualityUpdate.low to VideoEncodingSettingsUpdate(
                                    maxBitrate = BitRate(80 * 1000),
                                    maxFramerate = FrameRate(10),
                                    scaleResolutionDownBy = Scale(4f)
                                ),
                                VideoMaxQualityUpdate.medium to VideoEncodingSettingsUpdate(
                                    maxBitrate = BitRate(680 * 1000),
                                    maxFramerate = FrameRate(30),
                                    scaleResolutionDownBy = Scale(1f)
                                ),
                                VideoMaxQualityUpdate.high to VideoEncodingSettingsUpdate(
                                    maxFramerate = FrameRate(30)
                                )
                            )
                        )
                    )
                )
            )
        )
    }

    /**
     * Only the threshold of the stats is kept; the other fields of NetworkStats are not stored.
     */
    private fun updateCurrentNetworkStats(stats: NetworkStats) {
        updateRoomState(
            currentRoomState().copy(
                currentCallQuality = stats.threshold
            )
        )
    }

    // endregion
}
