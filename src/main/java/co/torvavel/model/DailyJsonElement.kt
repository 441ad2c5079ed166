/*
 * Wraps any JSON value so it can be a typed field. Its serializer borrows JsonElement's descriptor
 * and hands both directions to JsonElement's serializer, so the wrapper adds nothing to the
 * encoded form.
 */
package co.torvavel.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/**
 * Any JSON value, kept as it came.
 */
@Serializable(with = DailyJsonElementSerializer::class)
data class DailyJsonElement(val element: JsonElement)

object DailyJsonElementSerializer : KSerializer<DailyJsonElement> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor
    override fun deserialize(decoder: Decoder) = DailyJsonElement(decoder.decodeSerializableValue(JsonElement.serializer()))
    override fun serialize(encoder: Encoder, value: DailyJsonElement) =
        encoder.encodeSerializableValue(JsonElement.serializer(), value.element)
}

/**
 * Delegates to the nullable form of the same serializer, so a JSON null decodes to a null wrapper
 * rather than to a wrapped JsonNull.
 */
object DailyJsonElementNullSerializer : KSerializer<DailyJsonElement?> by DailyJsonElementSerializer.nullable
