/*
 * Contract for scheduling or cancelling an upload by id, with a separate cancelLegacyV1 call.
 */
package com.prirelor.core.uploader

interface IUploadWorker {
    fun upload(uploadId: Long)
    fun cancel(uploadId: Long)
    fun cancelLegacyV1(uploadId: Long)
}
