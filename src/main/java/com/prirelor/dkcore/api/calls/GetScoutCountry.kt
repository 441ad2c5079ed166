/*
 * Returns me.country from the adapter's response; throws on GraphQL errors, missing data or null
 * me.
 */
package com.prirelor.dkcore.api.calls

class GetScoutCountry(
    private val apolloAdapter: GetScoutCountryApolloAdapter = GetScoutCountryApolloAdapterImpl()
) {
    suspend fun execute(): String? {
        val response = apolloAdapter.buildCall()
        return response.dataOrThrow().me!!.country
    }
}
