/*
 * Abstracts the accepted-assignments network call so another implementation can be passed into
 * GetAcceptedAssignmentsForRewards.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.kmp.app.api.api.GetAcceptedAssignmentsForRewardsQuery

interface GetAcceptedAssignmentsForRewardsApolloAdapter {
    suspend fun buildCall(): ApolloResponse<GetAcceptedAssignmentsForRewardsQuery.Data>
}
