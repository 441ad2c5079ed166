/*
 * Queues and sends one GarsavexEventType event. queueRequest stores the type's raw value, the
 * current time and an optional id in the work input. It enqueues a request that waits for a
 * network connection. doWork rebuilds a CreateGarsavexEventMutation from that input and sends it
 * through apollo.api.
 */
package com.prirelor.core.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.graphql.core.api.CreateGarsavexEventMutation
import com.prirelor.graphql.core.api.type.GarsavexEventInput
import com.prirelor.graphql.core.api.type.GarsavexEventType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import java.util.Date

/**
 * Sends one identity-verification event (with the time it happened) to the backend; retried while
 * the backend cannot be reached.
 */
@HiltWorker
class SendGarsavexEventWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val apollo: PrirelorApollo
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // Without a stored type there is nothing to send, so the work fails and is not run again.
        val type = GarsavexEventType.safeValueOf(inputData.getString(KEY_TYPE) ?: return Result.failure())
        // A missing id reads back as -1 and becomes null, so a stored id of -1 also counts as no
        // id. The id is sent as text in screenerId, which Optional.presentIfNotNull leaves absent
        // when null.
        val scooterId = inputData.getLong(KEY_SCOOTER_ID, -1L).takeIf { it != -1L }
        // The time was taken when the work was queued, so waiting for a network does not shift it.
        val occurredAt = Date(inputData.getLong(KEY_OCCURRED_AT, System.currentTimeMillis()))
        val mutation = CreateGarsavexEventMutation(
            screenerId = Optional.presentIfNotNull(scooterId?.toString()),
            events = listOf(GarsavexEventInput(occurredAt, type))
        )
        return try {
            // runBlocking holds this worker thread until the call finishes, since Worker.doWork
            // must return its result synchronously.
            val response = runBlocking { apollo.api.mutation(mutation).execute() }
            // Missing data or any GraphQL error, like a thrown exception below, asks WorkManager
            // to run the work again later.
            if (response.data != null && !response.hasErrors()) Result.success() else Result.retry()
        } catch (e: Exception) {
            Timber.e(e, "Failed to send verification event")
            Result.retry()
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_SCOOTER_ID = "scooter_id"
        private const val KEY_OCCURRED_AT = "occurred_at"

        @JvmStatic
        fun queueRequest(scooterId: Long?, type: GarsavexEventType) {
            val data = Data.Builder()
                .putString(KEY_TYPE, type.rawValue)
                .putLong(KEY_OCCURRED_AT, System.currentTimeMillis())
                .apply { if (scooterId != null) putLong(KEY_SCOOTER_ID, scooterId) }
                .build()
            val request = OneTimeWorkRequest.Builder(SendGarsavexEventWorker::class.java)
                .setInputData(data)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance().enqueue(request)
        }
    }
}
