/*
 * Participant models. A participant is an id wrapping a UUID, info with user fields and a local
 * flag, and optional per-source media state. ParticipantId is serialized by PeerIdSerializer.
 * isLocal defaults to false, so CallClient.store treats info without that field as a remote
 * participant. AllParticipants is the snapshot CallClient.participants builds, and MediaTrackSink
 * lets a view hold the track it shows.
 */
package co.torvavel.model

import co.torvavel.util.PeerIdSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable(with = PeerIdSerializer::class)
data class ParticipantId(val uuid: UUID)

@Serializable
data class Participant(
    val id: ParticipantId,
    val info: ParticipantInfo,
    val media: Media? = null,
)

@Serializable
data class ParticipantInfo(
    val userId: String? = null,
    val userName: String? = null,
    val isLocal: Boolean = false,
)

@Serializable
data class Media(
    val camera: MediaInfo,
    val microphone: MediaInfo,
    val screenVideo: MediaInfo,
)

@Serializable
data class MediaInfo(
    val state: MediaState,
    val track: MediaStreamTrack? = null,
)

@Serializable
enum class MediaState { blocked, off, receivable, loading, playable, interrupted }

/**
 * A track of the native media engine, named by its id.
 */
@Serializable
data class MediaStreamTrack(val id: String)

/**
 * A view or sink that shows one track.
 */
interface MediaTrackSink {
    var track: MediaStreamTrack?
}

/**
 * The participants of the call: the local one and everyone, keyed by id.
 */
data class AllParticipants(
    val local: Participant?,
    val all: Map<ParticipantId, Participant>,
)

data class ParticipantCounts(val present: Int, val hidden: Int)

@Serializable
enum class ParticipantLeftReason { leftCall, hidden }
