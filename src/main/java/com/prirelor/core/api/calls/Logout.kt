package com.prirelor.core.api.calls

import io.reactivex.Completable
import javax.inject.Inject

class Logout @Inject constructor(
    private val apolloAdapter: LogoutApolloAdapter
) {
    /**
     * fails with an exception if the resetAuth GraphQL mutation call didn't succeed.
     */
    fun execute(): Completable = apolloAdapter
        .buildCall()
        .flatMapCompletable {
            // A null or false resetAuth both count as failure.
            when (it.dataAssertNoErrors().resetAuth) {
                true -> Completable.complete()
                else -> Completable.error(Exception("resetAuth failed"))
            }
        }
}
