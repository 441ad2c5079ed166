/*
 * Builds intents for picking media from the gallery, taking a photo and recording a video with
 * system apps, and checks whether any installed app can handle them. The capture intents grant
 * read and write access to their output uri.
 */
package com.prirelor.camerakit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** Intents for the system camera and gallery apps. */
internal object Camera {

    fun getGalleryIntent(context: Context, mimeTypes: Array<String>): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .setType(if (mimeTypes.all { it.startsWith("video/") }) "video/*" else "image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)

    fun checkForGalleryIntent(context: Context, mimeTypes: Array<String>): Boolean =
        getGalleryIntent(context, mimeTypes).resolveActivity(context.packageManager) != null

    /** The camera app writes the photo to [output], a uri it is allowed to write to. */
    fun getCameraIntent(context: Context, output: Uri): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

    fun checkForCameraIntent(context: Context): Boolean =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(context.packageManager) != null

    /** The system recorder writing to [output]; null when no app records video. */
    fun getVideoRecorderIntent(context: Context, output: File, highQuality: Boolean): Intent? {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, CameraKitUtils.getFileProviderUri(context, output))
            .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, if (highQuality) 1 else 0)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return intent.takeIf { it.resolveActivity(context.packageManager) != null }
    }
}
