/*
 * Runs one live interview session at a time for the local user: it opens a session websocket,
 * fetches the interview whenever the socket reports a connection or change, and once the interview
 * is started registers the user as a participant to get an access token, then joins the media
 * room. The join path runs refreshInterview, then processInterview, then fetchAccessToken, then
 * connectToRoom; each step is an async result that reads sessionData again. Connection events,
 * local participant events and moderator participant events from the media manager become stats
 * updates, timeline events and UI callbacks. start() creates sessionData and end() clears it, and
 * most async steps do nothing once it is null. The track, camera and screen-share members pass
 * straight through to the media manager.
 */
package com.qualafen.prirelor.activities.live.session

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.prirelor.core.api.model.Interview
import com.prirelor.core.api.model.InterviewStatus
import com.prirelor.core.api.model.Participant
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.IFeatures
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteVideoTrack
import com.qualafen.prirelor.activities.live.LiveStatsProcessor
import com.qualafen.prirelor.activities.live.fragments.accepted.LiveInCallState
import com.qualafen.prirelor.activities.live.service.LiveRemoteRepo
import com.qualafen.prirelor.activities.live.service.TimelineEventRepo
import com.qualafen.prirelor.activities.live.service.TimelineEventType
import com.qualafen.prirelor.activities.live.service.media.ConnectionEvent
import com.qualafen.prirelor.activities.live.service.media.LiveMediaManager
import com.qualafen.prirelor.activities.live.service.media.camera.Camera
import com.qualafen.prirelor.activities.live.service.media.participant.LocalParticipantEvent
import com.qualafen.prirelor.activities.live.service.media.participant.RemoteParticipantEvent
import com.qualafen.prirelor.activities.live.websocket.LiveSessionWebSocket
import com.qualafen.prirelor.activities.live.websocket.LiveSessionWebSocketFactory
import com.qualafen.prirelor.service.LiveInCallService
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance serves the whole app, so the started flag and sessionData carry over between
 * callers; a new session can only begin after end() has reset the flag.
 */
@Singleton
class LiveSessionManagerImplV2 @Inject constructor(
    private val schedulers: RxSchedulers,
    @ApplicationContext private val context: Context,
    private val mediaManager: LiveMediaManager,
    private val userManager: UserManager,
    private val webSocketFactory: LiveSessionWebSocketFactory,
    private val statsProcessor: LiveStatsProcessor,
    private val liveRemoteRepo: LiveRemoteRepo,
    private val timelineEventRepo: TimelineEventRepo,
) : LiveSessionManager {

    /**
     * Nullable and always called with ?., so any event that arrives before setCallbacks, or after
     * it is set to null, is dropped rather than queued.
     */
    private var callbacks: LiveSessionManager.Callbacks? = null

    /**
     * Null before start() and after end(); refreshInterview, fetchAccessToken, connectToRoom,
     * sendTimelineEvent and sendParticipantUpdate all do nothing while it is null.
     */
    private var sessionData: SessionData? = null
    /**
     * Set in connectToRoom just before mediaManager.connect and read on Connected to report join
     * time; for example, a value of 10_000 with Connected at 12_500 passes 2_500 ms to
     * sessionStart.
     */
    private var startupTimestamp: Long = 0L
    /**
     * Cleared on connection failure or room disconnect so media events stop once the room is gone,
     * and by start() before it subscribes again; end() clears only the other set, leaving these
     * for the Disconnected event.
     */
    private val mediaManagerDisposables = CompositeDisposable()
    /**
     * Holds the camera subscription, REST requests and timeline posts; end() clears it, which
     * cancels in-flight requests so their success handlers never run.
     */
    private val disposables = CompositeDisposable()
    /**
     * Lets start() run once until end() resets it; any further start() while it is true returns at
     * once.
     */
    private val started = AtomicBoolean(false)

    /**
     * The ids and socket are fixed at start(); interview is filled by processInterview, and
     * selfParticipant by the addParticipant and updateParticipant responses.
     */
    private data class SessionData(
        val panelId: Long,
        val interviewId: Long,
        val socket: LiveSessionWebSocket,
        var interview: Interview? = null,
        var selfParticipant: Participant? = null,
    )

    /**
     * Both connect and interview-change notifications fetch the interview again, and that fetch
     * drives the status-based join flow; stim events go straight to callbacks.
     */
    private val wsCallbacks = object : LiveSessionWebSocket.Callback {

        override fun onConnected() {
            refreshInterview()
        }

        // The id passed in is not used; refreshInterview fetches with the session's own panel and
        // interview ids.
        override fun onInterviewChanged(interviewId: Long) {
            refreshInterview()
        }

        override fun onStimShareRequest() {
            callbacks?.onStimShareRequest()
        }

        override fun onNewStim(boardId: Long) {
            callbacks?.onNewStim(boardId)
        }

        override fun onCloseStim() {
            callbacks?.onCloseStim()
        }

        // Nothing happens here; teardown comes from end() and the media Disconnected event.
        override fun onDisconnected() {}
    }

    override fun setCallbacks(callbacks: LiveSessionManager.Callbacks?) {
        this.callbacks = callbacks
    }

    override val isConnected: Boolean
        get() = mediaManager.isConnected

    override fun start(panelId: Long, interviewId: Long) {
        if (!started.compareAndSet(false, true)) return

        // The panel's stim-camera flag is passed to init; if init fails, onFatalError is reported
        // and no socket or subscription is set up.
        if (!mediaManager.init(
                FeatureFlag.LiveStimCamera.isEnabled(IFeatures.Missionable.LiveMission, panelId)
            )) {
            callbacks?.onFatalError()
            return
        }

        callbacks?.onLocalTracksCreated()

        val socket = webSocketFactory.createV2(
            userManager.myId,
            panelId,
            interviewId
        )

        val data = SessionData(
            panelId = panelId,
            interviewId = interviewId,
            socket = socket
        )
        data.socket.connect(wsCallbacks)
        sessionData = data

        // Only CameraSwitched events reach callbacks; this subscription sits in disposables, so
        // end() stops it.
        mediaManager.observeCameraEvents()
            .filter { it is Camera.Event.CameraSwitched }
            .subscribeBy(
                onNext = { callbacks?.onCameraSwitched() }
            ).also {
                disposables += it
            }

        // Clearing first drops media subscriptions from an earlier session that never got a
        // Disconnected or failure event, so each media event is handled only once.
        mediaManagerDisposables.clear()
        mediaManager.observeConnectionState()
            .subscribe { handleConnectionEvent(it) }
            .also { mediaManagerDisposables += it }

        mediaManager.observeLocalParticipantEvents()
            .subscribe { handleLocalParticipantEvents(it) }
            .also { mediaManagerDisposables += it }

        mediaManager.observeModParticipantEvents()
            .subscribe { handleModParticipantEvent(it) }
            .also { mediaManagerDisposables += it }

        // Marks the in-call state for this panel and interview; end() reports callFinished to
        // match.
        LiveInCallState.init(panelId, interviewId)
        LiveInCallState.callInProgress()
    }

    /**
     * disposables is cleared before the leave post is added, so the post is not cancelled; it is
     * sent only while connected and before sessionData is nulled, since it needs selfParticipant.
     */
    override fun end() {
        disposables.clear()

        if (mediaManager.isConnected) sendTimelineEvent(TimelineEventType.ParticipantLeave)
        mediaManager.disconnect()
        sessionData?.socket?.disconnect()
        sessionData = null
        // Reset last, so a new start() can only proceed once the teardown calls above have run.
        started.set(false)

        LiveInCallState.callFinished()
    }

    override val localAudioTrack: LocalAudioTrack?
        get() = mediaManager.localAudioTrack

    override val localVideoTrack: LocalVideoTrack?
        get() = mediaManager.localVideoTrack

    override val localScreenTrack: LocalVideoTrack?
        get() = mediaManager.localScreenTrack

    override val remoteAudioTrack: RemoteAudioTrack?
        get() = mediaManager.remoteAudioTrack

    override val remoteVideoTrack: RemoteVideoTrack?
        get() = mediaManager.remoteVideoTrack

    override fun enableAudio(enable: Boolean) {
        mediaManager.enableAudio(enable)
    }

    override fun enableVideo(enable: Boolean) {
        mediaManager.enableVideo(enable)
    }

    override val isUsingFrontCamera: Boolean
        get() = mediaManager.isUsingFrontCamera

    override fun switchCamera() {
        mediaManager.switchCamera()
    }

    /**
     * No observeOn is applied to these subscriptions, so each branch runs on whatever thread the
     * media manager emits on.
     */
    private fun handleConnectionEvent(connectionEvent: ConnectionEvent) {
        when (connectionEvent) {
            is ConnectionEvent.Connected -> {
                // The !! throws if sessionData is null when Connected arrives; the interview id
                // links the stats to this session.
                statsProcessor.init(
                    connectionEvent.room,
                    sessionData!!.interviewId
                )
                statsProcessor.sessionStart(System.currentTimeMillis() - startupTimestamp)
                // Sends the local identity and room sid to the server through updateParticipant;
                // skipped while the media manager has no local participant.
                mediaManager.localParticipant?.let {
                    processLocalParticipant(it)
                }
                // Posted only because fetchAccessToken set selfParticipant before connecting;
                // without it sendTimelineEvent drops the event.
                sendTimelineEvent(TimelineEventType.ParticipantJoin)

                sessionData?.let { session ->
                    LiveInCallService.startService(
                        context,
                        session.panelId,
                        session.interviewId,
                        false
                    )
                }

                callbacks?.onEnteredRoom()
            }

            is ConnectionEvent.ConnectionFailure -> {
                // Stops media events for the failed room; started stays true, so end() must run
                // before start() can subscribe again.
                mediaManagerDisposables.clear()
                callbacks?.onConnectionFailure()
                // The exception's code is what stats records as the failure cause.
                statsProcessor.sessionFailed(connectionEvent.exception.code)
                LiveInCallService.stopService(context)
            }

            is ConnectionEvent.Disconnected -> {
                mediaManagerDisposables.clear()
                callbacks?.onExitedRoom()
                statsProcessor.sessionEnd()
                // Sent after sessionEnd; it still needs sessionData, so after end() has cleared it
                // the leave event was already posted by end().
                sendTimelineEvent(TimelineEventType.ParticipantLeave)
                LiveInCallService.stopService(context)
            }

            is ConnectionEvent.ScreenShareStarted -> {
                sendTimelineEvent(TimelineEventType.ScreenShareStarted)
                callbacks?.onStartScreenShare()
            }

            is ConnectionEvent.ScreenShareEnded -> {
                sendTimelineEvent(TimelineEventType.ScreenShareStopped)
                callbacks?.onStopScreenShare()
            }
        }
    }

    /**
     * Published local tracks are registered with stats by sid and name; network quality goes to
     * both stats and the UI.
     */
    private fun handleLocalParticipantEvents(event: LocalParticipantEvent) {
        when (event) {
            is LocalParticipantEvent.AudioTrackPublished -> {
                statsProcessor.addTrackName(
                    event.publication.trackSid,
                    event.publication.trackName
                )
                sendTimelineEvent(TimelineEventType.TrackAudioAdded)
            }

            is LocalParticipantEvent.VideoTrackPublished -> {
                statsProcessor.addTrackName(
                    event.publication.trackSid,
                    event.publication.trackName
                )
                sendTimelineEvent(TimelineEventType.TrackVideoAdded)
            }

            is LocalParticipantEvent.NetworkQualityChanged -> {
                statsProcessor.updateNetworkQuality(event.networkQualityLevel)
                callbacks?.onNetworkQualityChanged(event.networkQualityLevel)
            }
        }
    }

    /**
     * Moderator tracks are added to the stats name table on subscribe and removed by sid on
     * unsubscribe; enabled and disabled map to muted false and true, and switch on and off reach
     * only stats.
     */
    private fun handleModParticipantEvent(event: RemoteParticipantEvent) {
        when (event) {
            is RemoteParticipantEvent.AudioTrackSubscribed -> {
                statsProcessor.addTrackName(
                    event.publication.trackSid,
                    event.publication.trackName
                )
            }

            is RemoteParticipantEvent.AudioTrackUnsubscribed -> {
                statsProcessor.removeTrackName(event.publication.trackSid)
            }

            is RemoteParticipantEvent.VideoTrackSubscribed -> {
                statsProcessor.addTrackName(
                    event.publication.trackSid,
                    event.publication.trackName
                )
                callbacks?.onModVideoAdded(event.track)
            }

            is RemoteParticipantEvent.VideoTrackUnsubscribed -> {
                statsProcessor.removeTrackName(event.publication.trackSid)
                callbacks?.onModVideoRemoved(event.track)
            }

            is RemoteParticipantEvent.VideoTrackEnabled -> {
                callbacks?.onModVideoMuted(false)
            }

            is RemoteParticipantEvent.VideoTrackDisabled -> {
                callbacks?.onModVideoMuted(true)
            }

            is RemoteParticipantEvent.AudioTrackEnabled -> {
                callbacks?.onModAudioMuted(false)
            }

            is RemoteParticipantEvent.AudioTrackDisabled -> {
                callbacks?.onModAudioMuted(true)
            }

            is RemoteParticipantEvent.VideoTrackSwitchedOn -> {
                statsProcessor.remoteParticipantVideoTrackSwitchedOn(event.track.sid)
            }

            is RemoteParticipantEvent.VideoTrackSwitchedOff -> {
                statsProcessor.remoteParticipantVideoTrackSwitchedOff(event.track.sid)
            }
        }
    }

    /**
     * Runs the request on the io scheduler; a result goes to processInterview and an error is only
     * logged; kept in disposables, so end() cancels it.
     */
    private fun refreshInterview() {
        sessionData?.let { session ->
            disposables += liveRemoteRepo.getInterview(session.panelId, session.interviewId)
                .subscribeOn(schedulers.io)
                .subscribeBy(
                    onError = { Timber.e(it, "Failed to refresh interface") },
                    onSuccess = { processInterview(it) }
                )
        }
    }

    private fun processInterview(interview: Interview) {
        // An interview equal to the stored one is skipped, so repeated refreshes with no change
        // neither ask for a new token nor notify the UI again.
        if (interview == sessionData?.interview) return

        // Takes the first participant whose role is exactly MODERATOR; with none, modIdentity
        // keeps its previous value.
        val moderatorParticipant = interview.participants.find {
            it.role == "MODERATOR"
        }
        moderatorParticipant?.let {
            if (it.identity != mediaManager.modIdentity) {
                mediaManager.modIdentity = it.identity
            }
        }

        // Stored before the status step, because connectToRoom reads roomSid and
        // shouldUseVP8Simulcast reads isSimulcast from it.
        sessionData?.interview = interview

        // Started begins the token and room join; Completed tears down through end(), which nulls
        // sessionData; any other status only updates the UI.
        when (interview.status) {
            InterviewStatus.Started -> {
                fetchAccessToken()
            }

            InterviewStatus.Completed -> {
                end()
            }

            else -> {}
        }

        // The result may arrive off the main thread, so the UI callback is posted to the main
        // looper; it still runs after a Completed status has called end().
        context.postOnMainThread {
            callbacks?.onInterviewUpdated(interview)
        }
    }

    /**
     * Captures the session so the addParticipant response is stored on the session that made the
     * request, then connectToRoom reads the current sessionData.
     */
    private fun fetchAccessToken() {
        val session = sessionData ?: return

        disposables += liveRemoteRepo.addParticipant(userManager.myId.toString(), session.interviewId)
            .subscribeOn(schedulers.io)
            .subscribeBy(
                onError = { Timber.e(it, "Failed to add participant") },
                onSuccess = {
                    session.selfParticipant = it
                    connectToRoom()
                }
            )
    }

    /**
     * Joins only when both roomSid and the access token are known; otherwise nothing happens until
     * a changed interview runs the flow again, since equal interviews are skipped.
     */
    private fun connectToRoom() {
        sessionData?.let { session ->
            val roomSid = session.interview?.roomSid
            val token = session.selfParticipant?.accessToken

            if (roomSid != null && token != null) {
                startupTimestamp = System.currentTimeMillis()
                mediaManager.connect(
                    roomSid,
                    token,
                    shouldUseVP8Simulcast(session),
                    shouldLimitAudioBitrate(session)
                )
            }
        }
    }

    override val isCapturingScreen: Boolean
        get() = mediaManager.isScreenSharing

    override fun startScreenShare(resultCode: Int, data: Intent) {
        mediaManager.startScreenShare(resultCode, data)
    }

    override fun stopScreenShare() {
        mediaManager.stopScreenShare()
    }

    override fun notifyAppForegrounded() {
        mediaManager.notifyAppForegrounded()
    }

    override fun notifyAppBackgrounded() {
        mediaManager.notifyAppBackgrounded()
    }

    override fun sendScoutClosedStim() {
        sessionData?.socket?.sendScoutClosedStim()
    }

    override fun sendStimShareRequestResult(isStimShareAllowed: Boolean) {
        sessionData?.socket?.sendPresentStimRequestResult(isStimShareAllowed)
    }

    /**
     * Dropped when there is no sessionData or no selfParticipant yet, that is before
     * addParticipant succeeds; the returned disposable goes into disposables, so end() cancels
     * pending posts.
     */
    private fun sendTimelineEvent(type: TimelineEventType) {
        sessionData?.let { data ->
            data.selfParticipant?.let { selfParticipant ->
                disposables += timelineEventRepo.createTimelineEvent(
                    data.interviewId,
                    selfParticipant.id,
                    type
                )
            }
        }
    }

    private fun processLocalParticipant(localParticipant: LocalParticipant) {
        val identity = localParticipant.identity
        val sid = localParticipant.sid
        sendParticipantUpdate(identity, sid)
    }

    /**
     * sessionData is read again on success, so the response replaces selfParticipant only while a
     * session is live and is discarded after end().
     */
    private fun sendParticipantUpdate(identity: String, sid: String) {
        sessionData?.let { session ->
            disposables += liveRemoteRepo.updateParticipant(
                identity,
                session.interviewId,
                sid
            )
                .subscribeOn(schedulers.io)
                .subscribeBy(
                    onError = { Timber.e(it, "Failed to update participant") },
                    onSuccess = {
                        sessionData?.selfParticipant = it
                    }
                )
        }
    }

    /**
     * True only when the panel flag is on and the interview sets isSimulcast to true; a null
     * interview or a null or false isSimulcast gives false.
     */
    private fun shouldUseVP8Simulcast(session: SessionData): Boolean {
        return FeatureFlag.Vp8Simulcast.isEnabled(IFeatures.Missionable.LiveMission, session.panelId) &&
                session.interview?.isSimulcast == true
    }

    /**
     * Depends only on the panel's feature flag, not on the interview.
     */
    private fun shouldLimitAudioBitrate(session: SessionData): Boolean {
        return FeatureFlag.LiveAudio16kbps.isEnabled(IFeatures.Missionable.LiveMission, session.panelId)
    }

    /**
     * Creates a new Handler on the main looper for each call; the action runs on a later
     * main-thread pass, not inline.
     */
    private fun Context.postOnMainThread(action: () -> Unit) {
        Handler(mainLooper).post(action)
    }
}
