/*
 * Fetches the payout list through the adapter, and throws when the response has no data or payouts
 * is null.
 */
package com.prirelor.dkcore.api.calls

import com.prirelor.kmp.app.api.scout.ForPayoutsQuery

class GetPayouts(
    private val apolloAdapter: GetPayoutsApolloAdapter = GetPayoutsApolloAdapterImpl()
) {
    suspend fun execute(): List<ForPayoutsQuery.Payout> {
        val response = apolloAdapter.buildCall()
        return response.dataOrThrow().payouts!!
    }
}
