/*
 * Contract for starting or cancelling uploads and reacting to feature updates.
 */
package com.prirelor.core.uploader

interface IUploader {
    fun upload(uploadId: Long)
    fun cancel(mediaUploadId: Long)
    fun cancelAll()
    fun featuresUpdated()
}
