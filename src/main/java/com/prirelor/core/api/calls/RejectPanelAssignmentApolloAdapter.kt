/*
 * Sends the reject mutation for one panel assignment as an Rx Single, handing rxSingle the io
 * scheduler, and returns the unchecked response.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.RejectPanelAssignmentMutation
import io.reactivex.Single
import javax.inject.Inject

class RejectPanelAssignmentApolloAdapter @Inject
constructor(private val apollo: PrirelorApollo,
            private val rxSchedulers: RxSchedulers) {

    fun buildCall(panelAssignmentId: Long): Single<ApolloResponse<RejectPanelAssignmentMutation.Data>> {
        // The mutation takes the id as a string, so the Long is converted with toString, e.g. 42
        // becomes "42".
        return rxSingle(apollo.api.mutation(RejectPanelAssignmentMutation(panelAssignmentId.toString())), rxSchedulers.io)
    }
}
