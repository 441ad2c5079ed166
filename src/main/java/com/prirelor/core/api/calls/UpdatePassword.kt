/*
 * Changes the account password and returns the new authentication token. One specific server error
 * is turned into PasswordReusedException. execute checks the raw errors before calling
 * dataAssertNoErrors, so the reuse message is recognised instead of surfacing as a generic
 * failure.
 */
package com.prirelor.core.api.calls

import com.apollographql.apollo.api.Error
import com.prirelor.core.exception.PasswordReusedException
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class UpdatePassword @Inject constructor(
    private val apolloAdapter: UpdatePasswordApolloAdapter
) {

    companion object {
        private const val ERROR_PASSWORD_REUSE = "password: has already been used"
    }

    fun execute(newPassword: String, currentPassword: String): Single<String> {
        return apolloAdapter.buildCall(newPassword, currentPassword)
            .map { response ->
                if (hasPasswordReuseError(response.errors))
                    throw PasswordReusedException()
                response.dataAssertNoErrors.updateSelf!!.authenticationToken
            }
    }

    /**
     * Compares whole messages without regard to case. For example, "Password: has already been
     * used" matches, but the same words with extra text do not. Null errors give false.
     */
    private fun hasPasswordReuseError(errors: List<Error>?): Boolean {
        errors?.forEach {
            if (it.message.lowercase(Locale.US) == ERROR_PASSWORD_REUSE.lowercase(Locale.US))
                return true
        }
        return false
    }
}
