/*
 * Runs the device registration mutation through the adapter and completes only when the token in
 * the reply matches the one sent. GraphQL errors also fail the Completable.
 */
package com.prirelor.core.api.calls

import io.reactivex.Completable
import javax.inject.Inject

/**
 * Registers the device's push token with the backend; fails when the backend does not echo it.
 */
class RegisterDevice @Inject constructor(
    private val apolloAdapter: RegisterDeviceApolloAdapter
) {
    fun execute(token: String): Completable = apolloAdapter
        .buildCall(token)
        .flatMapCompletable {
            if (it.dataAssertNoErrors().registerDevice.token == token) Completable.complete()
            else Completable.error(Exception("registerDevice failed"))
        }
}
