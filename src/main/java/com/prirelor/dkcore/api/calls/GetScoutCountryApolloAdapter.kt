/*
 * Contract that runs the scout country query and returns the raw Apollo response.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.kmp.app.api.api.GetScoutCountryQuery

interface GetScoutCountryApolloAdapter {
    suspend fun buildCall(): ApolloResponse<GetScoutCountryQuery.Data>
}
