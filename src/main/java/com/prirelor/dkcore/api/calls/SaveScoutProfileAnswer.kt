/*
 * Sends a question key and its responses through the save-answer mutation adapter.
 */
package com.prirelor.dkcore.api.calls

class SaveScoutProfileAnswer(
    private val apolloAdapter: SaveScoutProfileAnswerApolloAdapter = SaveScoutProfileAnswerApolloAdapterImpl()
) {
    suspend fun execute(
        questionKey: String,
        responses: List<String>
    ) {
        val response = apolloAdapter.buildCall(questionKey, responses)
        // Throws on GraphQL errors or missing data.
        val data = response.dataOrThrow()
    }
}
