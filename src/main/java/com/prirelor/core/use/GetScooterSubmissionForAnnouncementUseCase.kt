/*
 * Reads the estimated reward of the first submission returned for a scooter, on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetScooterSubmisionForAnnouncementAdapter
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

/**
 * GraphQL errors, missing data, no submissions, or a null scooter or reward all end the Single
 * with an error rather than an empty string.
 */
class GetScooterSubmissionForAnnouncementUseCase @Inject constructor(
    private val apolloAdapter: GetScooterSubmisionForAnnouncementAdapter,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * The reward of the scooter the scout submitted to, for the results announcement.
     */
    fun getReward(scooterId: Long): Single<String> =
        apolloAdapter.buildCall(scooterId)
            .map { response ->
                response.dataAssertNoErrors().submissions?.firstOrNull()?.scooter?.estimatedReward
                    ?: throw Exception("No reward for scooter: $scooterId")
            }
            .subscribeOn(rxSchedulers.io)
}
