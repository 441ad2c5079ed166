/*
 * Runs one live interview session as an app-wide singleton. init stores the ids, and start opens
 * the room channel and subscribes to it and to the Daily call. Each interview fetch then either
 * ends the session on Completed or joins the call room with a server token. After the call
 * connects, the local participant is registered, and the id that comes back is what moderator
 * lookup and timeline events need. All subscriptions sit in one CompositeDisposable, which end
 * clears so that start can run again.
 */
package com.qualafen.prirelor.features.live.incall.daily.session

import android.content.Context
import android.content.Intent
import com.prirelor.core.ForegroundedObserver
import com.prirelor.core.api.model.Interview
import com.prirelor.core.api.model.InterviewStatus
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.IFeatures
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.type.TimelineEventType
import com.qualafen.prirelor.features.live.incall.LiveInCallState
import com.qualafen.prirelor.features.live.incall.daily.LiveInCallService
import com.qualafen.prirelor.features.live.incall.daily.service.LiveRemoteRepo
import com.qualafen.prirelor.features.live.incall.daily.service.TimelineEventRepo
import com.qualafen.prirelor.features.live.incall.daily.service.call.ConnectionEvent
import com.qualafen.prirelor.features.live.incall.daily.service.call.DailyCall
import com.qualafen.prirelor.features.live.incall.daily.websocket.LiveSessionWebSocket
import com.qualafen.prirelor.features.live.incall.daily.websocket.LiveSessionWebSocketFactory
import com.qualafen.prirelor.features.live.incall.daily.websocket.dto.ClientEvent
import com.qualafen.prirelor.features.live.incall.daily.websocket.dto.Stim
import co.torvavel.model.Threshold
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * One live interview over Daily: the room channel tells of the interview's changes and stims, the
 * call carries the media. The scout joins the room at once and waits there for the moderator.
 */
@Singleton
class DailySessionImplV2 @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    @ApplicationContext private val context: Context,
    private val call: DailyCall,
    private val userManager: UserManager,
    private val webSocketFactory: LiveSessionWebSocketFactory,
    private val liveRemoteRepo: LiveRemoteRepo,
    private val timelineEventRepo: TimelineEventRepo,
    private val foregroundedObserver: ForegroundedObserver
) : DailySession {

    /**
     * The subject is created with a default and never completed or errored here, so the non-null
     * assertion in lastData always holds.
     */
    private val dataSubject = BehaviorSubject.createDefault(DailySession.ViewState())
    /**
     * Events are not replayed: a subscriber that arrives after a stim or a quality change misses
     * it.
     */
    private val eventSubject = PublishSubject.create<DailySession.Event>()
    private val disposables = CompositeDisposable()
    /**
     * start and end flip this atomically, so each body runs once per session even if called twice.
     */
    private val started = AtomicBoolean(false)

    /**
     * Both stay -1 until init. start reads them for the feature flag, the socket and the interview
     * fetch, so init must come first.
     */
    private var panelId = -1L
    private var interviewId = -1L
    private var socket: LiveSessionWebSocket? = null
    private var interview: Interview? = null
    private var selfParticipantId: Long? = null
    /**
     * True while a joinRoom mutation is in flight, so interview refreshes that arrive meanwhile
     * don't send a second one. It is reset on either result and in end.
     */
    private var joining = false
    private var screenShareData: Intent? = null

    override val lastData: DailySession.ViewState get() = dataSubject.value!!
    override val data: Observable<DailySession.ViewState> get() = dataSubject
    override val events: Observable<DailySession.Event> get() = eventSubject

    override fun init(panelId: Long, interviewId: Long) {
        this.panelId = panelId
        this.interviewId = interviewId
    }

    override fun start() {
        if (!started.compareAndSet(false, true)) return
        // The call is set up with the panel's LiveStimCamera flag. If that fails, the session
        // reports a fatal error and started stays true, so a further start does nothing until end
        // runs.
        if (!call.init(FeatureFlag.LiveStimCamera.isEnabled(IFeatures.Missionable.LiveMission, panelId))) {
            update { it.copy(fatalError = true) }
            return
        }
        val socket = webSocketFactory.create(userManager.myId, panelId, interviewId)
        this.socket = socket
        val channel = socket.channel

        // A failed channel join is only logged; the Daily call still goes ahead through the
        // interview fetch below.
        disposables += socket.connect()
            .subscribeOn(rxSchedulers.io)
            .subscribeBy(
                onError = { Timber.e(it, "Failed to join the room channel") },
                onComplete = { Timber.d("Room channel joined") }
            )
        // The message's content is not used; it only triggers a fresh fetch of the whole
        // interview.
        disposables += channel.observeInterviewChanged().subscribe { refreshInterview() }
        disposables += channel.observeStim().subscribe { handleStim(it) }
        disposables += channel.observeClientEvent().subscribe { handleClientEvent(it) }

        // The previous quality is read before update replaces lastData. For example, Good followed
        // by Poor emits PoorNetworkQuality. The first state, which has no previous roomState,
        // emits nothing.
        disposables += call.roomState.observeOn(rxSchedulers.main).subscribe { roomState ->
            val quality = lastData.roomState?.currentCallQuality
            update { it.copy(connected = roomState.connected, roomState = roomState) }
            if (quality != null && quality != roomState.currentCallQuality) {
                eventSubject.onNext(
                    if (roomState.currentCallQuality == Threshold.Good) DailySession.Event.GoodNetworkQuality
                    else DailySession.Event.PoorNetworkQuality
                )
            }
        }
        // Switched to main so that every connection handler and state change runs on the main
        // thread.
        disposables += call.observeConnectionState().observeOn(rxSchedulers.main).subscribe { handleConnectionEvent(it) }
        // skip(1) drops the first value seen after subscribing, so only later foreground changes
        // reach the call.
        disposables += foregroundedObserver.observable.skip(1).subscribe { foregrounded ->
            if (foregrounded) call.notifyAppForegrounded() else call.notifyAppBackgrounded()
        }

        LiveInCallState.init(panelId, interviewId)
        LiveInCallState.callInProgress()
        refreshInterview()
    }

    override fun end() {
        if (!started.getAndSet(false)) return
        // Not kept with the session's subscriptions, which are cleared right after.
        selfParticipantId?.let { timelineEventRepo.createTimelineEvent(interviewId, it, TimelineEventType.PARTICIPANT_LEAVE) }
        // clear, not dispose, so the same CompositeDisposable still accepts subscriptions when
        // this singleton starts again.
        disposables.clear()
        call.disconnect()
        socket?.disconnect()
        socket = null
        interview = null
        selfParticipantId = null
        joining = false
        LiveInCallService.stopService(context)
        LiveInCallState.callFinished()
        update { it.copy(ended = true, connected = false, screenSharing = false) }
    }

    override fun isConnected(): Boolean = call.isConnected()

    /** Called by the service once it runs in the foreground with the media projection type. */
    override fun startScreenShare() {
        screenShareData?.let { call.startScreenShare(0, it) }
    }

    override fun stopScreenShare() {
        call.stopScreenShare()
    }

    override fun isCapturingScreen(): Boolean = call.isScreenSharing

    override fun startScreenShareService(resultCode: Int, data: Intent) {
        screenShareData = data
        // true starts the service in its screen-share mode, unlike the false used after connecting
        // and after sharing ends.
        LiveInCallService.startService(context, panelId, interviewId, true)
    }

    override fun resetState() {
        dataSubject.onNext(DailySession.ViewState())
    }

    override fun switchCamera() {
        call.switchCamera()
    }

    override fun isUsingFrontCamera(): Boolean = call.isUsingFrontCamera()

    override fun enableAudio(enable: Boolean) {
        call.enableAudio(enable)
    }

    override fun sendScoutClosedStim() {
        // With no socket, before start or after end, the close is dropped silently.
        val socket = socket ?: return
        // A null board id is the close signal, the same shape handleStim turns into CloseStim.
        disposables += socket.channel.sendStim(Stim(null, userManager.myId))
            .subscribeOn(rxSchedulers.io)
            .subscribeBy(onError = { Timber.e(it, "Failed to send closed stim") })
    }

    override fun sendStimShareRequestResult(isStimShareAllowed: Boolean) {
        val socket = socket ?: return
        val type = if (isStimShareAllowed) ClientEvent.Type.ScreenShareAccepted else ClientEvent.Type.ScreenShareRejected
        disposables += socket.channel.sendClientEvent(ClientEvent(userManager.myId, type))
            .subscribeOn(rxSchedulers.io)
            .subscribeBy(onError = { Timber.e(it, "Failed to send stim share result") })
    }

    private fun update(change: (DailySession.ViewState) -> DailySession.ViewState) {
        dataSubject.onNext(change(lastData))
    }

    private fun refreshInterview() {
        if (!started.get()) return
        disposables += liveRemoteRepo.getInterview(panelId, interviewId)
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.main)
            .subscribeBy(
                onError = { Timber.e(it, "Failed to refresh interview") },
                onSuccess = { processInterview(it) }
            )
    }

    private fun processInterview(interview: Interview) {
        // A fetch that completes after end is dropped, so it cannot rejoin a finished call.
        if (!started.get()) return
        this.interview = interview
        updateModerator()
        // A Completed interview ends the session. Any other status tries to join, and joinRoom
        // skips that if a join is already running or the call is connected.
        when (interview.status) {
            InterviewStatus.Completed -> end()
            else -> joinRoom()
        }
    }

    /** The moderator is the interview's participant that is not the scout. */
    private fun updateModerator() {
        // Until updateParticipant has returned our id, the moderator can't be told apart, so this
        // waits; the participant callback calls it again.
        val self = selfParticipantId ?: return
        // Example: participants 7 (us) and 9 give 9's identity. With more participants, the first
        // one that is not us wins.
        val moderator = interview?.participants?.firstOrNull { it.id != self }?.identity
        if (moderator != null && moderator != call.modUserId) call.modUserId = moderator
    }

    private fun joinRoom() {
        val roomUrl = interview?.roomSid
        // Skips while a join is in flight, once connected, or while the interview has no roomSid
        // yet; a later interview refresh tries again.
        if (joining || call.isConnected() || roomUrl == null) return
        joining = true
        // There is no subscribeOn here, because the repo's joinRoom already passes rxSchedulers.io
        // to rxSingle.
        disposables += liveRemoteRepo.joinRoom(interviewId)
            .observeOn(rxSchedulers.main)
            .subscribeBy(
                onError = {
                    joining = false
                    Timber.e(it, "Failed to join the room")
                    update { state -> state.copy(fatalError = true) }
                },
                onSuccess = { room ->
                    joining = false
                    val token = room.accessToken
                    if (token == null) {
                        // A room with no access token is as fatal as a failed mutation.
                        update { it.copy(fatalError = true) }
                    } else {
                        call.connect(roomUrl, token)
                    }
                }
            )
    }

    private fun handleConnectionEvent(event: ConnectionEvent) {
        when (event) {
            is ConnectionEvent.Connected -> {
                // startTime is set on the first connect only, so a reconnect keeps the call's
                // original start.
                update { it.copy(connected = true, startTime = it.startTime ?: System.currentTimeMillis()) }
                LiveInCallService.startService(context, panelId, interviewId, false)
                // Sends the local participant's uuid. The returned id string becomes
                // selfParticipantId, or null if it is not numeric, which keeps moderator lookup
                // and timeline events off. The join event and a refresh follow, so the moderator
                // is found from fresh participants.
                call.getLocalParticipant()?.let { local ->
                    disposables += liveRemoteRepo.updateParticipant(interviewId, local.id.uuid.toString())
                        .observeOn(rxSchedulers.main)
                        .subscribeBy(
                            onError = { Timber.e(it, "Failed to update participant") },
                            onSuccess = { participant ->
                                selfParticipantId = participant.id?.toLongOrNull()
                                updateModerator()
                                sendTimelineEvent(TimelineEventType.PARTICIPANT_JOIN)
                                refreshInterview()
                            }
                        )
                }
            }
            is ConnectionEvent.Disconnected -> update { it.copy(connected = false) }
            is ConnectionEvent.ScreenShareStarted -> {
                sendTimelineEvent(TimelineEventType.SCREEN_SHARE_START)
                update { it.copy(screenSharing = true) }
            }
            is ConnectionEvent.ScreenShareEnded -> {
                sendTimelineEvent(TimelineEventType.SCREEN_SHARE_STOP)
                update { it.copy(screenSharing = false) }
                LiveInCallService.startService(context, panelId, interviewId, false)
            }
            else -> {}
        }
    }

    private fun handleStim(stim: Stim) {
        // A stim with a board id opens that board; a null id closes the current one.
        eventSubject.onNext(stim.boardId?.let { DailySession.Event.NewStim(it) } ?: DailySession.Event.CloseStim)
    }

    private fun handleClientEvent(clientEvent: ClientEvent) {
        // Other types, such as the accepted or rejected replies this side sends, are ignored.
        if (clientEvent.type == ClientEvent.Type.ScreenShareRequest) {
            eventSubject.onNext(DailySession.Event.StimShareRequest)
        }
    }

    private fun sendTimelineEvent(type: TimelineEventType) {
        // With no participant id yet, or a non-numeric one, the event is dropped without a send.
        val participantId = selfParticipantId ?: return
        disposables += timelineEventRepo.createTimelineEvent(interviewId, participantId, type)
    }
}
