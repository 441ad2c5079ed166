/*
 * Reads a scooter's welcome content through an injected GraphQL adapter and flattens the first
 * returned scooter into a plain Result. The adapter builds and runs the query. This class only
 * checks for errors and fills defaults for the optional numbers.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.model.RecruitType
import com.prirelor.graphql.core.api.ForScooterWelcomeContentQuery
import io.reactivex.Single
import javax.inject.Inject

/**
 * The welcome text and sections a scooter shows once the scout is accepted into it.
 */
class GetScooterWelcomeContent @Inject constructor(
    private val apolloAdapter: GetScooterForWelcomeContentAdapter
) {
    data class Result(
        val message: String,
        val sectionsHeader: String,
        val sections: List<ForScooterWelcomeContentQuery.Section>,
        val customWelcomeMessage: String?,
        val recruitType: RecruitType?,
        val minutesToComplete: Int,
        val estimatedEffort: Float
    )

    fun execute(scooterId: Long): Single<Result> =
        apolloAdapter.buildCall(scooterId).map { response ->
            val scooter = response.dataAssertNoErrors().scooters?.firstOrNull()
                ?: throw Exception("Scooter not found: $scooterId")
            /**
             * Missing minutes and effort fall back to zero; for example, a null estimatedEffort
             * gives 0f. The effort's maxMinutes is widened to Float, and the welcome texts and
             * sections are passed on unchanged. The recruit type's raw string, or null, goes to
             * determineType.
             */
            Result(
                message = scooter.welcomeContent.message,
                sectionsHeader = scooter.welcomeContent.sectionsHeader,
                sections = scooter.welcomeContent.sections,
                customWelcomeMessage = scooter.customWelcomeMessage,
                recruitType = RecruitType.determineType(scooter.recruitType?.rawValue),
                minutesToComplete = scooter.minutesToCompleteSubmission ?: 0,
                estimatedEffort = scooter.estimatedEffort?.maxMinutes?.toFloat() ?: 0f
            )
        }
}
