/*
 * Two helpers for the recording path: one fetches the projection manager from the system services,
 * the other builds the consent intent that the caller launches, whose result later yields a
 * projection.
 */
package com.prirelor.camerakit.screenrecorder

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import android.os.Build

/** The system's screen-capture consent, asked in the way the running Android version wants. */
object MediaProjectionManagerCompat {

    /**
     * getSystemService can return null, and the cast to a non-null type then throws.
     */
    @JvmStatic
    fun getMediaProjectionManager(context: Context): MediaProjectionManager =
        context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

    /**
     * From Android 14 the user may pick a single app to share; the recorders capture the whole
     * display, so the prompt asks for the default display only.
     */
    @JvmStatic
    fun createScreenCaptureIntent(manager: MediaProjectionManager): Intent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            manager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
        } else {
            // Before Android 14 the intent takes no config, so the system's default prompt is
            // used.
            manager.createScreenCaptureIntent()
        }
}
