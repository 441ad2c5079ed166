/*
 * Runs the comment mutation via the adapter and reduces its response to a Completable.
 */
package com.prirelor.core.api.calls

import io.reactivex.Completable
import javax.inject.Inject

class CreateComment @Inject constructor(
    private val apolloAdapter: CreateCommentApolloAdapter,
) {

    fun execute(
        snippetId: Long,
        comment: String,
    ): Completable = apolloAdapter
        .buildCall(snippetId.toString(), comment)
        .flatMapCompletable {
            // Any GraphQL errors become one generic exception, dropping their details.
            if (it.hasErrors()) {
                Completable.error(Exception("Failed to create comment"))
            } else {
                Completable.complete()
            }
        }
}
