// Stand-in for the CameraX video sample's Quality helpers (com.example.android.camerax.video.extensions),
// which no registry serves.
package com.example.android.camerax.video.extensions

import androidx.camera.core.AspectRatio
import androidx.camera.video.Quality

/** The preview aspect ratio that matches the recording quality: 16:9 for HD and up, 4:3 for SD. */
fun Quality.getAspectRatio(quality: Quality): Int {
    return when (quality) {
        Quality.UHD, Quality.FHD, Quality.HD -> AspectRatio.RATIO_16_9
        Quality.SD -> AspectRatio.RATIO_4_3
        else -> throw UnsupportedOperationException()
    }
}

/** The same ratio as width:height text (e.g. "16:9"), flipped (e.g. "9:16") in portrait. */
fun Quality.getAspectRatioString(quality: Quality, portraitMode: Boolean): String {
    val (long, short) = when (quality) {
        Quality.UHD, Quality.FHD, Quality.HD -> 16 to 9
        Quality.SD -> 4 to 3
        else -> throw UnsupportedOperationException()
    }
    return if (portraitMode) "$short:$long" else "$long:$short"
}
