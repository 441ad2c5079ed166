/*
 * Asks the adapter for the instructions query and emits the first screener it returns. GraphQL
 * errors or an empty list fail the Single.
 */
package com.prirelor.core.api.calls

import com.prirelor.graphql.core.api.GetScreenerInstructionsQuery
import io.reactivex.Single
import javax.inject.Inject

class GetScreenerInstructions @Inject constructor(
    private val apolloAdapter: GetScreenerInstructionsApolloAdapter
) {

    fun execute(screenerId: Long): Single<GetScreenerInstructionsQuery.Screener> {
        return apolloAdapter.buildCall(screenerId.toString()).map { response ->
            response.dataAssertNoErrors().screeners?.firstOrNull()
                ?: throw Exception("Screener not found: $screenerId")
        }
    }
}
