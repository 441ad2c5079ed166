/*
 * Builds the message-researchers mutation from a CreateMessage.Input and returns the raw response
 * as an RxJava Single, passing the io scheduler to rxSingle.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.MessageResearchersMutation
import io.reactivex.Single
import javax.inject.Inject

class CreateMessageApolloAdapter @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers,
) {

    fun buildCall(input: CreateMessage.Input): Single<ApolloResponse<MessageResearchersMutation.Data>> {

        // Unset ids become Optional.absent and are left out rather than sent as -1; missionId 42
        // with no panel sends only mission "42".
        val missionId = if (input.hasMissionId())
            Optional.present(input.missionId.toString())
        else Optional.absent()

        val panelId = if (input.hasPanelId())
            Optional.present(input.panelId.toString())
        else Optional.absent()

        return apollo
            .api
            .mutation(
                MessageResearchersMutation(missionId, panelId, input.message),
            )
            .rxSingle(rxSchedulers.io)
    }
}
