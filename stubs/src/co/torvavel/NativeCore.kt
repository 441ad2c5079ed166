// Stand-in for the call SDK's native media core (the JNI functions its actions call), which no registry serves. There
// is no media engine behind it: each client's call is kept here as state (call state, inputs, publishing, the local
// participant), every request is answered with a request-completed event, and changes are reported as the core's JSON
// events. Joining, toggling the camera, microphone and screen, publishing, leaving and destroying a client work;
// recording, live streams, transcription, custom tracks and remote participants need the engine and answer with
// an error.
package co.torvavel

import co.torvavel.event.DailyEventBase
import co.torvavel.model.CallConfiguration
import co.torvavel.model.CallJoinData
import co.torvavel.model.CallState
import co.torvavel.model.Media
import co.torvavel.model.MediaInfo
import co.torvavel.model.MediaState
import co.torvavel.model.MediaStreamTrack
import co.torvavel.model.MeetingSession
import co.torvavel.model.Participant
import co.torvavel.model.ParticipantId
import co.torvavel.model.ParticipantInfo
import co.torvavel.model.RequestError
import co.torvavel.model.RequestId
import co.torvavel.settings.AudioMediaTrackSettings
import co.torvavel.settings.CameraInputSettings
import co.torvavel.settings.FacingMode
import co.torvavel.settings.InputSettings
import co.torvavel.settings.MicrophoneInputSettings
import co.torvavel.settings.PublishingSettings
import co.torvavel.settings.ScreenVideoInputSettings
import co.torvavel.settings.TrackPublishingSettings
import co.torvavel.settings.VideoMediaTrackSettings
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

private class NativeCall(val onEvent: (String) -> Unit) {
    val localId = ParticipantId(UUID.randomUUID())
    var state = CallState.initialized
    var userName: String? = null
    var camera = false
    var microphone = false
    var screen = false
    var facingMode = FacingMode.user
    var publishCamera = true
    var publishMicrophone = true
    var publishScreen = true

    fun emit(event: DailyEventBase) = onEvent(CallClient.json.encodeToString(DailyEventBase.serializer(), event))

    fun complete(requestId: Long, error: String? = null, success: JsonElement? = null) =
        emit(DailyEventBase.RequestCompleted(RequestId(requestId), error?.let { RequestError(it) }, success))

    fun moveTo(newState: CallState) {
        state = newState
        emit(DailyEventBase.CallStateUpdated(newState, if (newState == CallState.joined) CallConfiguration() else null))
    }

    private fun media(on: Boolean, publishing: Boolean, kind: String) = MediaInfo(
        if (on && publishing && state == CallState.joined) MediaState.playable else MediaState.off,
        if (on && state == CallState.joined) MediaStreamTrack("$kind-${localId.uuid}") else null,
    )

    fun local() = Participant(
        localId,
        ParticipantInfo(userName = userName, isLocal = true),
        Media(media(camera, publishCamera, "camera"), media(microphone, publishMicrophone, "microphone"), media(screen, publishScreen, "screenVideo")),
    )

    fun reportInputs() {
        emit(
            DailyEventBase.InputsUpdated(
                InputSettings(
                    CameraInputSettings(camera, VideoMediaTrackSettings(facingMode = facingMode)),
                    MicrophoneInputSettings(microphone, AudioMediaTrackSettings()),
                    ScreenVideoInputSettings(screen),
                )
            )
        )
        emit(DailyEventBase.ParticipantUpdated(local()))
    }

    fun reportPublishing() {
        emit(
            DailyEventBase.PublishingUpdated(
                PublishingSettings(
                    TrackPublishingSettings(publishCamera),
                    TrackPublishingSettings(publishMicrophone),
                    TrackPublishingSettings(publishScreen),
                )
            )
        )
        emit(DailyEventBase.ParticipantUpdated(local()))
    }

    /** A setting is a bare boolean or an object holding [key]; null leaves it as it is. */
    fun flag(setting: JsonElement?, key: String): Boolean? = when (setting) {
        is JsonPrimitive -> setting.booleanOrNull
        is JsonObject -> (setting[key] as? JsonPrimitive)?.booleanOrNull
        else -> null
    }

    fun applyInputs(inputs: JsonObject) {
        flag(inputs["camera"], "isEnabled")?.let { camera = it }
        flag(inputs["microphone"], "isEnabled")?.let { microphone = it }
        flag(inputs["screenVideo"], "isEnabled")?.let { screen = it }
        val cameraSettings = ((inputs["camera"] as? JsonObject)?.get("settings") as? JsonObject)
        (cameraSettings?.get("facingMode") as? JsonPrimitive)?.contentOrNull?.let { facingMode = FacingMode.valueOf(it) }
    }

    fun applyPublishing(publishing: JsonObject) {
        flag(publishing["camera"], "isPublishing")?.let { publishCamera = it }
        flag(publishing["microphone"], "isPublishing")?.let { publishMicrophone = it }
        flag(publishing["screenVideo"], "isPublishing")?.let { publishScreen = it }
    }
}

private val calls = ConcurrentHashMap<Long, NativeCall>()
private val nextHandle = AtomicLong()

private fun call(handle: Long) = calls.getValue(handle)

private fun parse(json: String?): JsonObject? = json?.let { CallClient.json.parseToJsonElement(it) as? JsonObject }

private fun unavailable(handle: Long, requestId: Long) = call(handle).complete(requestId, "Not available without the media engine")

/** Makes the native side of one client; its events go to [onEvent] as JSON. */
internal fun nativeCreateCallClient(onEvent: (String) -> Unit): Long =
    nextHandle.incrementAndGet().also { calls[it] = NativeCall(onEvent) }

/** Drops the native side of one client; no event reaches it after this. */
internal fun nativeDestroyCallClient(handle: Long) {
    calls.remove(handle)
}

internal fun join(callId: Long, requestId: Long, url: String, token: String?, extraArgs: String?) {
    val call = call(callId)
    if (!url.startsWith("https://") && !url.startsWith("http://")) {
        call.complete(requestId, "Invalid room URL: $url")
        return
    }
    parse(extraArgs)?.let { settings ->
        (settings["inputs"] as? JsonObject)?.let(call::applyInputs)
        (settings["publishing"] as? JsonObject)?.let(call::applyPublishing)
    }
    call.moveTo(CallState.joining)
    call.moveTo(CallState.joined)
    call.emit(DailyEventBase.ParticipantJoined(call.local()))
    call.reportInputs()
    val data = CallJoinData(MeetingSession(UUID.randomUUID().toString()), CallConfiguration())
    call.complete(requestId, success = CallClient.json.encodeToJsonElement(CallJoinData.serializer(), data))
}

internal fun nativeLeave(handle: Long, requestId: Long) {
    val call = call(handle)
    if (call.state != CallState.left) {
        call.moveTo(CallState.leaving)
        call.moveTo(CallState.left)
    }
    call.complete(requestId)
}

internal fun updateInputs(handle: Long, requestId: Long, inputs: String) {
    val call = call(handle)
    parse(inputs)?.let(call::applyInputs)
    call.reportInputs()
    call.complete(requestId)
}

internal fun updatePublishing(handle: Long, requestId: Long, publishing: String) {
    val call = call(handle)
    parse(publishing)?.let(call::applyPublishing)
    call.reportPublishing()
    call.complete(requestId)
}

internal fun nativeSetUserName(handle: Long, requestId: Long, userName: String) {
    val call = call(handle)
    call.userName = userName
    call.emit(DailyEventBase.ParticipantUpdated(call.local()))
    call.complete(requestId)
}

/** With no remote participants, a message has no one to reach; it is sent all the same. */
internal fun nativeSendAppMessage(handle: Long, requestId: Long, message: String, recipient: String?) =
    call(handle).complete(requestId, if (call(handle).state == CallState.joined) null else "Not in a call")

/**
 * The ICE config and the proxy URL are accepted and dropped, where the real core applies them to
 * its connections.
 */
internal fun nativeSetIceConfig(handle: Long, requestId: Long, iceConfig: String) = call(handle).complete(requestId)
internal fun nativeSetProxyUrl(handle: Long, requestId: Long, url: String) = call(handle).complete(requestId)
/**
 * The same default CallConfiguration is returned whatever the URL and token, where the real core
 * fetches the room's configuration.
 */
internal fun nativeCallConfigFor(handle: Long, requestId: Long, url: String, token: String?) =
    call(handle).complete(requestId, success = CallClient.json.encodeToJsonElement(CallConfiguration.serializer(), CallConfiguration()))

/**
 * These observers complete but never emit any audio-level events, where the real core reports
 * levels at the given interval.
 */
internal fun nativeStartLocalAudioLevelObserver(handle: Long, requestId: Long, interval: Long) = call(handle).complete(requestId)
internal fun nativeStopLocalAudioLevelObserver(handle: Long, requestId: Long) = call(handle).complete(requestId)
internal fun nativeStartRemoteParticipantsAudioLevelObserver(handle: Long, requestId: Long, interval: Long) = call(handle).complete(requestId)
internal fun nativeStopRemoteParticipantsAudioLevelObserver(handle: Long, requestId: Long) = call(handle).complete(requestId)

internal fun nativeAddCustomAudioTrack(handle: Long, requestId: Long, name: String, track: Long) = unavailable(handle, requestId)
internal fun nativeAddCustomVideoTrack(handle: Long, requestId: Long, name: String, track: Long) = unavailable(handle, requestId)
internal fun nativeUpdateCustomAudioTrack(handle: Long, requestId: Long, name: String, track: Long) = unavailable(handle, requestId)
internal fun nativeUpdateCustomVideoTrack(handle: Long, requestId: Long, name: String, track: Long) = unavailable(handle, requestId)
internal fun nativeRemoveCustomAudioTrack(handle: Long, requestId: Long, name: String) = unavailable(handle, requestId)
internal fun nativeRemoveCustomVideoTrack(handle: Long, requestId: Long, name: String) = unavailable(handle, requestId)
internal fun nativeAddLiveStreamingEndpoints(handle: Long, requestId: Long, endpoints: String, streamId: String?) = unavailable(handle, requestId)
internal fun nativeRemoveLiveStreamingEndpoints(handle: Long, requestId: Long, endpoints: String, streamId: String?) = unavailable(handle, requestId)
internal fun nativeStartLiveStream(handle: Long, requestId: Long, settings: String) = unavailable(handle, requestId)
internal fun nativeUpdateLiveStream(handle: Long, requestId: Long, settings: String, streamId: String?) = unavailable(handle, requestId)
internal fun nativeStopLiveStream(handle: Long, requestId: Long, streamId: String?) = unavailable(handle, requestId)
internal fun nativeStartRecording(handle: Long, requestId: Long, settings: String) = unavailable(handle, requestId)
internal fun nativeUpdateRecording(handle: Long, requestId: Long, mode: String, target: String) = unavailable(handle, requestId)
internal fun nativeStopRecording(handle: Long, requestId: Long, streamId: String?) = unavailable(handle, requestId)
internal fun nativeStartTranscription(handle: Long, requestId: Long, settings: String) = unavailable(handle, requestId)
internal fun nativeStopTranscription(handle: Long, requestId: Long) = unavailable(handle, requestId)
internal fun nativeEjectRemoteParticipants(handle: Long, requestId: Long, ids: String) = unavailable(handle, requestId)
internal fun nativeUpdatePermissions(handle: Long, requestId: Long, permissions: String) = unavailable(handle, requestId)
internal fun nativeUpdateRemoteParticipants(handle: Long, requestId: Long, participants: String) = unavailable(handle, requestId)
internal fun nativeUpdateSubscriptionProfiles(handle: Long, requestId: Long, profiles: String) = unavailable(handle, requestId)
internal fun nativeUpdateSubscriptions(handle: Long, requestId: Long, participantId: String, subscriptions: String) =
    unavailable(handle, requestId)

/** The engine's video track for a track id; 0 as there is no engine to render one. */
internal fun nativeAcquireVideoTrack(trackId: String): Long = 0L

internal fun nativeReleaseVideoTrack(track: Long) {}

/** A native audio source for a custom track; 0 as there is no engine. */
internal fun nativeCreateCustomAudioSource(): Long = 0L

/** Reports to every call that the camera went away. */
internal fun nativeNotifyCameraDisconnected() = calls.values.forEach {
    it.camera = false
    it.emit(DailyEventBase.Error("Camera disconnected"))
    it.reportInputs()
}
