/*
 * A WorkManager job that runs RootBeer's root checks on the device and records the two results as
 * analytics user properties through Track. queueRequest skips enqueueing when a request with the
 * same tag is already waiting, and otherwise enqueues one that needs a network connection and uses
 * linear backoff. doWork returns failure without checking anything when UserManager reports no
 * logged-in user, and success after both properties are set.
 */
package com.qualafen.prirelor.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prirelor.core.track.Track
import com.prirelor.core.user.UserManager
import com.scottyab.rootbeer.RootBeer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RootWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val userManager: UserManager
) :
    Worker(context, workerParams) {

    companion object {
        private const val TAG = "root_worker"

        /**
         * Process-wide flag; while true, queueRequest returns before touching WorkManager.
         */
        private var skip: Boolean = false

        @JvmStatic
        fun setSkip(skip: Boolean) {
            this.skip = skip
        }

        @JvmStatic
        fun queueRequest(context: Context) {
            if (skip) {
                return
            }

            Timber.d("Trying to queue FingerprintWorker")
            val manager = WorkManager.getInstance(context)
            try {
                val infos = manager.getWorkInfosByTag(TAG)
                // get() blocks until the tag lookup finishes. Running or finished work is not
                // counted, so only a waiting request prevents a duplicate.
                val queued = infos.get()?.filter { it.state == WorkInfo.State.ENQUEUED } ?: emptyList()
                if (queued.isNotEmpty()) {
                    queued[0]
                    return
                }
            } catch (e: Exception) {
                // A failed lookup is only logged, and the request is enqueued anyway.
                Timber.e(e, "Already have a queued fingerprint worker, skipping this one.")
            }
            Timber.d("Queueing FingerprintWorker")
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(RootWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .addTag(TAG)
                .build()
            manager.enqueue(workRequest)
        }
    }

    override fun doWork(): Result {
        Timber.d("Started fingerprint work")
        // failure() is final for this request, so it is not retried later when the user logs in.
        if (!userManager.isUserLoggedIn) {
            Timber.d("Skipping root worker, user not signed in")
            return Result.failure()
        }

        val rootBeer = RootBeer(applicationContext)

        val isRooted = rootBeer.isRooted
        val isRootedWithBusyBox = rootBeer.isRootedWithBusyBoxCheck

        // Booleans are stored as the strings "true" or "false".
        Track.setUserProperty("rooted", isRooted.toString())
        Track.setUserProperty("rootedWithBusyBox", isRootedWithBusyBox.toString())

        return Result.success()
    }
}
