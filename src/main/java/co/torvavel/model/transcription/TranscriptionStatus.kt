package co.torvavel.model.transcription

import co.torvavel.model.ParticipantId
import co.torvavel.util.PeerIdSerializer
import kotlinx.serialization.Serializable

/**
 * Status of a transcription.
 *
 * @param transcriptId The id of the transcript.
 * @param language The language of the transcript.
 * @param tier The transcription tier.
 * @param model The transcription model.
 * @param startedBy The id of the participant who started the transcription.
 */
@Serializable
data class TranscriptionStatus(
    val transcriptId: String? = null,
    val language: String? = null,
    val tier: String? = null,
    val model: String? = null,
    @Serializable(with = PeerIdSerializer::class)
    val startedBy: ParticipantId? = null,
)
