/*
 * Models the video processor setting as a closed set of variants: no processing, a background
 * image given by a path, or a background blur given by a strength. kotlinx serialization writes
 * the variant's SerialName under a "processor" key. toJson builds the same shape by hand, holding
 * the name plus the variant's one field.
 */
package co.torvavel.settings

import co.torvavel.util.CustomJsonSerialize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The "processor" key set here matches the key toJson writes, so both paths name the variants the
 * same way.
 */
@JsonClassDiscriminator("processor")
@Serializable
sealed class VideoProcessor : Update<VideoProcessor>, CustomJsonSerialize {

    companion object {
        const val NAME_NONE = "none"
        const val NAME_BACKGROUND_IMAGE = "background-image"
        const val NAME_BACKGROUND_BLUR = "background-blur"
    }

    @Serializable
    @SerialName(NAME_NONE)
    object None : VideoProcessor() {
        override val isEnabled: Boolean
            get() = false

        override fun toString(): String = "VideoProcessor.None"
    }

    @Serializable
    @SerialName(NAME_BACKGROUND_IMAGE)
    data class BackgroundImage(
        val path: String,
    ) : VideoProcessor() {
        override val isEnabled: Boolean = true
    }

    @Serializable
    @SerialName(NAME_BACKGROUND_BLUR)
    data class BackgroundBlur(
        val strength: Double,
    ) : VideoProcessor() {
        override val isEnabled: Boolean = true
    }

    // Serialized by the image and blur processors with a default of true; None is never enabled.
    internal abstract val isEnabled: Boolean

    override fun toJson(): JsonObject {
        // The when needs no else because the class is sealed, so a new variant fails to compile
        // here until it is given a name.
        val processorName = when (this) {
            is None -> NAME_NONE
            is BackgroundImage -> NAME_BACKGROUND_IMAGE
            is BackgroundBlur -> NAME_BACKGROUND_BLUR
        }
        // The casts give null for the other variants and listOfNotNull drops those entries, so
        // BackgroundBlur(2.5) yields {"processor":"background-blur","strength":2.5} and None
        // yields only the processor key.
        val fields: Map<String, JsonPrimitive> = listOfNotNull(
            "processor" to JsonPrimitive(processorName),
            (this as? BackgroundImage)?.let {
                "path" to JsonPrimitive(it.path)
            },
            (this as? BackgroundBlur)?.let {
                "strength" to JsonPrimitive(it.strength)
            },
        ).toMap()
        return JsonObject(fields)
    }
}
