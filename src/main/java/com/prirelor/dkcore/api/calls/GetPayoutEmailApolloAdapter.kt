/*
 * Abstracts the payout email query call so that the implementation can be replaced.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.kmp.app.api.api.GetPayoutEmailQuery

interface GetPayoutEmailApolloAdapter {
    suspend fun buildCall(): ApolloResponse<GetPayoutEmailQuery.Data>
}
