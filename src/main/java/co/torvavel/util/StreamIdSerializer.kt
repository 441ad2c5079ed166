/*
 * Writes a StreamId as the string form of its id and reads it back by decoding through
 * UUIDSerializer, whose descriptor it also reuses.
 */
package co.torvavel.util

import co.torvavel.model.streaming.StreamId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StreamIdSerializer : KSerializer<StreamId> {

    override val descriptor: SerialDescriptor = UUIDSerializer.descriptor

    override fun deserialize(decoder: Decoder) = StreamId(
        decoder.decodeSerializableValue(UUIDSerializer)
    )

    override fun serialize(encoder: Encoder, value: StreamId) {
        encoder.encodeString(value.id.toString())
    }
}
