/*
 * Fetches the me record of the payout email query through the adapter.
 */
package com.prirelor.dkcore.api.calls

import com.prirelor.kmp.app.api.api.GetPayoutEmailQuery

class GetPayoutEmail(
    private val apolloAdapter: GetPayoutEmailApolloAdapter = GetPayoutEmailApolloAdapterImpl()
){
    suspend fun execute(): GetPayoutEmailQuery.Me {
        val response = apolloAdapter.buildCall()
        // Throws when no data comes back or me is null.
        return response.dataOrThrow().me!!
    }
}
