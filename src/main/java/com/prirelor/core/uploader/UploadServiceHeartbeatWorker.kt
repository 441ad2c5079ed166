/*
 * Periodically restarts the upload service through WorkManager, so an unfinished queue resumes
 * after the process or service has been killed. scheduleJob cancels heartbeats by tag before
 * enqueuing a new hourly one, so repeated calls leave a single heartbeat. The service calls
 * cancelJob once the queue is empty.
 */
package com.prirelor.core.uploader

import android.content.Context

import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import timber.log.Timber

class UploadServiceHeartbeatWorker(
    context: Context,
    workerParams: WorkerParameters
): Worker(context, workerParams) {

    override fun doWork(): Result {
        Timber.d("UploadServiceHeartbeat running")

        UploadService.start(applicationContext)

        return Result.success()
    }

    companion object {

        const val WORKER_TAG = "upload_heartbeat"

        @JvmStatic
        fun scheduleJob(context: Context) {
            val workerManager = WorkManager.getInstance(context)

            scheduleJob(workerManager)
        }

        // Synchronized: two starts at once (an upload and the uploader's start-up check) could otherwise both cancel
        // before either enqueues, leaving two heartbeats.
        @JvmStatic
        @Synchronized
        fun scheduleJob(workManager: WorkManager) {

            cancelJob(workManager)

            Timber.d("UploadServiceHeartbeat scheduling")

            // Repeats every 1-hour period and may run anywhere within the last 10 minutes of each
            // period.
            val workRequest = PeriodicWorkRequestBuilder<UploadServiceHeartbeatWorker>(
                1, TimeUnit.HOURS,
                10, TimeUnit.MINUTES
            ).addTag(WORKER_TAG).build()

            workManager.enqueue(workRequest)
        }

        @JvmStatic
        fun cancelJob(context: Context) {
            val workerManager = WorkManager.getInstance(context)

            cancelJob(workerManager)
        }

        @JvmStatic
        fun cancelJob(workManager: WorkManager) {
            Timber.d("UploadServiceHeartbeat cancelling")

            // Cancelling by tag rather than by request id also removes heartbeats enqueued by
            // earlier scheduleJob calls.
            workManager.cancelAllWorkByTag(WORKER_TAG)
        }
    }
}
