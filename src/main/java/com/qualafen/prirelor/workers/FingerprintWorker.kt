/*
 * Queues and runs a one-time background job that, for a signed-in user, asks the fingerprint
 * client for a visitor id, stores it in Prefs, registers it through RegisterScoutIdentifier and
 * then marks it sent. queueRequest leaves at most one pending job under a shared tag, and that job
 * waits for a connected network. setSkip turns queueing off for the whole process. Once Prefs
 * records the id as sent, later runs end at once with success.
 */
package com.qualafen.prirelor.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.prirelor.core.api.calls.RegisterScoutIdentifier
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.zalmeza.android.fpjs_pro.ZalmeZa
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Gets this device's visitor id from the fingerprint service and registers it as the signed-in
 * scout's identifier, once per install.
 */
class FingerprintWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val userManager: UserManager,
    private val zalmeZa: ZalmeZa,
    private val registerScoutIdentifier: RegisterScoutIdentifier
) : RxWorker(context, workerParams) {

    companion object {
        private const val TAG = "fingerprint_worker"

        /**
         * Process-wide flag shared by every caller. While it is true, queueRequest returns without
         * touching WorkManager, and it resets when the process restarts.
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
                // Blocks on the WorkManager query. A job already waiting under the tag ends the
                // call, so repeated calls leave one pending request. A null list counts as none,
                // and a failed query falls through to queueing.
                val queued = manager.getWorkInfosByTag(TAG).get()?.filter { it.state == WorkInfo.State.ENQUEUED } ?: emptyList()
                if (queued.isNotEmpty()) {
                    return
                }
            } catch (e: Exception) {
                Timber.e(e, "Already have a queued fingerprint worker, skipping this one.")
            }
            Timber.d("Queueing FingerprintWorker")
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Each retry waits longer by a linear step of 10 seconds: roughly 10, then 20, then 30
            // seconds.
            val workRequest = OneTimeWorkRequest.Builder(FingerprintWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .addTag(TAG)
                .build()
            manager.enqueue(workRequest)
        }
    }

    /**
     * Signed-out users fail without retry; an id already sent ends as success. Errors from the
     * fingerprint service or the registration are retried with the backoff set in queueRequest.
     */
    override fun createWork(): Single<Result> {
        Timber.d("Started fingerprint work")
        if (!userManager.isUserLoggedIn) {
            Timber.d("Skipping fingerprint worker, user not signed in")
            return Single.just(Result.failure())
        }
        // Checked only after sign-in, so a signed-out user fails even when an id was sent before.
        if (Prefs.hasSentFingerprint()) {
            return Single.just(Result.success())
        }
        return visitorId()
            .flatMap { visitorId ->
                Prefs.setFingerprint(visitorId)
                registerScoutIdentifier.execute(visitorId).toSingle {
                    Prefs.markFingerprintSent()
                    Result.success()
                }
            }
            .onErrorReturn { error ->
                Timber.e(error, "Fingerprint registration failed")
                Result.retry()
            }
    }

    /**
     * Bridges the callback API to a Single. The first callback settles it, and tryOnError drops an
     * error that comes after it has settled or been disposed instead of raising it.
     */
    private fun visitorId(): Single<String> = Single.create { emitter ->
        zalmeZa.getVisitorId(
            { response -> emitter.onSuccess(response.visitorId) },
            { error -> emitter.tryOnError(IllegalStateException(error.description)) }
        )
    }
}
