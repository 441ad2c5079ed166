/*
 * Builds a serializer for the VideoProcessor.None singleton with serial name "none", so decoding
 * returns that same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package co.torvavel.settings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

object VideoProcessorNoneSerializer : () -> KSerializer<VideoProcessor.None> {
    override fun invoke(): KSerializer<VideoProcessor.None> =
        kotlinx.serialization.internal.ObjectSerializer(
            "none",
            VideoProcessor.None,
            arrayOf<Annotation>(JsonClassDiscriminator("processor")))
}
