/*
 * Stateless helpers that locate the app's external picture and movie directories, create uniquely
 * named JPEG and MP4 files there, and turn files into FileProvider content URIs.
 */
package com.prirelor.camerakit

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.util.UUID

object CameraKitUtils {

    fun getPhotosDir(context: Context): File {
        // getExternalFilesDir can return null when external storage is unavailable; the !! turns
        // that into an exception.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
    }

    fun getVideosDir(context: Context): File {
        return context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
    }

    fun createPhotoFile(dir: File): File {
        Utils.createDirectoryIfNeeded(dir)
        // A random UUID name keeps files from colliding; the directory is created first.
        return File(dir, "${UUID.randomUUID()}.jpg")
    }

    fun createVideoFile(dir: File): File {
        Utils.createDirectoryIfNeeded(dir)
        return File(dir, "${UUID.randomUUID()}.mp4")
    }

    fun getFileProviderUri(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, context.applicationContext.packageName + ".provider", file)
    }

    fun getFileProviderUri(context: Context, uri: Uri): Uri {
        return getFileProviderUri(context, File(uri.path))
    }
}
