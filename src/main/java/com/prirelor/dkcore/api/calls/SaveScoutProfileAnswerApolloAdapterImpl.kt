/*
 * Sends a scout profile answer to the server as a GraphQL mutation through the shared Apollo
 * client. It returns the Apollo response as-is, so callers check its data, errors or exception
 * themselves.
 */
package com.prirelor.dkcore.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.prirelor.dkcore.api.DKApollo
import com.prirelor.dkcore.api.DKApolloProvider
import com.prirelor.kmp.app.api.api.SaveScoutProfileAnswerMutation

/**
 * The client defaults to the provider's shared instance, but a different DKApollo can be passed
 * in.
 */
internal class SaveScoutProfileAnswerApolloAdapterImpl(
    private val apollo: DKApollo = DKApolloProvider.instance
) : SaveScoutProfileAnswerApolloAdapter {

    override suspend fun buildCall(
        questionKey: String,
        responses: List<String>
    ): ApolloResponse<SaveScoutProfileAnswerMutation.Data> {
        return apollo.api
            .mutation(SaveScoutProfileAnswerMutation(questionKey, responses))
            .execute()
    }
}
