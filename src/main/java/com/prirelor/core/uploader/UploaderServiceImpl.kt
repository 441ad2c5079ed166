/*
 * Starts and stops the upload service together with its WorkManager heartbeat job, so starting
 * always schedules the heartbeat and stopping always cancels it.
 */
package com.prirelor.core.uploader

import android.content.Context

import androidx.work.WorkManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UploaderServiceImpl @Inject constructor(
    private val context: Context,
    private val workManager: WorkManager
) : IUploadService {
    override fun stopService() {
        UploadService.stop(context)
        UploadServiceHeartbeatWorker.cancelJob(workManager)
    }

    override fun startService() {
        UploadService.start(context)
        UploadServiceHeartbeatWorker.scheduleJob(workManager)
    }
}
