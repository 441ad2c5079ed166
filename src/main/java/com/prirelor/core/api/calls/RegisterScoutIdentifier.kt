/*
 * Registers a fingerprint through its adapter and ignores the returned data; the Completable fails
 * if dataAssertNoErrors throws and completes otherwise.
 */
package com.prirelor.core.api.calls

import io.reactivex.Completable
import javax.inject.Inject

class RegisterScoutIdentifier @Inject constructor(private val apolloAdapter: RegisterScoutIdentifierApolloAdapter) {

    fun execute(fingerprint: String): Completable {
        return apolloAdapter.buildCall(fingerprint)
                .flatMapCompletable { it.dataAssertNoErrors()
                    Completable.complete()
                }
    }
}
