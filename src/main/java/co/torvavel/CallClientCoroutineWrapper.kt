/*
 * Turns CallClient requests into suspending calls driven by hand. Each method either reuses the
 * frame that is resuming it or makes a new frame around the caller's continuation. It then sends
 * the request with a listener built on the frame's intercepted continuation and returns
 * COROUTINE_SUSPENDED. Each method has its own frame class and its own listener class. Parameters
 * are nullable, and the ones the client requires are asserted with !!.
 */
package co.torvavel

import co.torvavel.model.ParticipantId
import co.torvavel.model.RequestResult
import co.torvavel.model.customtrack.CustomTrackName
import co.torvavel.model.livestream.LiveStreamEndpoints
import co.torvavel.model.streaming.StreamId
import co.torvavel.model.streaming.StreamingUpdateSettings
import co.torvavel.settings.PublishingSettingsUpdate
import co.torvavel.settings.StateBoolean
import co.torvavel.settings.subscription.MediaSubscriptionSettingsUpdate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

/**
 * The call client's requests as suspending calls, in the form the compiler gives them: each takes
 * the caller's continuation and returns the RequestResult, or COROUTINE_SUSPENDED until the
 * client answers. Its frame (the matching *Continuation) calls the method again, flagged, on
 * resume; the second pass hands back the result the frame holds.
 */
class CallClientCoroutineWrapper(private val client: CallClient) {

    /**
     * intercepted() routes resumption through the caller's continuation interceptor, such as its
     * dispatcher; the cast only retypes the continuation for the listener classes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun resumer(frame: Continuation<Any?>) = frame.intercepted() as Continuation<RequestResult?>

    fun removeCustomVideoTrack(name: CustomTrackName?, completion: Continuation<Any?>): Any? {
        // A frame of this method's own type whose label has the top bit (Int.MIN_VALUE) set is a
        // re-entry, and subtracting that bit restores the label. Any other continuation gets a new
        // frame wrapping it. Example: label 1 with the bit set is Int.MIN_VALUE + 1, and
        // subtracting Int.MIN_VALUE gives 1 again.
        val frame = (completion as? RemoveCustomVideoTrackContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: RemoveCustomVideoTrackContinuation(this, completion)
        // Label 1 means the request already went out and the frame holds its answer; getOrThrow
        // rethrows if the frame holds a failure instead.
        if (frame.label == 1) return frame.result.getOrThrow()
        // Set before the request goes out, so the call made on resumption takes the label-1 path.
        frame.label = 1
        // A null name throws NullPointerException here, before anything is sent to the client.
        client.removeCustomVideoTrack(name!!, ContinuationRequestListenerAlpha(resumer(frame)))
        return COROUTINE_SUSPENDED
    }

    fun removeLiveStreamingEndpoints(endpoints: LiveStreamEndpoints.Preconfigured?, streamId: StreamId?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? RemoveLiveStreamingEndpointsContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: RemoveLiveStreamingEndpointsContinuation(this, completion)
        if (frame.label == 1) return frame.result.getOrThrow()
        frame.label = 1
        client.removeLiveStreamingEndpoints(endpoints!!, streamId, ContinuationRequestListenerBeta(resumer(frame)))
        return COROUTINE_SUSPENDED
    }

    fun sendAppMessage(message: String?, recipient: ParticipantId?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? SendAppMessageContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: SendAppMessageContinuation(this, completion)
        if (frame.label == 1) return frame.result.getOrThrow()
        frame.label = 1
        client.sendAppMessage(message!!, recipient, ContinuationRequestListenerGamma(resumer(frame)))
        return COROUTINE_SUSPENDED
    }

    /**
     * The client answers this one by posting to the main thread instead of going through the core,
     * but the frame suspends and resumes the same way.
     */
    fun setAudioDevice(deviceId: String?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? SetAudioDeviceContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: SetAudioDeviceContinuation(this, completion)
        if (frame.label == 1) return frame.result.getOrThrow()
        frame.label = 1
        client.setAudioDevice(deviceId, ContinuationRequestListenerDelta(resumer(frame)))
        return COROUTINE_SUSPENDED
    }

    fun setInputsEnabled(camera: Boolean?, microphone: Boolean?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? SetInputsEnabledContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: SetInputsEnabledContinuation(this, completion)
        if (frame.label == 1) return frame.result.getOrThrow()
        frame.label = 1
        client.setInputsEnabled(camera, microphone, ContinuationRequestListenerEpsilon(resumer(frame)))
        return COROUTINE_SUSPENDED
    }

    /**
     * Unlike CallClient.setIsPublishing, camera and microphone are set independently, and a null
     * leaves that one out of the update.
     */
    fun setIsPublishing(camera: Boolean?, microphone: Boolean?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? SetIsPublishingContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: SetIsPublishingContinuation(this, completion)
        if (frame.label == 1) return frame.result.getOrThrow()
        frame.label = 1
        client.updatePublishing(
            PublishingSettingsUpdate(
                camera = camera?.let { StateBoolean.from(it) },
                microphone = microphone?.let { StateBoolean.from(it) },
            ),
            ContinuationRequestListenerZeta(resumer(frame)),
        )
        return COROUTINE_SUSPENDED
    }

    fun updateLiveStream(settings: StreamingUpdateSettings?, streamId: StreamId?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? UpdateLiveStreamContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: UpdateLiveStreamContinuation(this, completion)
        if (frame.label == 1) return frame.result.getOrThrow()
        frame.label = 1
        client.updateLiveStream(settings!!, streamId, ContinuationRequestListenerEta(resumer(frame)))
        return COROUTINE_SUSPENDED
    }

    fun updatePublishing(update: PublishingSettingsUpdate?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? UpdatePublishingContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: UpdatePublishingContinuation(this, completion)
        if (frame.label == 1) return frame.result.getOrThrow()
        frame.label = 1
        client.updatePublishing(update!!, ContinuationRequestListenerTheta(resumer(frame)))
        return COROUTINE_SUSPENDED
    }

    fun updateRecording(mode: String?, target: String?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? UpdateRecordingContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: UpdateRecordingContinuation(this, completion)
        if (frame.label == 1) return frame.result.getOrThrow()
        frame.label = 1
        // Both strings are required; a null mode or target throws before any request.
        client.updateRecording(mode!!, target!!, ContinuationRequestListenerIota(resumer(frame)))
        return COROUTINE_SUSPENDED
    }

    fun updateRemoteParticipants(participants: String?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? UpdateRemoteParticipantsContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: UpdateRemoteParticipantsContinuation(this, completion)
        if (frame.label == 1) return frame.result.getOrThrow()
        frame.label = 1
        client.updateRemoteParticipants(participants!!, ContinuationRequestListenerKappa(resumer(frame)))
        return COROUTINE_SUSPENDED
    }

    fun updateSubscriptionProfiles(profiles: String?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? UpdateSubscriptionProfilesContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: UpdateSubscriptionProfilesContinuation(this, completion)
        if (frame.label == 1) return frame.result.getOrThrow()
        frame.label = 1
        client.updateSubscriptionProfiles(profiles!!, ContinuationRequestListenerLambda(resumer(frame)))
        return COROUTINE_SUSPENDED
    }

    fun updateSubscriptions(participantId: ParticipantId?, subscriptions: MediaSubscriptionSettingsUpdate?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? UpdateSubscriptionsContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: UpdateSubscriptionsContinuation(this, completion)
        if (frame.label == 1) return frame.result.getOrThrow()
        frame.label = 1
        // Both the participant and the update are required; if either is null it throws before the
        // request.
        client.updateSubscriptions(participantId!!, subscriptions!!, ContinuationRequestListenerMu(resumer(frame)))
        return COROUTINE_SUSPENDED
    }
}
