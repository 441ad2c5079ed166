/*
 * Returns the scout profile list from the adapter's response; dataOrThrow throws on GraphQL errors
 * or missing data.
 */
package com.prirelor.dkcore.api.calls

import com.prirelor.kmp.app.api.api.ScoutProfileAnswersQuery

class GetScoutProfile(
    private val apolloAdapter: GetScoutProfileApolloAdapter = GetScoutProfileApolloAdapterImpl()
) {
    suspend fun execute(): List<ScoutProfileAnswersQuery.ScoutProfile> {
        val response = apolloAdapter.buildCall()
        return response.dataOrThrow().scoutProfile
    }
}
