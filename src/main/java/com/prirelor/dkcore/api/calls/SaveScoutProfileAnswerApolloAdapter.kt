/*
 * Contract running the save-answer mutation for a question key and responses, returning the raw
 * Apollo response.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.kmp.app.api.api.SaveScoutProfileAnswerMutation

interface SaveScoutProfileAnswerApolloAdapter {
    suspend fun buildCall(
        questionKey: String,
        responses: List<String>
    ): ApolloResponse<SaveScoutProfileAnswerMutation.Data>
}
