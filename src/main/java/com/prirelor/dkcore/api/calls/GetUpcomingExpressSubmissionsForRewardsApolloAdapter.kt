/*
 * Contract that runs the upcoming express submissions for rewards query, returning the raw Apollo
 * response.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.kmp.app.api.api.GetUpcomingExpressSubmissionsForRewardsQuery

interface GetUpcomingExpressSubmissionsForRewardsApolloAdapter {
    suspend fun buildCall(): ApolloResponse<GetUpcomingExpressSubmissionsForRewardsQuery.Data>
}
