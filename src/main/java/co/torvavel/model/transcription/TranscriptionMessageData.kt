/*
 * Holds one transcribed utterance with its speaker, and the transcription endpointing setting in
 * milliseconds.
 */
package co.torvavel.model.transcription

import co.torvavel.model.DailyJsonElement
import co.torvavel.model.ParticipantId
import kotlinx.serialization.Serializable

data class TranscriptionMessageData(
    val participantId: ParticipantId,
    val text: String,
    val timestamp: String,
    val rawResponse: Map<String, DailyJsonElement>?,
)

@Serializable
data class TranscriptionEndpointingSetting(val milliseconds: Int? = null)
