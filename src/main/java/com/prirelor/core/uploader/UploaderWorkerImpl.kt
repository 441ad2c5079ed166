/*
 * Enqueues and cancels one WorkManager job per upload under a unique name built from the upload
 * id. The V2 name is used for current uploads, and the V1 name is used only to cancel legacy work.
 */
package com.prirelor.core.uploader

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

class UploaderWorkerImpl(private val workManager: WorkManager) :
    IUploadWorker {

    companion object {
        /**
         * The id fills the placeholder: for id 42, V1 gives "media_upload_42" and V2 gives
         * "media_upload_v2_42".
         */
        const val MEDIA_UPLOAD_WORK_NAME_V1 = "media_upload_%s" //mediaUploadId
        const val MEDIA_UPLOAD_WORK_NAME_V2 = "media_upload_v2_%s" //mediaUploadId
    }

    override fun upload(uploadId: Long) {

        val request = MediaUploadV2Worker.buildRequest(uploadId)
        val uniqueWorkName = createWorkerNameV2(uploadId)
        // REPLACE cancels any existing work under the same name before enqueuing this request, so
        // each upload id has at most one V2 job.
        workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, request)
    }

    override fun cancel(uploadId: Long) {
        val uniqueWorkName = createWorkerNameV2(uploadId)
        workManager.cancelUniqueWork(uniqueWorkName)
    }

    override fun cancelLegacyV1(uploadId: Long) {
        val uniqueWorkName = createWorkerNameV1(uploadId)
        workManager.cancelUniqueWork(uniqueWorkName)
    }

    private fun createWorkerNameV2(mediaUploadId: Long): String {
        return String.format(MEDIA_UPLOAD_WORK_NAME_V2, mediaUploadId)
    }

    private fun createWorkerNameV1(mediaUploadId: Long): String {
        return String.format(MEDIA_UPLOAD_WORK_NAME_V1, mediaUploadId)
    }
}
