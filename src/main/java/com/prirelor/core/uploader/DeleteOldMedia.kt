/*
 * Purges uploads older than a cutoff date. For each one it cancels any running upload through
 * Uploader, deletes the media file if present, and then removes the database record, even when the
 * file was already gone.
 */
package com.prirelor.core.uploader

import com.prirelor.core.db.UploadDao
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DeleteOldMedia(
    val uploadDao: UploadDao
) {

    /**
     * The default cutoff is computed on each call as now minus 28 days. For example, a run on day
     * 30 purges uploads from before day 2.
     */
    operator fun invoke(minDate: Date = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(28))) {
        Timber.d("DeleteOldMedia starting")
        val uploads = uploadDao.getUploadsOlderThan(minDate)
        uploads.forEach {
            Timber.d("DeleteOldMedia upload ${it.id} cancelled")
            // make sure any in progress uploads for this are cancelled
            Uploader.cancel(it.id)

            // Delete file from storage
            val videoFile = File(it.resourcePath)
            if (videoFile.exists()) {
                videoFile.delete()
                Timber.d("DeleteOldMedia file ${it.resourcePath} deleted")
            }

            // delete Upload record
            uploadDao.delete(it.id)
            Timber.d("DeleteOldMedia upload ${it.id} record deleted")
        }
        Timber.d("DeleteOldMedia complete")
    }
}
