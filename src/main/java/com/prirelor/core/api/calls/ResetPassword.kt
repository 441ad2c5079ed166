/*
 * Asks the public api to reset the password for an email, and completes only when the
 * resetPassword field is true.
 */
package com.prirelor.core.api.calls

import io.reactivex.Completable
import javax.inject.Inject

class ResetPassword @Inject constructor(private val apolloAdapter: ResetPasswordApolloAdapter) {

    fun execute(email: String): Completable {
        return apolloAdapter.buildCall(email)
                .flatMapCompletable {
                    // A false or null value fails the Completable, and so does an exception from
                    // dataAssertNoErrors.
                    if (it.dataAssertNoErrors().resetPassword == true) {
                        Completable.complete()
                    } else {
                        Completable.error(Exception("ResetPassword failed"))
                    }
                }
    }
}
