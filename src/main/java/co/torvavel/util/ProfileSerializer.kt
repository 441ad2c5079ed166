/*
 * Maps a SubscriptionProfile to and from a single JSON string. Writing emits the string form of
 * its id, and reading passes the decoded string straight to the SubscriptionProfile constructor.
 */
package co.torvavel.util

import co.torvavel.settings.subscription.SubscriptionProfile
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ProfileSerializer : KSerializer<SubscriptionProfile> {

    /**
     * Reuses UUIDSerializer's descriptor, so anything that inspects the descriptor sees the same
     * shape as that serializer.
     */
    override val descriptor: SerialDescriptor = UUIDSerializer.descriptor

    override fun deserialize(decoder: Decoder) = SubscriptionProfile(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: SubscriptionProfile) {
        encoder.encodeString(value.id.toString())
    }
}
