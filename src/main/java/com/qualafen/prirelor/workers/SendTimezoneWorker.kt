/*
 * A WorkManager job that sends the device's default time zone ID to the server through
 * UpdateTimezone and, on completion, records in Prefs that it was sent. queueRequest enqueues one
 * delayed request with a network constraint unless one with the same tag is already waiting.
 * createWork checks that the ID is non-empty and that a user is logged in before making the call.
 * Errors from the call are not mapped to retry here.
 */
package com.qualafen.prirelor.workers

import android.content.Context
import android.text.TextUtils
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.prirelor.core.api.calls.UpdateTimezone
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SendTimezoneWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val userManager: UserManager,
    private val updateTimezone: UpdateTimezone
) :
    RxWorker(context, workerParams) {

    companion object {
        private const val TAG = "send_timezone"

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

            val manager = WorkManager.getInstance(context)

            // The lookup itself sits outside the try, so only a failure in get() is caught and
            // logged, after which a request is enqueued anyway.
            val infos = manager.getWorkInfosByTag(TAG)
            try {
                val queued = infos.get()?.filter { it.state == WorkInfo.State.ENQUEUED } ?: emptyList()
                if (queued.isNotEmpty()) {
                    return
                }
            } catch (e: Exception) {
                Timber.e(e, "Already have a queued timezone worker, skipping this one.")
            }
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(SendTimezoneWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(1, TimeUnit.MINUTES)
                .addTag(TAG)
                .build()
            manager.enqueue(workRequest)
        }
    }

    override fun createWork(): Single<Result> {
        // The ID is read when the work runs, not when it is queued, so a zone change made during
        // the delay is what gets sent, for example "America/New_York".
        val timezoneId = TimeZone.getDefault().id
        if (!inputsValid(timezoneId)) {
            Timber.e("update timezone failed, invalid inputs")
            return Single.just(Result.failure())
        }
        if (!userManager.isUserLoggedIn) {
            Timber.e("update timezone failed, user not logged in")
            return Single.just(Result.failure())
        }

        return updateTimezone.execute(timezoneId)
            .toSingle {
                Timber.d("update timezone complete")
                // markTimezoneSent is called only when execute completes; an error skips it and
                // ends this run's Single with that error.
                Prefs.markTimezoneSent()
                Result.success()
            }
    }

    private fun inputsValid(timezoneId: String): Boolean {
        // TextUtils.isEmpty is true for both null and "", so only a non-empty ID passes.
        return !TextUtils.isEmpty(timezoneId)
    }

}
