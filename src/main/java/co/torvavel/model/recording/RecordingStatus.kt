/*
 * Carries the stream id of a recording, serialized with kotlinx.
 */
package co.torvavel.model.recording

import co.torvavel.model.streaming.StreamId
import kotlinx.serialization.Serializable

@Serializable
data class RecordingStatus(val streamId: StreamId)
