/*
 * Checks a picked file's mime type against the expected media, creates a new file in the matching
 * app directory and streams the content into it, then returns the copy's path.
 */
package com.prirelor.camerakit

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

/** Thrown when a picked file is not of a supported type for the expected media. */
class UnsupportedFileFormat(mimeType: String?) : Exception("Unsupported media type: $mimeType")

/**
 * Copies a picked media file (usually a content uri from the gallery) into the app's own photos or
 * videos directory, so it stays readable after the picker's grant ends.
 */
class MediaCopier(private val context: Context) {

    /** Returns the path of the copy, or null when the source could not be opened. */
    fun performCopy(uri: Uri, expectedMediaType: MediaType): String? {
        val resolver = context.contentResolver
        // Falls back to guessing from the uri's extension when the resolver reports no type. If
        // both fail, the null type is rejected.
        val mimeType = resolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        if (mimeType !in FileUtils.supportedMimeTypes(expectedMediaType)) {
            throw UnsupportedFileFormat(mimeType)
        }

        val target: File = when (expectedMediaType) {
            MediaType.Picture -> CameraKitUtils.createPhotoFile(CameraKitUtils.getPhotosDir(context))
            MediaType.Video -> CameraKitUtils.createVideoFile(CameraKitUtils.getVideosDir(context))
        }
        val input = resolver.openInputStream(uri) ?: return null
        // use closes both streams even when the copy throws; I/O errors propagate to the caller.
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.path
    }
}
