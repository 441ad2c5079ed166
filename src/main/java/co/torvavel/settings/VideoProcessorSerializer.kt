/*
 * Assembles the polymorphic serializer for the sealed VideoProcessor hierarchy, which JSON tags
 * with a "processor" field that names the subclass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package co.torvavel.settings

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

object VideoProcessorSerializer : () -> KSerializer<VideoProcessor> {
    override fun invoke(): KSerializer<VideoProcessor> =
        kotlinx.serialization.SealedClassSerializer(
            "co.torvavel.settings.VideoProcessor",
            VideoProcessor::class,
            arrayOf(
                VideoProcessor.BackgroundBlur::class,
                VideoProcessor.BackgroundImage::class,
                VideoProcessor.None::class
            ),
            arrayOf(
                VideoProcessor.BackgroundBlur.serializer(),
                VideoProcessor.BackgroundImage.serializer(),
                kotlinx.serialization.internal.ObjectSerializer(
                    "none",
                    VideoProcessor.None,
                    arrayOf<Annotation>(JsonClassDiscriminator("processor"))
                )
            ),
            arrayOf<Annotation>(JsonClassDiscriminator("processor"))
        )
}
