/*
 * Fetches the user's ExpV2 submissions through a blocking API call wrapped in an RxJava Single,
 * and flattens each submission together with its scooter into one Result row. The request body is
 * built from the finished filter, the call runs synchronously when the Single is subscribed, and
 * every returned submission is mapped to a Result. A non-successful response and a thrown
 * exception both end the Single with an error, but only the thrown exception is logged.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Appearance
import com.prirelor.core.api.model.RecruitType
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.api.model.ScooterType
import com.prirelor.core.api.model.ScreenerStatus
import com.prirelor.core.api.model.SubmissionFinishedFilter
import com.prirelor.core.api.model.body.GetExpV2SubmissionsBody
import com.prirelor.core.api.responses.v4.query.scooter.GetExpV2SubmissionsResponse
import com.prirelor.core.db.model.RewardLocal
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class GetExpV2Submissions @Inject constructor(private val api: PrirelorApi) {
    data class Result(
        val id: Long,
        val createdAt: Date,
        val updatedAt: Date?,
        val expiresAt: Date,
        val finishedAt: Date?,
        val dataDeletedAt: Date?,
        val scooterId: Long,
        val name: String,
        val reward: String?,
        val minutesToCompleteSubmission: Int,
        val billboardUrl: String?,
        val appearance: Appearance?,
        val type: ScooterType?,
        val platform: ScooterPlatform?,
        val armScreenerId: Long,
        val rewardLocal: RewardLocal,
        val recruitType: RecruitType?,
        val status: ScreenerStatus?
    )

    /**
     * With no argument, only unfinished submissions are requested, since the filter defaults to
     * Unfinished.
     */
    fun execute(finishedFilter: SubmissionFinishedFilter = SubmissionFinishedFilter.Unfinished): Single<List<Result>> {
        /**
         * The lambda runs at subscription time, so the network call executes on whatever thread
         * subscribes.
         */
        return Single.create { emitter ->
            try {
                val response = api.getExpV2Submissions(GetExpV2SubmissionsBody(finishedFilter)).execute()

                if (response.isSuccessful) {
                    // A null body throws here at the !!, and that exception is caught below and
                    // emitted as the Single's error.
                    val submissions = response.body()!!.data.submissions
                    val result = submissions.map {
                        val scooter = it.scooter

                        // The appearance is kept only when the scooter has customBranding set, and
                        // a missing rewardLocal is replaced with RewardLocal(false,
                        // scooter.reward).
                        Result(
                            it.id,
                            it.createdAt,
                            it.updatedAt,
                            it.expiresAt,
                            it.finishedAt,
                            scooter.dataDeletedAt,
                            scooter.id,
                            scooter.name,
                            scooter.reward,
                            scooter.minutesToCompleteSubmission,
                            scooter.billboardUrl,
                            if (scooter.customBranding) scooter.appearance else null,
                            scooter.type,
                            scooter.platform,
                            scooter.armScreener.id,
                            scooter.rewardLocal ?: RewardLocal(false, scooter.reward),
                            scooter.recruitType,
                            scooter.status
                        )
                    }
                    emitter.onSuccess(result)
                } else {
                    // tryOnError is used so that an error arriving after the subscriber has
                    // disposed is dropped rather than passed to RxJava's global error handler.
                    emitter.tryOnError(Exception("Failed to get ExpV2 Submissions"))
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Failed to get ExpV2 Submissions")
                emitter.tryOnError(ex)
            }
        }
    }
}
