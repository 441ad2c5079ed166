/*
 * Marks the given message ids as read by sending them as strings through the adapter, completing
 * once the response has no GraphQL errors.
 */
package com.prirelor.core.api.calls

import io.reactivex.Completable
import javax.inject.Inject

class MarkMessagesRead @Inject constructor(
    private val apolloAdapter: MarkMessagesReadApolloAdapter
) {
    fun execute(messageIds: List<Long>): Completable =
        apolloAdapter.buildCall(ids = messageIds.map { it.toString() })
            .flatMapCompletable {
                it.dataAssertNoErrors()
                Completable.complete()
            }
}
