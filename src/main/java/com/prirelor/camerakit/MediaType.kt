/*
 * Selects the accepted mime types and the target directory for a copied file.
 */
package com.prirelor.camerakit

/** The kind of media a copy is expected to hold. */
enum class MediaType {
    Picture, Video
}
