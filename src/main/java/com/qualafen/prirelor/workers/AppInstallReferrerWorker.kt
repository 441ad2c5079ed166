/*
 * A WorkManager job that sends pending install-referral data from Prefs to the public GraphQL API.
 * queueRequest enqueues at most one waiting request per tag, needs a network connection, and uses
 * linear backoff. In createWork, a login-state check on UserManager can end the work with failure.
 * Otherwise the stored referral is read on subscription and passed to the mutation. The pending
 * flag in Prefs is cleared only after a response is mapped, and any error along the chain becomes
 * a retry.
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
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.dataAssertNoErrors
import com.prirelor.core.api.rxSingle
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.publicApi.AppInstallReferralMutation
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import java.util.Optional
import java.util.concurrent.TimeUnit
import timber.log.Timber

class AppInstallReferrerWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val userManager: UserManager,
    private val prirelorApollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) :
    RxWorker(context, workerParams) {

    companion object {
        private const val TAG = "send_app_install_referrer"

        /**
         * Process-wide switch shared by every caller; once true, queueRequest does nothing until
         * it is set back with setSkip.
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

            val manager = WorkManager.getInstance(context)
            try {
                val infos = manager.getWorkInfosByTag(TAG)
                // get() blocks the calling thread until WorkManager answers. Only ENQUEUED work
                // counts, so running or finished work does not stop a new request.
                val queued = infos.get()?.filter { it.state == WorkInfo.State.ENQUEUED } ?: emptyList()
                if (queued.isNotEmpty()) {
                    queued[0]
                    return
                }
            } catch (e: Exception) {
                // If the lookup throws, the exception is logged and a new request is still
                // enqueued below.
                Timber.e(e, "Already have a queued app install referrer worker, skipping this one.")
            }
            Timber.d("Trying to queue AppInstallReferrerWorker")
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // LINEAR backoff grows the retry delay by 10 seconds per attempt: 10 s, then 20 s,
            // then 30 s.
            val workRequest = OneTimeWorkRequest.Builder(AppInstallReferrerWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .addTag(TAG)
                .build()
            manager.enqueue(workRequest)
        }
    }

    override fun createWork(): Single<Result> {
        Timber.d("Started app install referrer work")
        if (userManager.isUserLoggedIn) {
            Timber.d("Skipping app install referrer, user not signed in")
            return Single.just(Result.failure())
        }
        // onErrorReturn catches errors from both the prefs read and the mutation and returns
        // retry(), so the request runs again under its backoff instead of failing.
        return getAppInstallReferrer().flatMap(sendAppInstallReferrer()).onErrorReturn { Result.retry() }
    }

    /**
     * Reads prefs on subscription; when there is no referral data left to send it emits an empty
     * Optional, and a null stored value also gives empty.
     */
    private fun getAppInstallReferrer(): Single<Optional<String>> {
        return Single.create { emitter ->
            val referral: Optional<String> = when {
                !Prefs.needsToSendReferralData() -> Optional.empty()
                else -> Optional.ofNullable(Prefs.getReferralData())
            }
            emitter.onSuccess(referral)
        }
    }

    /**
     * Returned as the flatMap mapper. An empty Optional means nothing is pending, so it succeeds
     * without any network call.
     */
    private fun sendAppInstallReferrer(): (Optional<String>) -> Single<Result> {
        return { appInstallReferrer ->
            Timber.d("Sending app install referrer")
            if (appInstallReferrer.isPresent) {
                val referrer = prirelorApollo
                    .publicApi
                    .mutation(AppInstallReferralMutation(appInstallReferrer.get()))
                    .rxSingle(rxSchedulers.io)
                    .map { response ->
                        response.dataAssertNoErrors()
                        // Runs only after dataAssertNoErrors returns normally; if that throws, the
                        // flag stays set and the next attempt sends the referral again.
                        Prefs.saveNeedsToSendReferralData(false)
                        Result.success()
                    }
                referrer
            } else {
                Single.just(Result.success())
            }
        }

    }
}
