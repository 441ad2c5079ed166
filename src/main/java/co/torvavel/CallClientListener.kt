/*
 * Declares the callbacks through which code using a call learns about call state, participants,
 * audio levels, network, devices, publishing and subscription settings, recording, live streaming,
 * app messages, errors and transcription. Every method has an empty default body, so an
 * implementation overrides only the events it needs and the others do nothing. Each notifier class
 * in this package holds one event's payload as a (CallClientListener) -> Unit function. Its invoke
 * calls one of these methods, so one event object can be applied to each listener in turn.
 */
package co.torvavel

import co.torvavel.model.AvailableDevices
import co.torvavel.model.CallState
import co.torvavel.model.NetworkConnectionStatusUpdate
import co.torvavel.model.NetworkStats
import co.torvavel.model.Participant
import co.torvavel.model.ParticipantCounts
import co.torvavel.model.ParticipantId
import co.torvavel.model.ParticipantLeftReason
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

interface CallClientListener {

    open fun onCallStateUpdated(state:CallState) {

    }

    open fun onParticipantJoined(participant: Participant) {

    }

    open fun onParticipantUpdated(participant: Participant) {

    }

    open fun onParticipantLeft(participant: Participant, reason: ParticipantLeftReason) {

    }

    open fun onParticipantCountsUpdated(newParticipantCounts: ParticipantCounts) {

    }

    /**
     * activeSpeaker is nullable, so an implementation has to accept null here rather than assume a
     * Participant.
     */
    open fun onActiveSpeakerChanged(activeSpeaker: Participant?) {

    }

    open fun onLocalAudioLevel(audioLevel: Float) {

    }

    /**
     * Levels arrive together in one map keyed by ParticipantId, not as one call per participant,
     * and the map may be empty.
     */
    open fun onRemoteParticipantsAudioLevel(participantsAudioLevel: Map<ParticipantId, Float>) {

    }

    open fun onNetworkStatsUpdated(newNetworkStatistics: NetworkStats) {

    }

    open fun onNetworkConnectionStatusUpdated(status: NetworkConnectionStatusUpdate) {

    }

    open fun onInputsUpdated(inputSettings: InputSettings) {

    }

    open fun onPublishingUpdated(publishingSettings: PublishingSettings) {

    }

    open fun onAvailableDevicesUpdated(availableDevices: AvailableDevices) {

    }

    open fun onRecordingStarted(status: RecordingStatus) {

    }

    /**
     * The error and stop callbacks get only a StreamId, so any RecordingStatus detail needed then
     * must be kept from onRecordingStarted.
     */
    open fun onRecordingError(streamId: StreamId, message: String) {

    }

    open fun onRecordingStopped(streamId: StreamId) {

    }

    open fun onLiveStreamStarted(status: LiveStreamStatus) {

    }

    open fun onLiveStreamError(streamId: StreamId, message: String) {

    }

    open fun onLiveStreamWarning(streamId: StreamId, message: String) {

    }

    open fun onLiveStreamStopped(streamId: StreamId) {

    }

    open fun onAppMessage(message: String, from: ParticipantId) {

    }

    open fun onAppMessageFromRestApi(message: String) {

    }

    open fun onError(message: String) {

    }

    open fun onSubscriptionsUpdated(subscriptions: Map<ParticipantId, SubscriptionSettings>) {

    }

    open fun onSubscriptionProfilesUpdated(subscriptionProfiles: Map<SubscriptionProfile, MediaSubscriptionSettings>) {

    }

    open fun onTranscriptionStarted(status: TranscriptionStatus) {

    }

    open fun onTranscriptionError(message: String) {

    }

    /**
     * updatedBy may be null, and stoppedByError arrives here separately from onTranscriptionError,
     * which carries only a message.
     */
    open fun onTranscriptionStopped(updatedBy: ParticipantId?, stoppedByError: Boolean) {

    }

    open fun onTranscriptionMessage(data: TranscriptionMessageData) {

    }
}
