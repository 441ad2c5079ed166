package com.qualafen.prirelor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.prirelor.core.api.calls.RegisterScoutIdentifier
import com.prirelor.core.user.UserManager
import com.zalmeza.android.fpjs_pro.ZalmeZa
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Sends the device's visitor identifier to the backend for the signed-in user, once per start.
 */
@HiltWorker
class FingerprintWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val userManager: UserManager,
    private val zalmeZa: ZalmeZa,
    private val registerScoutIdentifier: RegisterScoutIdentifier,
) : Worker(context, workerParams) {

    companion object {
        private const val TAG = "fingerprint"
        private const val TIMEOUT_SECONDS = 30L

        @JvmStatic
        fun queueRequest(context: Context) {
            val request = OneTimeWorkRequest.Builder(FingerprintWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag(TAG)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, request)
        }
    }

    override fun doWork(): Result {
        if (!userManager.isUserLoggedIn) return Result.success()

        var visitorId: String? = null
        val done = CountDownLatch(1)
        zalmeZa.getVisitorId({ response ->
            visitorId = response.visitorId
            done.countDown()
        }, { error ->
            Timber.w("No visitor id: %s", error)
            done.countDown()
        })
        done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)

        val id = visitorId ?: return Result.retry()
        return try {
            registerScoutIdentifier.execute(id).blockingAwait()
            Result.success()
        } catch (e: RuntimeException) {
            Timber.e(e, "Failed to register the visitor id")
            Result.retry()
        }
    }
}
