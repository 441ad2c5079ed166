/*
 * Submits a phone verification code and completes only when the server confirms the phone as
 * verified. Errors are classified in a fixed order: first "taken" or "Invalid phone", then
 * "validation code", then any other error. A response holding both a phone error and a code error
 * therefore yields DuplicatePhoneException.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.Error
import com.prirelor.core.exception.DuplicatePhoneException
import com.prirelor.core.exception.InvalidCodeException
import io.reactivex.Completable
import javax.inject.Inject

class VerifyPhoneCode @Inject constructor(
    private val apolloAdapter: VerifyPhoneCodeApolloAdapter
) {

    fun execute(countryCode: String, phoneNumber: String, verificationCode: String): Completable {
        return apolloAdapter.buildCall(countryCode, phoneNumber, verificationCode)
            .flatMapCompletable { response ->
                when {
                    hasInvalidPhone(response.errors) -> throw DuplicatePhoneException()
                    hasInvalidCode(response.errors) -> throw InvalidCodeException()
                    response.hasErrors() -> throw IllegalStateException("Unknown result when calling mutation verifyCode")
                    else -> {
                        // A phoneVerified of false is treated like a wrong code. A null payload or
                        // a null flag fails with IllegalStateException.
                        when (response.dataAssertNoErrors.verifyCode?.phoneVerified) {
                            true -> Completable.complete()
                            false -> throw InvalidCodeException()
                            else -> throw IllegalStateException("Unknown result when calling mutation verifyCode")
                        }
                    }
                }
            }
    }

    private fun hasInvalidPhone(errors: List<Error>?): Boolean {
        // Either substring maps to DuplicatePhoneException, so an invalid number is reported the
        // same way as one already in use.
        return errorsContain(errors, "taken") || errorsContain(errors, "Invalid phone");
    }

    private fun hasInvalidCode(errors: List<Error>?): Boolean {
        return errorsContain(errors, "validation code")
    }

    /**
     * Searches for a case-sensitive substring. Null or empty error lists give false.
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
}
