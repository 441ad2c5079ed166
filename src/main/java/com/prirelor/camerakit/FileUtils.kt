/*
 * Lists the mime types accepted for each media type; MediaCopier rejects a picked file whose type
 * is not in its list.
 */
package com.prirelor.camerakit

/** The media types a picked file may have. */
internal object FileUtils {
    val supportedMimeTypesImages = arrayOf("image/jpeg", "image/png", "image/heic", "image/heif", "image/webp")
    val supportedMimeTypesVideos = arrayOf("video/mp4", "video/3gpp", "video/quicktime", "video/webm")

    /**
     * Exhaustive over MediaType, so a new kind of media needs a branch here.
     */
    fun supportedMimeTypes(mediaType: MediaType): Array<String> = when (mediaType) {
        MediaType.Picture -> supportedMimeTypesImages
        MediaType.Video -> supportedMimeTypesVideos
    }
}
