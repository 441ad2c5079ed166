/*
 * Runs the Daily variant of the update-participant mutation on the io scheduler and emits only its
 * updateParticipant payload.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.UpdateParticipantForDailyMutation
import io.reactivex.Single
import javax.inject.Inject

class UpdateParticipantForDaily @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * dataAssertNoErrors fails the Single when the response carries errors or lacks data, so no
     * partial result is emitted.
     */
    fun execute(interviewId: Long, participantSid: String): Single<UpdateParticipantForDailyMutation.UpdateParticipant> {
        return apollo.api
            .mutation(UpdateParticipantForDailyMutation(interviewId.toString(), participantSid))
            .rxSingle(rxSchedulers.io)
            .map { it.dataAssertNoErrors.updateParticipant }
    }
}
