/*
 * Asks the server to verify a phone number and reports whether it was already verified or a code
 * was sent. execute checks the raw errors in order. A message containing "taken" becomes
 * DuplicatePhoneException, and any other error becomes an IllegalStateException. With no errors,
 * phoneVerified selects the Result.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.Error
import com.prirelor.core.exception.DuplicatePhoneException
import io.reactivex.Single
import javax.inject.Inject

class VerifyPhone @Inject constructor(
    private val apolloAdapter: VerifyPhoneApolloAdapter
) {

    fun execute(countryCode: String, phoneNumber: String): Single<Result> {
        return apolloAdapter.buildCall(countryCode, phoneNumber)
            .map { response ->
                when {
                    hasDuplicatePhoneError(response.errors) -> throw DuplicatePhoneException()
                    response.hasErrors() -> throw IllegalStateException("Unknown result when calling mutation verifyPhone")
                    else -> {
                        // A null verifyPhone or a null phoneVerified falls to else and fails, so
                        // only true and false produce a Result.
                        when (response.dataAssertNoErrors.verifyPhone?.phoneVerified) {
                            true -> Result.AlreadyVerified
                            false -> Result.VerificationCodeSent
                            else -> throw IllegalStateException("Unknown result when calling mutation verifyPhone")
                        }
                    }
                }
            }
    }

    private fun hasDuplicatePhoneError(errors: List<Error>?): Boolean {
        return errorsContain(errors, "taken")
    }

    /**
     * Searches for a case-sensitive substring. For example, "Phone has already been taken" matches
     * "taken", but "Taken" would not. Null or empty lists give false.
     */
    private fun errorsContain(errors: List<Error>?, message: String): Boolean {
        errors.let {
            if (it.isNullOrEmpty()) return false
            for (error in it) {
                if (error.message.contains(message)) {
                    return true
                }
            }
        }
        return false
    }

    sealed class Result {
        object AlreadyVerified : Result()
        object VerificationCodeSent : Result()
    }
}
