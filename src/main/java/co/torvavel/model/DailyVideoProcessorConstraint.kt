/*
 * Represents a video processor setting as a sealed type; encoded as the base type, its JSON
 * carries a "processor" field naming the variant.
 */
package co.torvavel.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("processor")
sealed class DailyVideoProcessorConstraint {

    /**
     * For example, a strength of 0.5 serializes as {"processor":"backgroundBlur","strength":0.5}.
     */
    @Serializable
    @SerialName("backgroundBlur")
    data class BackgroundBlur(val strength: Double) : DailyVideoProcessorConstraint()

    @Serializable
    @SerialName("backgroundImage")
    data class BackgroundImage(val path: String) : DailyVideoProcessorConstraint()
}
