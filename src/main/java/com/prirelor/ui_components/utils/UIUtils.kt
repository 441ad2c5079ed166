package com.prirelor.ui_components.utils

import android.content.Context
import android.util.DisplayMetrics
import kotlin.jvm.JvmStatic

/**
 * Misc. UI utility functions.
 */
object UIUtils {
    /**
     * A utility method to convert pixels to device independent pixels (DPs).
     *
     * @param px The loaded real device pixels to be converted.
     *
     * @return The value in DPs after conversion.
     */
    @JvmStatic
    fun convertPixelsToDp(px: Float, context: Context): Float {
        // densityDpi / 160 is the scale factor; on a 480 dpi screen that is 3, so 300 px becomes
        // 100 dp.
        return px / (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    }

    /**
     * A utility method to convert device independent pixels (DPs) to pixels.
     *
     * @param dp The loaded device independent DPs to be converted.
     *
     * @return The new pixels after conversion.
     */
    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float {
        // Uses the same scale factor as the px conversion, so 100 dp is 300 px at 480 dpi. The
        // result is not rounded.
        return dp * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    }
}
