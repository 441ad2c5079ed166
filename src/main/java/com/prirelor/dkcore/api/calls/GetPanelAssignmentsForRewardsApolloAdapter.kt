/*
 * Abstracts one page request, where after is the cursor to continue from and null asks for the
 * first page.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.kmp.app.api.api.GetPanelAssignmentsForRewardsQuery

interface GetPanelAssignmentsForRewardsApolloAdapter {
    suspend fun buildCall(after: String?): ApolloResponse<GetPanelAssignmentsForRewardsQuery.Data>
}
