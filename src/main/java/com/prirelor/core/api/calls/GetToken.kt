/*
 * Logs in by sending the email and password as the ForTokenMutation on the public API and emits
 * the token string, turning the two known lock messages into AccountLockedException before any
 * other error check.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.Error
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.exception.AccountLockedException
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.publicApi.ForTokenMutation
import io.reactivex.Single
import javax.inject.Inject

class GetToken @Inject constructor(
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers
) {
    var result: String? = null
        private set

    /**
     * The lock check must run before dataAssertNoErrors, or a locked account would show up as a
     * generic GraphQL error; anything thrown inside map reaches subscribers as the Single's error.
     */
    fun execute(email: String, password: String): Single<String> =
        apollo.publicApi.mutation(ForTokenMutation(email, password))
            .rxSingle(rxSchedulers.io)
            .map { apolloResponse ->
                checkForAccountLocked(apolloResponse.errors)
                apolloResponse.dataAssertNoErrors().tokenAuth!!
            }

    @Throws(AccountLockedException::class)
    private fun checkForAccountLocked(errors: List<Error>?) {
        errors
            ?.takeIf { it.isNotEmpty() }
            ?.forEach {
                when {
                    // Messages are compared exactly, so other casing or extra text is not a lock;
                    // the first matching error in list order picks the reason.
                    it.message == ERROR_ACCOUNT_LOCKED ->
                        throw AccountLockedException(AccountLockedException.Reason.AccountLocked)
                    it.message == ERROR_ACCOUNT_LOCKED_FOR_SECURITY ->
                        throw AccountLockedException(AccountLockedException.Reason.AccountLockedForSecurity)
                }
            }
    }

    companion object {
        const val ERROR_ACCOUNT_LOCKED = "account locked"
        const val ERROR_ACCOUNT_LOCKED_FOR_SECURITY = "account locked for security"
    }
}
