/*
 * Loads a mission's diary snippets through a nested adapter that builds and runs the GraphQL
 * query. The outer class only checks errors and drops null entries, and a missing list becomes
 * empty.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.GetSnippetsForDiaryQuery
import io.reactivex.Single
import javax.inject.Inject

/**
 * The mission's entries (each with its part), for the diary.
 */
class GetSnippetForDiary @Inject constructor(
    private val apolloAdapter: GetSnippetForDiaryAdapter
) {
    fun execute(missionId: Long): Single<List<GetSnippetsForDiaryQuery.Snippet>> =
        apolloAdapter.buildCall(missionId).map { response ->
            response.dataAssertNoErrors().snippets.orEmpty().filterNotNull()
        }

    class GetSnippetForDiaryAdapter @Inject constructor(
        private val apollo: PrirelorApollo,
        private val rxSchedulers: RxSchedulers
    ) {
        /**
         * The mission id goes to the query as a string, and rxSingle gets the io scheduler.
         */
        fun buildCall(missionId: Long): Single<ApolloResponse<GetSnippetsForDiaryQuery.Data>> =
            apollo.api.query(GetSnippetsForDiaryQuery(missionId.toString())).rxSingle(rxSchedulers.io)
    }
}
