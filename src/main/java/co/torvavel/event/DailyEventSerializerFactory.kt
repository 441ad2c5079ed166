/*
 * Builds by hand the serializer that reads and writes every DailyEventBase subclass as one
 * polymorphic type, with the JSON key "action" choosing the subclass. The file-level suppressions
 * and the opt-in let it reach the internal SealedClassSerializer constructor that also takes class
 * annotations. Callers invoke the factory to get a fresh serializer, and decoding then picks the
 * subclass serializer whose serial name equals the "action" value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package co.torvavel.event

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Implements a no-argument function type, so an instance can be passed wherever a provider of this
 * serializer is expected, and each call builds a new serializer.
 */
class DailyEventSerializerFactory : () -> SealedClassSerializer<DailyEventBase> {
    /**
     * The first argument is the serial name of the base type. The two arrays are matched by index:
     * the class at position i is encoded and decoded with the serializer at position i. An event
     * is only recognised if it is added to both arrays at the same position, and arrays of
     * different lengths are rejected when the serializer is built. The JsonClassDiscriminator
     * annotation makes the JSON format read and write the subclass name under "action" rather than
     * its default key. The value it writes is each subclass's serial name.
     */
    override fun invoke(): SealedClassSerializer<DailyEventBase> =
        SealedClassSerializer<DailyEventBase>(
            "co.torvavel.event.DailyEventBase",
            DailyEventBase::class,
            arrayOf(
                DailyEventBase.ActiveSpeakerChanged::class,
                DailyEventBase.AppMessage::class,
                DailyEventBase.AvailableDevicesUpdated::class,
                DailyEventBase.CallStateUpdated::class,
                DailyEventBase.Error::class,
                DailyEventBase.InputsUpdated::class,
                DailyEventBase.LiveStreamError::class,
                DailyEventBase.LiveStreamStarted::class,
                DailyEventBase.LiveStreamStopped::class,
                DailyEventBase.LiveStreamWarning::class,
                DailyEventBase.LocalAudioLevel::class,
                DailyEventBase.NetworkConnectionStatusUpdated::class,
                DailyEventBase.NetworkStatsUpdated::class,
                DailyEventBase.ParticipantCountsUpdated::class,
                DailyEventBase.ParticipantJoined::class,
                DailyEventBase.ParticipantLeft::class,
                DailyEventBase.ParticipantUpdated::class,
                DailyEventBase.PublishingUpdated::class,
                DailyEventBase.RecordingError::class,
                DailyEventBase.RecordingStarted::class,
                DailyEventBase.RecordingStopped::class,
                DailyEventBase.RemoteParticipantsAudioLevel::class,
                DailyEventBase.RequestCompleted::class,
                DailyEventBase.SubscriptionProfilesUpdated::class,
                DailyEventBase.SubscriptionsUpdated::class,
                DailyEventBase.TranscriptionError::class,
                DailyEventBase.TranscriptionMessage::class,
                DailyEventBase.TranscriptionStarted::class,
                DailyEventBase.TranscriptionStopped::class
            ),
            arrayOf(
                DailyEventBase.ActiveSpeakerChanged.serializer(),
                DailyEventBase.AppMessage.serializer(),
                DailyEventBase.AvailableDevicesUpdated.serializer(),
                DailyEventBase.CallStateUpdated.serializer(),
                DailyEventBase.Error.serializer(),
                DailyEventBase.InputsUpdated.serializer(),
                DailyEventBase.LiveStreamError.serializer(),
                DailyEventBase.LiveStreamStarted.serializer(),
                DailyEventBase.LiveStreamStopped.serializer(),
                DailyEventBase.LiveStreamWarning.serializer(),
                DailyEventBase.LocalAudioLevel.serializer(),
                DailyEventBase.NetworkConnectionStatusUpdated.serializer(),
                DailyEventBase.NetworkStatsUpdated.serializer(),
                DailyEventBase.ParticipantCountsUpdated.serializer(),
                DailyEventBase.ParticipantJoined.serializer(),
                DailyEventBase.ParticipantLeft.serializer(),
                DailyEventBase.ParticipantUpdated.serializer(),
                DailyEventBase.PublishingUpdated.serializer(),
                DailyEventBase.RecordingError.serializer(),
                DailyEventBase.RecordingStarted.serializer(),
                DailyEventBase.RecordingStopped.serializer(),
                DailyEventBase.RemoteParticipantsAudioLevel.serializer(),
                DailyEventBase.RequestCompleted.serializer(),
                DailyEventBase.SubscriptionProfilesUpdated.serializer(),
                DailyEventBase.SubscriptionsUpdated.serializer(),
                DailyEventBase.TranscriptionError.serializer(),
                DailyEventBase.TranscriptionMessage.serializer(),
                DailyEventBase.TranscriptionStarted.serializer(),
                DailyEventBase.TranscriptionStopped.serializer()
            ),
            arrayOf<Annotation>(JsonClassDiscriminator("action"))
        )
}
