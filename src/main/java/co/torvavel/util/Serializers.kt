/*
 * kotlinx serializers that write UUIDs, participant ids and custom track names as plain JSON
 * strings. Also defines a hook for settings that build their own JSON, and a width-and-height
 * pair. PeerIdSerializer reuses the descriptor and decoding of UUIDSerializer, so both accept the
 * same string form.
 */
package co.torvavel.util

import co.torvavel.model.ParticipantId
import co.torvavel.model.customtrack.CustomTrackName
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

object UUIDSerializer : KSerializer<UUID> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)
    /**
     * UUID.fromString throws IllegalArgumentException on a malformed string, so bad input fails
     * decoding.
     */
    override fun deserialize(decoder: Decoder): UUID = UUID.fromString(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: UUID) = encoder.encodeString(value.toString())
}

/**
 * Writes a participant id as its UUID string.
 */
object PeerIdSerializer : KSerializer<ParticipantId> {
    /**
     * Shares the UUID descriptor, so the schema shows a string for participant ids.
     */
    override val descriptor: SerialDescriptor = UUIDSerializer.descriptor
    override fun deserialize(decoder: Decoder) = ParticipantId(decoder.decodeSerializableValue(UUIDSerializer))
    /**
     * Writes the same toString form that the UUID path reads, so an id that is written decodes
     * back to an equal one.
     */
    override fun serialize(encoder: Encoder, value: ParticipantId) = encoder.encodeString(value.uuid.toString())
}

object CustomTrackNameSerializer : KSerializer<CustomTrackName> {
    /**
     * Names are written as they are, with no check on the text.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CustomTrackName", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder) = CustomTrackName(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: CustomTrackName) = encoder.encodeString(value.name)
}

/**
 * A setting that writes its own JSON.
 */
interface CustomJsonSerialize {
    fun toJson(): JsonObject
}

data class CaptureDimensions(val width: Int, val height: Int)
