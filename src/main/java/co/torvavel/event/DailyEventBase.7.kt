package co.torvavel.event

import co.torvavel.model.recording.RecordingStatus
import co.torvavel.model.streaming.StreamId
import co.torvavel.settings.PublishingSettings
import co.torvavel.util.StreamIdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Events are told apart in JSON by their "action" field. Each subclass carries its
// payload and hands it to the matching callback of a visitor.
@Serializable
@JsonClassDiscriminator("action")
public sealed class DailyEventBase {

    /**
     * Every subclass must override this and pass its fields to exactly one visitor callback; there
     * is no default dispatch.
     */
    public abstract fun visit(visitor: DailyEventVisitor)

    /**
     * These names are matched against the "action" value, so renaming one stops that event from
     * decoding.
     */
    @SerialName("publishing-updated")
    @Serializable
    public data class PublishingUpdated(
        public val publishing: PublishingSettings,
    ) : DailyEventBase() {
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onPublishingUpdated(publishing = publishing)
        }
    }

    /**
     * streamId is read and written through StreamIdSerializer rather than the default encoding.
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
        override fun visit(visitor: DailyEventVisitor) {
            visitor.onRecordingStarted(status = status)
        }
    }
}
