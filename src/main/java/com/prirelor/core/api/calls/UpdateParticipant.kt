/*
 * Sends the update-participant GraphQL mutation and turns the response into a Participant model.
 * The nested adapter builds the mutation, with the interview id sent as a string, and returns an
 * Rx Single run on the io scheduler. execute maps that response through ParticipantTransform and
 * passes the same participantSid along with the data.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.model.Participant
import com.prirelor.core.api.rxSingle
import com.prirelor.core.api.transforms.ParticipantTransform
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.UpdateParticipantMutation
import io.reactivex.Single
import javax.inject.Inject

class UpdateParticipant @Inject constructor(
    private val apolloAdapter: UpdateParticipantApolloAdapter
) {

    /**
     * response.data is forced non-null, so a response without data fails the Single with a
     * NullPointerException. GraphQL errors that arrive alongside data are not checked here.
     */
    fun execute(identity: String, interviewId: Long, participantSid: String): Single<Participant> {
        return apolloAdapter.buildCall(identity, interviewId, participantSid)
            .map { response ->
                ParticipantTransform.transform(response.data!!, participantSid)
            }
    }

    class UpdateParticipantApolloAdapter @Inject constructor(
        private val apollo: PrirelorApollo,
        private val rxSchedulers: RxSchedulers
    ) {

        fun buildCall(identity: String, interviewId: Long, participantSid: String): Single<ApolloResponse<UpdateParticipantMutation.Data>> {
            return apollo.api
                .mutation(UpdateParticipantMutation(identity, interviewId.toString(), participantSid))
                .rxSingle(rxSchedulers.io)
        }
    }
}
