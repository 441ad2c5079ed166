package co.torvavel.model

import kotlinx.serialization.Serializable

/**
 * The video constraints used to determine the video settings of the call.
 */
@Serializable
data class VideoConstraints(
    val deviceId: DeviceIdConstraint? = null,
    val facingMode: FacingModeConstraint? = null,
    val frameRate: NumericConstraint<Float>? = null,
    val height: NumericConstraint<Int>? = null,
    val width: NumericConstraint<Int>? = null,
    val aspectRatio: NumericConstraint<Float>? = null,
    val torch: BooleanConstraint? = null,
    val zoomRatio: NumericConstraint<Float>? = null,
    val dailyVideoProcessor: DailyVideoProcessorConstraint? = null,
    val dailyVideoProcessorData: String? = null
)
