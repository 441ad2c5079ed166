/*
 * Wraps a native call client in a Kotlin API and keeps a local copy of the call's state. Each
 * public request goes through request or requestWithData to send. send stores a completion
 * callback under a fresh id, then hands that id to an action object built with the native pointer
 * or with this client. The native event callback posts JSON strings to the main looper. There
 * onEvent decodes them, and eventVisitor updates callState, inputs, publishing or the participant
 * maps before it calls the listeners. The companion holds capture sources, the shared Json and the
 * screen-capture intent for every instance; release must come last, because it destroys the native
 * pointer.
 */
package co.torvavel

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import co.torvavel.context.CallClientSharedContext
import co.torvavel.event.DailyEventSerializerFactory
import co.torvavel.event.DailyEventVisitor
import co.torvavel.internal.camera.BanubaVideoProcessor
import co.torvavel.internal.camera.CameraEnumerator
import co.torvavel.internal.camera.CameraVideoCapturer
import co.torvavel.model.AllParticipants
import co.torvavel.model.AvailableDevices
import co.torvavel.model.CallConfiguration
import co.torvavel.model.CallState
import co.torvavel.model.MeetingToken
import co.torvavel.model.NetworkConnectionStatusUpdate
import co.torvavel.model.NetworkStats
import co.torvavel.model.Participant
import co.torvavel.model.ParticipantCounts
import co.torvavel.model.ParticipantId
import co.torvavel.model.ParticipantLeftReason
import co.torvavel.model.RequestError
import co.torvavel.model.RequestId
import co.torvavel.model.RequestListener
import co.torvavel.model.RequestListenerWithData
import co.torvavel.model.RequestResult
import co.torvavel.model.RequestResultWithData
import co.torvavel.model.VideoConstraints
import co.torvavel.model.customtrack.CustomTrackName
import co.torvavel.model.livestream.LiveStreamEndpoints
import co.torvavel.model.livestream.LiveStreamStatus
import co.torvavel.model.recording.RecordingStatus
import co.torvavel.model.streaming.StreamId
import co.torvavel.model.streaming.StreamingUpdateSettings
import co.torvavel.model.transcription.TranscriptionMessageData
import co.torvavel.model.transcription.TranscriptionStatus
import co.torvavel.settings.AudioMediaTrackSettings
import co.torvavel.settings.CameraInputSettings
import co.torvavel.settings.CameraInputSettingsUpdate
import co.torvavel.settings.ClientSettingsUpdate
import co.torvavel.settings.FacingMode
import co.torvavel.settings.InputSettings
import co.torvavel.settings.InputSettingsUpdate
import co.torvavel.settings.MicrophoneInputSettings
import co.torvavel.settings.MicrophoneInputSettingsUpdate
import co.torvavel.settings.PublishingSettings
import co.torvavel.settings.PublishingSettingsUpdate
import co.torvavel.settings.ScreenVideoInputSettingsUpdate
import co.torvavel.settings.StateBoolean
import co.torvavel.settings.TrackPublishingSettings
import co.torvavel.settings.VideoMediaTrackSettings
import co.torvavel.settings.subscription.MediaSubscriptionSettings
import co.torvavel.settings.subscription.MediaSubscriptionSettingsUpdate
import co.torvavel.settings.subscription.SubscriptionProfile
import co.torvavel.settings.subscription.SubscriptionSettings
import co.torvavel.util.EglUtils
import co.torvavel.util.ScreenVideoCapturer
import co.torvavel.webrtc.AudioSource
import co.torvavel.webrtc.DefaultVideoEncoderFactory
import co.torvavel.webrtc.SurfaceTextureHelper
import co.torvavel.webrtc.VideoSource
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * One call. Requests go to the native core under a request id and are answered by its
 * request-completed event; the core's events update the state kept here and then reach every
 * listener on the main thread.
 */
class CallClient(context: Context) {

    /**
     * Encodes video with the device's codecs.
     */
    class DailyEncoderFactory : DefaultVideoEncoderFactory(EglUtils.eglBase.eglBaseContext, true, true)

    /**
     * Companion members are shared by all CallClient instances in the process, so a second client
     * sees and replaces the same sources, capturers, constraints and projection intent.
     */
    companion object {
        val json: Json = Json(builderAction = JsonSettings)
        var videoSource: VideoSource? = null
        var videoCapturer: CameraVideoCapturer? = null
        var screenVideoSource: VideoSource? = null
        internal var screenVideoCapturer: ScreenVideoCapturer? = null
        internal var videoProcessor: BanubaVideoProcessor? = null
        var audioSource: AudioSource? = null
        lateinit var enumerator: CameraEnumerator
        var contextLeak: WeakReference<Context> = WeakReference(null)
        var videoConstraints: VideoConstraints? = null
        var surfaceTextureHelper: SurfaceTextureHelper? = null
        /**
         * setAudioDevice changes the route through this single instance, not through the native
         * pointer.
         */
        val staticClient = StaticCallClient()
        /**
         * Holds the latest consent intent stored by startScreenShare; the AtomicReference makes
         * the write visible to whichever thread reads it.
         */
        val mediaProjectionData = AtomicReference<Intent>()
    }

    /**
     * Every native event is posted through this main-looper handler, so the state fields below are
     * updated, and the listeners are called, on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write: notify iterates a snapshot, so a listener may add or remove listeners while
     * it is being called without disturbing the current round.
     */
    private val listeners = CopyOnWriteArrayList<CallClientListener>()
    /**
     * Completion callbacks keyed by request id. An entry lives from send until its
     * onRequestCompleted event or until release. A completion with an unknown or already used id
     * finds nothing and is ignored.
     */
    private val pendingRequests = ConcurrentHashMap<Long, (RequestError?, JsonElement?) -> Unit>()
    /**
     * incrementAndGet on a counter that starts at zero makes the first id 1 and keeps ids unique
     * within this client.
     */
    private val nextRequestId = AtomicLong()
    /**
     * Native handle from nativeCreateCallClient; every action receives it, and it is no longer
     * valid after release.
     */
    private val pointer: Long

    /**
     * Cached copies returned by the getters; they keep these defaults until the core sends the
     * matching update event.
     */
    private var callState = CallState.initialized
    /**
     * Default before any inputs event: camera and microphone both disabled, with the camera facing
     * mode set to user.
     */
    private var inputs = InputSettings(
        CameraInputSettings(false, VideoMediaTrackSettings(facingMode = FacingMode.user)),
        MicrophoneInputSettings(false, AudioMediaTrackSettings()),
    )
    /**
     * All three publishing entries start as true until an onPublishingUpdated event replaces them.
     */
    private var publishing = PublishingSettings(
        TrackPublishingSettings(true), TrackPublishingSettings(true), TrackPublishingSettings(true),
    )
    private var localParticipant: Participant? = null
    /**
     * Insertion-ordered, so participants() lists remotes in the order they were first stored;
     * updating an existing id keeps its position.
     */
    private val remoteParticipants = LinkedHashMap<ParticipantId, Participant>()

    /**
     * Both getters return the shared companion json rather than a per-client instance.
     */
    val format: Json get() = json
    val jsonFormat: Json get() = json

    init {
        // Only the application context is stored, so an activity passed in is not held by this
        // reference.
        contextLeak = WeakReference(context.applicationContext)
        CallClientSharedContext.init(context.applicationContext)
        // The native callback never calls onEvent directly; each event is posted to the main
        // handler and handled there in posting order.
        pointer = nativeCreateCallClient { event -> handler.post { onEvent(event) } }
    }

    /**
     * Returns the same native handle as handle, nativeHandle and clientHandle.
     */
    fun nativePointer(): Long = pointer

    fun handle(): Long = pointer

    fun nativeHandle(): Long = pointer

    fun clientHandle(): Long = pointer

    /**
     * Duplicates are not filtered, so adding the same listener twice makes it run twice per event;
     * removeListener drops one occurrence.
     */
    fun addListener(listener: CallClientListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CallClientListener) {
        listeners.remove(listener)
    }

    fun callState(): CallState = callState

    fun inputs(): InputSettings = inputs

    fun publishing(): PublishingSettings = publishing

    /**
     * The local participant comes first, then the remotes in stored order. Because the remote map
     * is added last, a remote with the local id would replace the local entry. Local L and remotes
     * A, B give a map that iterates L, A, B; until a local participant is stored, the map holds
     * only remotes.
     */
    fun participants(): AllParticipants = AllParticipants(
        localParticipant,
        localParticipant?.let { mapOf(it.id to it) }.orEmpty() + remoteParticipants,
    )

    fun join(
        url: String,
        meetingToken: MeetingToken? = null,
        clientSettings: ClientSettingsUpdate? = null,
        listener: RequestListenerWithData? = null,
    ) {
        // The client settings are encoded to a JSON string, or left null when none are given, and
        // wrapped in an ObjectRef for JoinAction.
        val extraArgs = Ref.ObjectRef<String?>()
        extraArgs.element = clientSettings?.let { json.encodeToString(ClientSettingsUpdate.serializer(), it) }
        // Uses requestWithData, so the listener receives the success payload of the completion
        // event along with any error.
        requestWithData(listener) { JoinAction(pointer, url, meetingToken, extraArgs).invoke(it) }
    }

    /**
     * The listener learns only whether an error came back; request drops any success data.
     */
    fun leave(listener: RequestListener? = null) = request(listener) { NativeLeaveAction(this).invoke(it) }

    /** Destroys the native client and drops its listeners and unanswered requests; the client is not used again. */
    fun release() {
        nativeDestroyCallClient(pointer)
        listeners.clear()
        pendingRequests.clear()
    }

    /**
     * A null argument leaves that input out of the update: setInputsEnabled(camera = true) sends a
     * camera update with isEnabled true and no microphone entry.
     */
    fun setInputsEnabled(camera: Boolean? = null, microphone: Boolean? = null, listener: RequestListener? = null) =
        updateInputs(
            InputSettingsUpdate(
                camera = camera?.let { CameraInputSettingsUpdate(isEnabled = it) },
                microphone = microphone?.let { MicrophoneInputSettingsUpdate(isEnabled = it) },
            ),
            listener,
        )

    /**
     * The update is serialized to JSON here, so the action receives a string, not the settings
     * object.
     */
    fun updateInputs(inputSettings: InputSettingsUpdate, listener: RequestListener? = null) =
        request(listener, UpdateInputsAction(this, json.encodeToString(InputSettingsUpdate.serializer(), inputSettings)))

    fun updatePublishing(publishingSettings: PublishingSettingsUpdate, listener: RequestListener? = null) =
        request(
            listener,
            UpdatePublishingAction(this, json.encodeToString(PublishingSettingsUpdate.serializer(), publishingSettings)),
        )

    /**
     * Camera and microphone publishing get the same state; no screen-video entry is passed.
     */
    fun setIsPublishing(isPublishing: Boolean, listener: RequestListener? = null) = updatePublishing(
        PublishingSettingsUpdate(camera = StateBoolean.from(isPublishing), microphone = StateBoolean.from(isPublishing)),
        listener,
    )

    /**
     * The intent is the result of the user's media-projection consent; the core captures the
     * screen with it.
     */
    fun startScreenShare(mediaProjectionPermissionResultData: Intent, listener: RequestListener? = null) {
        // Stored before the input update is sent, so the intent is already in place when the
        // screen-video input is enabled.
        mediaProjectionData.set(mediaProjectionPermissionResultData)
        updateInputs(InputSettingsUpdate(screenVideo = ScreenVideoInputSettingsUpdate(isEnabled = true)), listener)
    }

    fun stopScreenShare(listener: RequestListener? = null) =
        updateInputs(InputSettingsUpdate(screenVideo = ScreenVideoInputSettingsUpdate(isEnabled = false)), listener)

    fun setAudioDevice(deviceId: String?, listener: RequestListener? = null) {
        // Not a core request: no request id is used. The listener gets an error-free result,
        // posted to the main thread after selectAudioRoute returns.
        staticClient.selectAudioRoute(deviceId)
        handler.post { listener?.onRequestResult(RequestResult(null)) }
    }

    fun sendAppMessage(message: String, recipient: ParticipantId? = null, listener: RequestListener? = null) =
        request(listener, SendAppMessageAction(this, message, recipient))

    fun removeCustomVideoTrack(name: CustomTrackName, listener: RequestListener? = null) =
        request(listener) { RemoveCustomVideoTrackAction(this, name).invoke(it) }

    fun removeLiveStreamingEndpoints(
        endpoints: LiveStreamEndpoints.Preconfigured,
        streamId: StreamId? = null,
        listener: RequestListener? = null,
    ) = request(listener, RemoveLiveStreamingEndpointsAction(this, endpoints, streamId))

    fun updateLiveStream(settings: StreamingUpdateSettings, streamId: StreamId? = null, listener: RequestListener? = null) =
        request(listener, UpdateLiveStreamAction(this, settings, streamId))

    fun updateRecording(mode: String, target: String, listener: RequestListener? = null) =
        request(listener, UpdateRecordingAction(this, mode, target))

    fun updateRemoteParticipants(participants: String, listener: RequestListener? = null) =
        request(listener, UpdateRemoteParticipantsAction(this, participants))

    fun updateSubscriptionProfiles(profiles: String, listener: RequestListener? = null) =
        request(listener, UpdateSubscriptionProfilesAction(this, profiles))

    fun updateSubscriptions(
        participantId: ParticipantId,
        subscriptions: MediaSubscriptionSettingsUpdate,
        listener: RequestListener? = null,
    ) = request(
        listener,
        UpdateSubscriptionsAction(
            this,
            participantId.uuid.toString(),
            json.encodeToString(MediaSubscriptionSettingsUpdate.serializer(), subscriptions),
        ),
    )

    /**
     * Wraps the listener in a callback that reports only the error. A null listener still
     * registers a callback, so the pending entry is removed on completion.
     */
    private fun request(listener: RequestListener?, action: (RequestId) -> Unit) =
        send({ error, _ -> listener?.onRequestResult(RequestResult(error)) }, action)

    private fun requestWithData(listener: RequestListenerWithData?, action: (RequestId) -> Unit) =
        send({ error, success -> listener?.onRequestResult(RequestResultWithData(error, success)) }, action)

    /**
     * The callback is stored before action runs, so the completion for this id finds it already in
     * place.
     */
    private fun send(onResult: (RequestError?, JsonElement?) -> Unit, action: (RequestId) -> Unit) {
        val id = RequestId(nextRequestId.incrementAndGet())
        pendingRequests[id.id] = onResult
        action(id)
    }

    @OptIn(InternalSerializationApi::class)
    private fun onEvent(event: String) {
        try {
            // The factory's serializer decodes the JSON into an event object, whose visit calls
            // the matching eventVisitor method.
            json.decodeFromString(DailyEventSerializerFactory()(), event).visit(eventVisitor)
        } catch (e: IllegalArgumentException) {
            Log.e("CallClient", "Could not read event $event", e)
        }
    }

    private fun notify(notifier: (CallClientListener) -> Unit) {
        // Listeners are called one after another in the order they were added; one that throws
        // stops the rest for that event.
        listeners.forEach(notifier)
    }

    private fun store(participant: Participant) {
        // A local participant replaces the single local slot; any other goes into the remote map
        // under its id, so a join followed by updates for one id keeps a single entry.
        if (participant.info.isLocal) localParticipant = participant else remoteParticipants[participant.id] = participant
    }

    private val eventVisitor = object : DailyEventVisitor {
        // A null speaker is passed straight to listener.onActiveSpeakerChanged(null); otherwise
        // ActiveSpeakerChangedEvent is applied to each listener.
        override fun onActiveSpeakerChanged(participant: Participant?) =
            notify { listener ->
                participant?.let { ActiveSpeakerChangedEvent(it).invoke(listener) } ?: listener.onActiveSpeakerChanged(null)
            }

        override fun onAppMessage(msgData: JsonElement?, from: String) {
            // A null payload becomes the string "null".
            val message = msgData.toString()
            // A sender that is not a UUID string, such as "abc", makes fromString throw. The
            // result is then null, which selects AppMessageEvent with no sender id.
            val sender = runCatching { UUID.fromString(from) }.getOrNull()
            notify(sender?.let { AppMessageReceivedEvent(message, ParticipantId(it)) } ?: AppMessageEvent(message))
        }

        override fun onAvailableDevicesUpdated(availableDevices: AvailableDevices) =
            notify(AvailableDevicesNotifier(availableDevices))

        override fun onCallStateUpdated(state: CallState, callConfiguration: CallConfiguration?) {
            // The state is stored before listeners run, so callState() inside a listener already
            // returns it. On left only the remote map is cleared, and the local participant stays.
            callState = state
            if (state == CallState.left) remoteParticipants.clear()
            notify(CallStateNotifier(state))
        }

        override fun onError(message: String) = notify(ErrorNotifier(message))

        override fun onInputsUpdated(inputSettings: InputSettings) {
            // Stored before notifying, so inputs() inside a listener returns the new settings.
            inputs = inputSettings
            notify(InputsNotifier(inputSettings))
        }

        override fun onLiveStreamError(streamId: StreamId, error: String) = notify(LiveStreamErrorNotifier(streamId, error))

        override fun onLiveStreamStarted(status: LiveStreamStatus) = notify(LiveStreamStartedNotifier(status))

        override fun onLiveStreamStopped(streamId: StreamId) = notify(LiveStreamStoppedNotifier(streamId))

        override fun onLiveStreamWarning(streamId: StreamId, msg: String) = notify(LiveStreamWarningNotifier(streamId, msg))

        override fun onLocalAudioLevel(audioLevel: Float) = notify(LocalAudioLevelNotifier(audioLevel))

        override fun onNetworkConnectionStatusUpdated(status: NetworkConnectionStatusUpdate) =
            notify(NetworkConnectionStatusNotifier(status))

        override fun onNetworkStatsUpdated(newNetworkStats: NetworkStats) = notify(NetworkStatsNotifier(newNetworkStats))

        override fun onParticipantCountsUpdated(newParticipantCounts: ParticipantCounts) =
            notify(ParticipantCountsNotifier(newParticipantCounts))

        override fun onParticipantJoined(participant: Participant) {
            // Stored before notifying, so participants() inside a listener already includes this
            // participant.
            store(participant)
            notify(ParticipantJoinedNotifier(participant))
        }

        override fun onParticipantLeft(participant: Participant, reason: ParticipantLeftReason?) {
            // Only the remote map is touched; a missing reason is reported as leftCall.
            remoteParticipants.remove(participant.id)
            notify(ParticipantLeftNotifier(participant, reason ?: ParticipantLeftReason.leftCall))
        }

        override fun onParticipantUpdated(participant: Participant) {
            store(participant)
            notify(ParticipantUpdatedNotifier(participant))
        }

        override fun onPublishingUpdated(publishing: PublishingSettings) {
            // The qualifier is needed because the parameter shadows the field of the same name.
            this@CallClient.publishing = publishing
            notify(PublishingUpdatedNotifier(publishing))
        }

        override fun onRecordingError(streamId: StreamId, message: String) = notify(RecordingErrorNotifier(streamId, message))

        override fun onRecordingStarted(status: RecordingStatus) = notify(RecordingStartedNotifier(status))

        override fun onRecordingStopped(streamId: StreamId) = notify(RecordingStoppedNotifier(streamId))

        override fun onRemoteParticipantsAudioLevel(participantsAudioLevel: Map<ParticipantId, Float>) =
            notify(RemoteAudioLevelsNotifier(participantsAudioLevel))

        override fun onRequestCompleted(requestId: RequestId, requestError: RequestError?, requestSuccess: JsonElement?) {
            // remove fetches and drops the callback in one step, so a duplicate completion for the
            // same id finds nothing.
            pendingRequests.remove(requestId.id)?.invoke(requestError, requestSuccess)
        }

        override fun onSubscriptionProfilesUpdated(
            subscriptionProfileSettings: Map<SubscriptionProfile, MediaSubscriptionSettings>
        ) = notify(SubscriptionProfilesNotifier(subscriptionProfileSettings))

        override fun onSubscriptionsUpdated(subscriptionSettings: Map<ParticipantId, SubscriptionSettings?>) =
            notify { SubscriptionsUpdatedAction(subscriptionSettings.filterValues { it != null }.mapValues { it.value!! }).invoke(it) }

        override fun onTranscriptionError(message: String) = notify { TranscriptionErrorAction(message).invoke(it) }

        override fun onTranscriptionMessage(message: TranscriptionMessageData) = notify { TranscriptionMessageAction(message).invoke(it) }

        override fun onTranscriptionStarted(status: TranscriptionStatus) = notify { TranscriptionStartedAction(status).invoke(it) }

        override fun onTranscriptionStopped(updatedBy: ParticipantId?, stoppedByError: Boolean) =
            notify { listener ->
                updatedBy?.let { TranscriptionStoppedAction(it, stoppedByError).invoke(listener) }
                    ?: listener.onTranscriptionStopped(null, stoppedByError)
            }
    }
}
