/*
 * Converts an API inquiry track type into the stored upload's track type, matching each constant
 * one to one by name.
 */
package com.prirelor.core.service

import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.db.model.Upload

fun InquiryTrackType.toUploadTrackType(): Upload.TrackType {
    // There is no else branch, so adding a constant to InquiryTrackType stops compilation here
    // until that constant is mapped.
    return when (this) {
        InquiryTrackType.Audio -> Upload.TrackType.Audio
        InquiryTrackType.AudioVideo -> Upload.TrackType.AudioVideo
        InquiryTrackType.AudioScreen -> Upload.TrackType.AudioScreen
        InquiryTrackType.Screen -> Upload.TrackType.Screen
        InquiryTrackType.Video -> Upload.TrackType.Video
    }
}
