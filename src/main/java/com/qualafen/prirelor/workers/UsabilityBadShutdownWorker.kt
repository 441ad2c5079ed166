/*
 * Reports usability recordings that were started but never marked finished, treating each as an
 * unhappy shutdown. queueRequest schedules one network-constrained run tagged with TAG, unless one
 * is already enqueued. doWork then reads the started submission IDs from Prefs, logs each to the
 * usability logger and marks it finished.
 */
package com.qualafen.prirelor.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.datadog.android.log.Logger
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Named

class UsabilityBadShutdownWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val userManager: UserManager,
    @Named("logger-usability") private val logger: Logger,
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        Timber.d("Started usability bad shutdown work")

        // Returns failure rather than retry, so a signed-out user ends this run and the started
        // IDs stay in Prefs for a later run.
        if (!userManager.isUserLoggedIn) {
            Timber.d("Skipping usability bad shutdown worker, user not signed in")
            return Result.failure()
        }

        Prefs.getUsabilitySubmissionsWithRecordingStarted().forEach { submissionId ->
            Timber.d("Unhappy Usability Shutdown Detected! SubmissionID: $submissionId")
            logger.e(
                "Unhappy usability shutdown detected",
                attributes = mapOf("submissionId" to submissionId)
            )
            // Marking each ID finished after logging keeps later runs from reporting the same
            // submission again.
            Prefs.markUsabilitySubmissionRecordingFinished(submissionId)
        }

        return Result.success()
    }

    companion object {
        private const val TAG = "usability_bad_shutdown_worker"

        /**
         * When true, queueRequest returns at once and nothing is enqueued. The setter is exposed
         * as a static method for Java callers.
         */
        var skip = false
            @JvmStatic
            set

        @JvmStatic
        fun queueRequest(context: Context) {
            if (skip) {
                return
            }

            Timber.d("Trying to queue UsabilityBadShutdownWorker")
            val workManager = WorkManager.getInstance(context)
            try {
                // Check for a queued request
                val workInfoList = workManager.getWorkInfosByTag(TAG).get()
                // Only ENQUEUED requests count, so a running or finished request with this tag
                // does not stop a new one.
                val queuedWorkInfo = workInfoList?.filter {
                    it.state == WorkInfo.State.ENQUEUED
                }.orEmpty()
                if (queuedWorkInfo.isNotEmpty()) {
                    queuedWorkInfo.first()
                    return
                }
            } catch (e: Exception) {
                Timber.e(e, "Already have a queued UsabilityBadShutdownWorker, skipping this one.")
            }

            Timber.d("Queueing UsabilityBadShutdownWorker")
            // The worker waits until a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            workManager.enqueue(
                OneTimeWorkRequest.Builder(UsabilityBadShutdownWorker::class.java)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS)
                    .addTag(TAG)
                    .build()
            )
        }
    }
}
