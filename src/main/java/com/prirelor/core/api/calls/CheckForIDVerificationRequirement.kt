/*
 * Queries the scooter and the signed-in scout together and folds the answer into one Result used
 * to decide on identity verification.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.CheckForIDVerificationRequirementQuery
import io.reactivex.Single
import javax.inject.Inject

/**
 * Whether the scooter asks for identity verification before it starts, and where it is done.
 */
class CheckForIDVerificationRequirement @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    data class Result(
        val requiresVerification: Boolean,
        val isVerified: Boolean,
        val verificationTimerInMinutes: Int,
        val tosUrl: String?,
        val garsavexUrl: String?
    )

    fun execute(scooterId: Long): Single<Result> =
        apollo.api.query(CheckForIDVerificationRequirementQuery(scooterId.toString()))
            .rxSingle(rxSchedulers.io)
            .map { response ->
                val data = response.dataAssertNoErrors()
                /**
                 * Only the first scooter in the list is used. An empty or absent list fails the
                 * Single with the scooter id in the message.
                 */
                val scooter = data.scooters?.firstOrNull() ?: throw Exception("Scooter not found: $scooterId")
                val session = scooter.submission?.garsavexSession
                /**
                 * Verification is needed when either the scooter or the scout asks for it. Missing
                 * scout data counts as not verified, a missing timer as 0 minutes, and without a
                 * session both links are null.
                 */
                Result(
                    requiresVerification = scooter.requiresVerification || data.self?.requiresVerification == true,
                    isVerified = data.self?.isVerified == true,
                    verificationTimerInMinutes = scooter.garsavexTimerInMinutes ?: 0,
                    tosUrl = session?.idvConsentIframeUrl,
                    garsavexUrl = session?.url
                )
            }
}
