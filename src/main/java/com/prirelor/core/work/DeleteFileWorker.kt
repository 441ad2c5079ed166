/*
 * Deletes one file by path in the background. queueRequest puts the path into the work input under
 * KEY_PATH and enqueues a one-time request with no constraints. doWork later reads the path back
 * and deletes the file.
 */
package com.prirelor.core.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import java.io.File

/**
 * Deletes a media file the scout discarded, off the calling thread.
 */
@HiltWorker
class DeleteFileWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val path = inputData.getString(KEY_PATH) ?: return Result.failure()
        val file = File(path)
        // A file that is already gone counts as success. A delete that fails is logged and ends
        // the work as failed, with no retry.
        if (file.exists() && !file.delete()) {
            Timber.w("Failed to delete file: %s", path)
            return Result.failure()
        }
        return Result.success()
    }

    companion object {
        private const val KEY_PATH = "path"

        @JvmStatic
        fun queueRequest(path: String) {
            val request = OneTimeWorkRequest.Builder(DeleteFileWorker::class.java)
                .setInputData(Data.Builder().putString(KEY_PATH, path).build())
                .build()
            WorkManager.getInstance().enqueue(request)
        }
    }
}
