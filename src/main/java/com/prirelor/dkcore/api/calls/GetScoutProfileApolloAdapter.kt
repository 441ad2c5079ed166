/*
 * Contract that runs the scout profile answers query, returning the raw Apollo response.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.kmp.app.api.api.ScoutProfileAnswersQuery

interface GetScoutProfileApolloAdapter {
    suspend fun buildCall(): ApolloResponse<ScoutProfileAnswersQuery.Data>
}
