/*
 * Three predicates that sort InquiryTrackType values into sound, camera and screen. A list with
 * several types can make more than one true, and an empty list makes all three false.
 */
package com.prirelor.researchkit.ui.screenrecord

import com.prirelor.core.api.model.InquiryTrackType

/**
 * Whether a recording with these tracks captures sound.
 */
internal fun usesAudio(trackTypes: List<InquiryTrackType>): Boolean = trackTypes.any {
    // The combined types count twice: AudioVideo also makes usesVideo true, and AudioScreen also
    // makes usesScreen true.
    it == InquiryTrackType.Audio || it == InquiryTrackType.AudioVideo || it == InquiryTrackType.AudioScreen
}

/**
 * Whether a recording with these tracks films with the camera.
 */
internal fun usesVideo(trackTypes: List<InquiryTrackType>): Boolean = trackTypes.any {
    it == InquiryTrackType.AudioVideo || it == InquiryTrackType.Video
}

/**
 * Whether a recording with these tracks captures the screen.
 */
internal fun usesScreen(trackTypes: List<InquiryTrackType>): Boolean = trackTypes.any {
    it == InquiryTrackType.AudioScreen || it == InquiryTrackType.Screen
}

/**
 * The JvmName keeps this extension's JVM signature apart from the top-level usesVideo, which takes
 * the same list.
 */
@JvmName("listUsesVideo")
internal fun List<InquiryTrackType>.usesVideo(): Boolean = usesVideo(this)
