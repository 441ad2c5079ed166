/*
 * Declares a callback contract with one method per event subclass registered in the serializer
 * factory, each method taking the event's fields as plain parameters rather than the event object.
 * None of the methods has a default body, so every implementer must handle every event. Adding an
 * event kind therefore means adding a method here and to each implementer.
 */
package co.torvavel.event

import co.torvavel.model.AvailableDevices
import co.torvavel.model.CallConfiguration
import co.torvavel.model.CallState
import co.torvavel.model.NetworkConnectionStatusUpdate
import co.torvavel.model.NetworkStats
import co.torvavel.model.Participant
import co.torvavel.model.ParticipantCounts
import co.torvavel.model.ParticipantId
import co.torvavel.model.ParticipantLeftReason
import co.torvavel.model.RequestError
import co.torvavel.model.RequestId
import co.torvavel.model.livestream.LiveStreamStatus
import co.torvavel.model.recording.RecordingStatus
import co.torvavel.model.streaming.StreamId
import co.torvavel.model.transcription.TranscriptionMessageData
import co.torvavel.model.transcription.TranscriptionStatus
import co.torvavel.settings.InputSettings
import co.torvavel.settings.PublishingSettings
import co.torvavel.settings.subscription.MediaSubscriptionSettings
import co.torvavel.settings.subscription.SubscriptionProfile
import co.torvavel.settings.subscription.SubscriptionSettings
import kotlinx.serialization.json.JsonElement

interface DailyEventVisitor {
    /**
     * The participant is nullable, so implementers must handle a call with no participant.
     */
    fun onActiveSpeakerChanged(participant: Participant?)

    /**
     * The payload is arbitrary JSON and may be null, and the sender is a plain String rather than
     * a ParticipantId.
     */
    fun onAppMessage(msgData: JsonElement?, from: String)

    fun onAvailableDevicesUpdated(availableDevices: AvailableDevices)

    /**
     * The configuration is nullable and may be absent for a given state.
     */
    fun onCallStateUpdated(state: CallState, callConfiguration: CallConfiguration?)

    fun onError(message: String)

    fun onInputsUpdated(inputSettings: InputSettings)

    fun onLiveStreamError(streamId: StreamId, error: String)

    fun onLiveStreamStarted(status: LiveStreamStatus)

    fun onLiveStreamStopped(streamId: StreamId)

    fun onLiveStreamWarning(streamId: StreamId, msg: String)

    fun onLocalAudioLevel(audioLevel: Float)

    fun onNetworkConnectionStatusUpdated(status: NetworkConnectionStatusUpdate)

    fun onNetworkStatsUpdated(newNetworkStats: NetworkStats)

    fun onParticipantCountsUpdated(newParticipantCounts: ParticipantCounts)

    fun onParticipantJoined(participant: Participant)

    /**
     * The reason is nullable, so a departure can be reported without one.
     */
    fun onParticipantLeft(participant: Participant, reason: ParticipantLeftReason?)

    fun onParticipantUpdated(participant: Participant)

    fun onPublishingUpdated(publishing: PublishingSettings)

    fun onRecordingError(streamId: StreamId, message: String)

    fun onRecordingStarted(status: RecordingStatus)

    fun onRecordingStopped(streamId: StreamId)

    /**
     * Gives one level per remote participant, keyed by id. The local participant's level comes
     * separately through onLocalAudioLevel.
     */
    fun onRemoteParticipantsAudioLevel(participantsAudioLevel: Map<ParticipantId, Float>)

    /**
     * Both the error and the success payload are nullable, and the interface itself does not
     * require that exactly one of them is set.
     */
    fun onRequestCompleted(
        requestId: RequestId,
        requestError: RequestError?,
        requestSuccess: JsonElement?,
    )

    fun onSubscriptionProfilesUpdated(
        subscriptionProfileSettings: Map<SubscriptionProfile, MediaSubscriptionSettings>
    )

    /**
     * Values in the map may be null, so a participant can appear with no settings.
     */
    fun onSubscriptionsUpdated(
        subscriptionSettings: Map<ParticipantId, SubscriptionSettings?>
    )

    fun onTranscriptionError(message: String)

    fun onTranscriptionMessage(message: TranscriptionMessageData)

    fun onTranscriptionStarted(status: TranscriptionStatus)

    /**
     * Reports who stopped transcription, which may be null, and whether the stop was caused by an
     * error.
     */
    fun onTranscriptionStopped(updatedBy: ParticipantId?, stoppedByError: Boolean)
}
