/*
 * Loads the scout's first submission and the first scooter for one scooter id through a nested
 * GraphQL adapter. It reduces them to a submission id and a platform, and the outer class handles
 * errors and platform mapping.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetSubsequentScooterInformationQuery
import io.reactivex.Single
import javax.inject.Inject

/**
 * The platform of the scooter that follows an accepted arm screener, and the scout's submission
 * to it.
 */
class GetSubsequentScooterInformation @Inject constructor(
    private val apolloAdapter: GetSubsequentScooterInformationAdapter
) {
    data class Result(val submissionId: Long, val platform: ScooterPlatform)

    fun execute(scooterId: Long): Single<Result> =
        apolloAdapter.buildCall(scooterId).map { response ->
            val data = response.dataAssertNoErrors()
            /**
             * A missing submission fails the Single. The id is turned into a Long with toLong,
             * which throws on text that is not a number.
             */
            val submissionId = data.submissions?.firstOrNull()?.id?.toLong()
                ?: throw Exception("No submission for scooter: $scooterId")
            /**
             * There are three outcomes: no scooter or platform gives Null, a raw value
             * findPlatform does not know gives Unknown, and a known one gives its platform.
             */
            val platform = data.scooters?.firstOrNull()?.platform
                ?.let { ScooterPlatform.findPlatform(it.rawValue) ?: ScooterPlatform.Unknown }
                ?: ScooterPlatform.Null
            Result(submissionId, platform)
        }

    class GetSubsequentScooterInformationAdapter @Inject constructor(
        private val apollo: PrirelorApollo,
        private val rxSchedulers: RxSchedulers
    ) {
        fun buildCall(scooterId: Long): Single<ApolloResponse<GetSubsequentScooterInformationQuery.Data>> =
            apollo.api.query(GetSubsequentScooterInformationQuery(scooterId.toString())).rxSingle(rxSchedulers.io)
    }
}
