/*
 * Models call events that arrive as JSON objects whose "action" field names the event, decoding
 * each into one subclass of the sealed DailyEventBase with kotlinx.serialization. Each subclass
 * holds the decoded fields, and its visit forwards them to one matching DailyEventVisitor
 * callback, sometimes first bundling several fields into a model object such as NetworkStats or
 * ParticipantCounts. Decoding must finish before visit is called, and visit does no lookup of its
 * own because the subclass type already picks the callback. Custom serializers handle stream ids,
 * participant ids used as map keys, subscription profiles and raw transcription payloads.
 */
package co.torvavel.event

import co.torvavel.model.AvailableDevices
import co.torvavel.model.CallConfiguration
import co.torvavel.model.CallState
import co.torvavel.model.DailyJsonElement
import co.torvavel.model.DailyJsonElementSerializer
import co.torvavel.model.DetailedNetworkStats
import co.torvavel.model.NetworkConnectionEventType
import co.torvavel.model.NetworkConnectionStatusUpdate
import co.torvavel.model.NetworkConnectionType
import co.torvavel.model.NetworkStats
import co.torvavel.model.Participant
import co.torvavel.model.ParticipantCounts
import co.torvavel.model.ParticipantId
import co.torvavel.model.ParticipantLeftReason
import co.torvavel.model.RequestError
import co.torvavel.model.RequestId
import co.torvavel.model.Threshold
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
import co.torvavel.util.PeerIdSerializer
import co.torvavel.util.ProfileSerializer
import co.torvavel.util.StreamIdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * The discriminator means the "action" value is matched against each subclass's SerialName, so
 * {"action":"error","message":"x"} decodes to Error("x"); a new event needs both a unique
 * SerialName here and a callback in DailyEventVisitor.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "action")
sealed class DailyEventBase {
    /**
     * Dispatches this event to the matching callback of the visitor.
     */
    abstract fun visit(visitor: DailyEventVisitor)

    /**
     * Internal, so code outside the module never handles this class and sees only the value handed
     * to the visitor.
     */
    @Serializable
    @SerialName("active-speaker-changed")
    internal data class ActiveSpeakerChanged(
        val participant: Participant? = null,
    ) : DailyEventBase() {
        // participant defaults to null, so the callback receives null when the JSON omits the
        // field.
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onActiveSpeakerChanged(participant)
        }
    }

    /**
     * The message body stays an undecoded JsonElement, and it is null when absent, while the
     * sender id is required.
     */
    @Serializable
    @SerialName("app-message")
    internal data class AppMessage(
        val msgData: JsonElement? = null,
        val from: String
    ) : DailyEventBase() {
        /**
         * Passes the raw JSON through unchanged, so the visitor must interpret the payload's shape
         * itself.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onAppMessage(msgData, from)
        }
    }

    @Serializable
    @SerialName("available-devices-updated")
    internal data class AvailableDevicesUpdated(
        val availableDevices: AvailableDevices,
    ) : DailyEventBase() {
        /**
         * Forwards the decoded device list unchanged.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onAvailableDevicesUpdated(availableDevices)
        }
    }

    /**
     * Sent when the call state updates.
     * @property state the new state.
     * @property callConfiguration optional call configuration.
     */
    @Serializable
    @SerialName("call-state-updated")
    public data class CallStateUpdated(
        public val state: CallState,
        public val callConfiguration: CallConfiguration?,
    ) : DailyEventBase() {
        /**
         * callConfiguration has no default value, unlike the optional fields elsewhere in this
         * class, and it is forwarded as received, null included.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onCallStateUpdated(state, callConfiguration)
        }
    }

    /**
     * Sent when an error occurs.
     * @property message the error message.
     */
    @Serializable
    @SerialName("error")
    public data class Error(
        public val message: String,
    ) : DailyEventBase() {
        /**
         * Only the message text reaches the visitor, with no error code or category.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onError(message)
        }
    }

    /**
     * Sent when the input settings are updated.
     * @property inputs the current input settings.
     */
    @Serializable
    @SerialName("inputs-updated")
    public data class InputsUpdated(
        public val inputs: InputSettings,
    ) : DailyEventBase() {
        /**
         * Forwards the whole decoded InputSettings, not a diff against earlier settings.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onInputsUpdated(inputs)
        }
    }

    /**
     * Deserializes any JSON element into a string primitive holding its raw JSON text.
     */
    public object JsonAsStringSerializer : JsonTransformingSerializer<String>(String.serializer()) {
        /**
         * Re-encodes whatever element arrived as its JSON text inside a string primitive, which
         * String.serializer then decodes as a plain string: an object {"a":1} becomes the Kotlin
         * string {"a":1}. Only deserialization is overridden, so encoding writes the string as an
         * ordinary JSON string.
         */
        override fun transformDeserialize(element: JsonElement): JsonElement {
            return JsonPrimitive(element.toString())
        }
    }

    /**
     * StreamIdSerializer decodes the stream id here and in the other stream-related events, rather
     * than the default serializer for StreamId.
     */
    @SerialName("live-stream-error")
    @Serializable
    public data class LiveStreamError(
        @Serializable(with = StreamIdSerializer::class)
        val streamId: StreamId,
        val message: String,
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onLiveStreamError(streamId, message)
        }
    }

    /**
     * Carries a full LiveStreamStatus instead of only a stream id, unlike the error, warning and
     * stopped events.
     */
    @SerialName("live-stream-started")
    @Serializable
    public data class LiveStreamStarted(
        val status: LiveStreamStatus,
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onLiveStreamStarted(status)
        }
    }

    /**
     * Only the id of the stopped stream is delivered, with no status or reason.
     */
    @SerialName("live-stream-stopped")
    @Serializable
    public data class LiveStreamStopped(
        @Serializable(with = StreamIdSerializer::class)
        val streamId: StreamId,
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onLiveStreamStopped(streamId)
        }
    }

    /**
     * Same field layout as LiveStreamError, but routed to a separate warning callback.
     */
    @Serializable
    @SerialName("live-stream-warning")
    data class LiveStreamWarning(
        @Serializable(with = StreamIdSerializer::class) val streamId: StreamId,
        val message: String,
    ) : DailyEventBase() {

        override fun visit(visitor: DailyEventVisitor) {
            visitor.onLiveStreamWarning(streamId, message)
        }
    }

    @Serializable
    @SerialName("local-audio-level")
    data class LocalAudioLevel(
        val audioLevel: Float,
    ) : DailyEventBase() {

        /**
         * The level is forwarded exactly as decoded, with no clamping or scaling here.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onLocalAudioLevel(audioLevel)
        }
    }

    @Serializable
    @SerialName("network-connection-status-updated")
    data class NetworkConnectionStatusUpdated(
        val connection: NetworkConnectionType,
        val event: NetworkConnectionEventType,
    ) : DailyEventBase() {

        /**
         * Merges the two decoded fields into one NetworkConnectionStatusUpdate, so the visitor
         * receives a single object.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onNetworkConnectionStatusUpdated(NetworkConnectionStatusUpdate(connection, event))
        }
    }

    /**
     * Fields are var, and visit reads them at call time, so any change made after decoding shows
     * up in the NetworkStats built on the next visit.
     */
    @Serializable
    @SerialName("network-stats-updated")
    internal data class NetworkStatsUpdated(
        var stats: DetailedNetworkStats,
        var quality: Int,
        var threshold: Threshold,
        var previousThreshold: Threshold? = null
    ) : DailyEventBase() {
        /**
         * Builds a new NetworkStats on each call; previousThreshold stays null when the JSON
         * lacked it.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onNetworkStatsUpdated(
                NetworkStats(
                    stats = stats,
                    quality = quality,
                    threshold = threshold,
                    previousThreshold = previousThreshold,
                )
            )
        }
    }

    /**
     * The JSON keys are "hidden" and "present", so
     * {"action":"participant-counts-updated","hidden":2,"present":5} yields hiddenParticipants=2
     * and presentParticipants=5.
     */
    @Serializable
    @SerialName("participant-counts-updated")
    internal data class ParticipantCountsUpdated(
        @SerialName("hidden")
        var hiddenParticipants: Int,
        @SerialName("present")
        var presentParticipants: Int
    ) : DailyEventBase() {
        /**
         * Named arguments map the fields across even though the property order differs, giving
         * ParticipantCounts(present = 5, hidden = 2) for the example above.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onParticipantCountsUpdated(
                ParticipantCounts(
                    present = presentParticipants,
                    hidden = hiddenParticipants,
                )
            )
        }
    }

    // Participant events

    @Serializable
    @SerialName("participant-joined")
    data class ParticipantJoined(val participant: Participant): DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onParticipantJoined(participant)
        }
    }

    @Serializable
    @SerialName("participant-left")
    data class ParticipantLeft(val participant: Participant, val leftReason: ParticipantLeftReason): DailyEventBase() {
        /**
         * Both the participant and the reason are required in the JSON, and both are forwarded
         * together.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onParticipantLeft(participant, leftReason)
        }
    }

    @Serializable
    @SerialName("participant-updated")
    data class ParticipantUpdated(val participant: Participant): DailyEventBase() {
        /**
         * Delivers the full participant as decoded, not only the fields that changed.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onParticipantUpdated(participant)
        }
    }

    @SerialName("publishing-updated")
    @Serializable
    public data class PublishingUpdated(
        public val publishing: PublishingSettings,
    ) : DailyEventBase() {
        /**
         * Forwards the whole PublishingSettings object to the named parameter.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onPublishingUpdated(publishing = publishing)
        }
    }

    /**
     * Reuses StreamIdSerializer, so recording and live-stream ids decode the same way.
     */
    @SerialName("recording-error")
    @Serializable
    public data class RecordingError(
        @Serializable(with = StreamIdSerializer::class) public val streamId: StreamId,
        public val message: String,
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onRecordingError(streamId = streamId, message = message)
        }
    }

    @SerialName("recording-started")
    @Serializable
    public data class RecordingStarted(
        public val status: RecordingStatus,
    ) : DailyEventBase() {
        /**
         * Passes the decoded RecordingStatus through unchanged.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onRecordingStarted(status = status)
        }
    }

    /**
     * Recording stopped
     */
    @Serializable
    @SerialName("recording-stopped")
    data class RecordingStopped(
        @Serializable(with = StreamIdSerializer::class)
        val streamId: StreamId,
    ) : DailyEventBase() {

        /**
         * Expression body: the result of the visitor call is returned, unlike the block-bodied
         * visits above.
         */
        override fun visit(visitor: DailyEventVisitor) = visitor.onRecordingStopped(streamId)
    }

    /**
     * Remote participants audio level
     */
    @Serializable
    @SerialName("remote-participants-audio-level")
    data class RemoteParticipantsAudioLevel(
        val participantsAudioLevel: Map<@Serializable(with = PeerIdSerializer::class) ParticipantId, Float>,
    ): DailyEventBase() {

        /**
         * JSON object keys are strings, so PeerIdSerializer turns each key into a ParticipantId,
         * while the values stay plain floats.
         */
        override fun visit(visitor: DailyEventVisitor) = visitor.onRemoteParticipantsAudioLevel(participantsAudioLevel)
    }

    /**
     * Request completed
     */
    @Serializable
    @SerialName("request-completed")
    data class RequestCompleted(
        val requestId: RequestId,
        val requestError: RequestError? = null,
        val requestSuccess: JsonElement? = null,
    ) : DailyEventBase() {

        /**
         * Both outcome fields default to null and are passed through as given, so the visitor
         * decides which one applies.
         */
        override fun visit(visitor: DailyEventVisitor) = visitor.onRequestCompleted(
            requestId,
            requestError,
            requestSuccess,
        )
    }

    /**
     * Map keys are decoded by ProfileSerializer into SubscriptionProfile values, and each value
     * holds that profile's media settings.
     */
    @Serializable
    @SerialName("subscription-profiles-updated")
    data class SubscriptionProfilesUpdated(
        val profiles: Map<@Serializable(with = ProfileSerializer::class) SubscriptionProfile, MediaSubscriptionSettings>
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onSubscriptionProfilesUpdated(profiles)
        }
    }

    @Serializable
    @SerialName("subscriptions-updated")
    data class SubscriptionsUpdated(
        val subscriptions: Map<@Serializable(with = PeerIdSerializer::class) ParticipantId, SubscriptionSettings>
    ) : DailyEventBase() {
        /**
         * Keys are participant ids decoded through PeerIdSerializer, matching the handling of
         * audio-level maps.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onSubscriptionsUpdated(subscriptions)
        }
    }


    @Serializable
    @SerialName("transcription-error")
    data class TranscriptionError(val message: String) : DailyEventBase() {
        /**
         * Only the message string is delivered.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onTranscriptionError(message)
        }
    }

    @Serializable
    @SerialName("transcription-started")
    internal data class TranscriptionStarted(val status: TranscriptionStatus) : DailyEventBase() {
        /**
         * Internal event whose decoded TranscriptionStatus goes straight to the visitor.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onTranscriptionStarted(status)
        }
    }

    /**
     * rawResponse is optional, and each of its values goes through DailyJsonElementSerializer, so
     * arbitrary nested JSON can be kept.
     */
    @Serializable
    @SerialName("transcription-message")
    internal data class TranscriptionMessage(
        @Serializable(PeerIdSerializer::class) val participantId: ParticipantId,
        val text: String,
        val timestamp: String,
        val rawResponse: Map<String, @Serializable(DailyJsonElementSerializer::class) DailyJsonElement>? = null,
    ) : DailyEventBase() {
        /**
         * Wraps the four fields into a TranscriptionMessageData in declaration order, with
         * rawResponse null when absent.
         */
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onTranscriptionMessage(
                TranscriptionMessageData(
                    participantId,
                    text,
                    timestamp,
                    rawResponse,
                ),
            )
        }
    }

    /**
     * updatedBy is nullable and decoded through PeerIdSerializer, so a stop may be reported
     * without an identified participant.
     */
    @Serializable
    @SerialName("transcription-stopped")
    data class TranscriptionStopped(
        @Serializable(with = PeerIdSerializer::class)
        val updatedBy: ParticipantId?,
        val stoppedByError: Boolean,
    ) : DailyEventBase() {
        /**
         * Both values go straight through, letting the visitor tell a stop caused by an error from
         * a requested stop.
         */
        override fun visit(visitor: DailyEventVisitor) = visitor.onTranscriptionStopped(updatedBy, stoppedByError)
    }
}
