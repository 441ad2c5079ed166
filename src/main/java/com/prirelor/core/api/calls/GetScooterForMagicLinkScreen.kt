/*
 * Fetches one scooter by id through GetScooterForMagicLinkScreenAdapter and flattens it into
 * Result, converting the GraphQL enums with the mapping extensions. A missing required field
 * throws inside map, so the Single errors rather than emitting.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.model.RecruitType
import com.prirelor.core.api.model.ScooterType
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class GetScooterForMagicLinkScreen @Inject constructor(
    private val apolloAdapter: GetScooterForMagicLinkScreenAdapter
) {

    fun execute(scooterId: Long): Single<Result> {
        // first() throws on an empty list and each !! throws on a null; estimatedEffort is
        // maxMinutes as a Float, so 30 becomes 30.0f.
        return apolloAdapter.buildCall(scooterId.toString()).map { response ->
            val scooter = response.dataAssertNoErrors.scooters?.first()

            // recruitType is nullable in Result, so a null value is passed through as null.
            Result(
                expiresAt = scooter?.submission?.expiresAt!!,
                minutesToComplete = scooter.minutesToCompleteSubmission!!,
                scooterType = scooter.scooterType!!.toApiScooterType(),
                estimatedEffort = scooter.estimatedEffort?.maxMinutes?.toFloat()!!,
                recruitType = scooter.recruitType?.toApiRecruitType(),
            )
        }
    }

    data class Result(
        val expiresAt: Date,
        val minutesToComplete: Int,
        val scooterType: ScooterType,
        val estimatedEffort: Float,
        val recruitType: RecruitType?
    )
}
