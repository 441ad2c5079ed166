/*
 * Reads every assignment of the mission and checks whether the given part has reached its minimum
 * count.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.DetermineMinSnippetsMetQuery
import io.reactivex.Single
import javax.inject.Inject

class DetermineMinSnippetsMet @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * True when the scout's finished entries for the part have just reached the part's minimum.
     */
    fun execute(missionId: Long, partId: Long): Single<Boolean> =
        apollo.api.query(DetermineMinSnippetsMetQuery(Optional.present(missionId.toString())))
            .rxSingle(rxSchedulers.io)
            .map { response ->
                val assignmentPart = response.dataAssertNoErrors().assignments.orEmpty().filterNotNull()
                    .flatMap { it.assignmentParts.orEmpty().filterNotNull() }
                    .firstOrNull { it.part?.id == partId.toString() }
                // The first part with a matching id across all assignments is used, and no match
                // or no minimum gives false. The test is equality, not >=, so a count of 5 against
                // a minimum of 4 gives false, while 4 against 4 gives true.
                val minimum = assignmentPart?.part?.minimum
                minimum != null && assignmentPart.snippetsCount == minimum
            }
}
