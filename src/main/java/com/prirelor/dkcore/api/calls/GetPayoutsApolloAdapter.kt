/*
 * Abstracts the payouts query call so that the implementation can be replaced.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.kmp.app.api.scout.ForPayoutsQuery

interface GetPayoutsApolloAdapter {
    suspend fun buildCall(): ApolloResponse<ForPayoutsQuery.Data>
}
