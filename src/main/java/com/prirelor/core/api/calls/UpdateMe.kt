/*
 * Pushes edited profile fields to the REST API and keeps the user the server returns in result.
 * execute blocks on a Retrofit call and normalises every text field, so blank or literal "null"
 * values go out as null. It reports success as a Boolean, and the only error it passes on to
 * callers is an alternate email that is already in use.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Me
import com.prirelor.core.api.model.body.UpdateMeBody
import timber.log.Timber
import javax.inject.Inject

class UpdateMe @Inject constructor(
    private val api: PrirelorApi
) {

    /**
     * Carries the same text that execute searches for in server error messages.
     */
    class AlternateEmailAlreadyTakenException : Exception(ERROR_ALTERNATE_EMAIL_TAKEN)

    companion object {

        private const val ERROR_ALTERNATE_EMAIL_TAKEN = "alternate_email: has already been taken"
    }

    /**
     * Reset at the start of each execute; it holds data.me after a call whose response carried a
     * data block.
     */
    var result: Me? = null
        private set

    @Throws(AlternateEmailAlreadyTakenException::class)
    fun execute(updatedMe: Me): Boolean {
        result = null

        var me: Me? = null
        try {
            val body = createBody(updatedMe)
            val response = api.updateMe(body).execute()

            if (!response.isSuccessful) {
                return false
            }

            val responseBody = response.body()
            if (responseBody == null) {
                return false
            }

            // Errors other than the alternate-email one do not stop the call, which goes on to
            // read data from the same response.
            if (responseBody.didError()) {
                for (error in responseBody.errors) {
                    val message = error.message
                    if (message.contains(ERROR_ALTERNATE_EMAIL_TAKEN)) {
                        throw AlternateEmailAlreadyTakenException()
                    }
                }
            }

            val data = responseBody.data

            if (data == null) {
                return false
            }

            me = data.me
            result = me
        } catch (ex: AlternateEmailAlreadyTakenException) {
            throw ex
        } catch (ex: Exception) {
            Timber.e(ex, "Update Me V4 call failed!")
            return false
        }

        return (me != null)
    }

    private fun createBody(updatedMe: Me): UpdateMeBody {
        return UpdateMeBody(
            cleanString(updatedMe.alternateEmail),
            cleanString(updatedMe.birthday),
            cleanString(updatedMe.city),
            cleanString(updatedMe.country),
            cleanString(updatedMe.education),
            cleanString(updatedMe.email),
            cleanString(updatedMe.employmentStatus),
            cleanList(updatedMe.ethnicities),
            cleanString(updatedMe.firstName),
            cleanString(updatedMe.gender),
            cleanString(updatedMe.householdComposition),
            cleanString(updatedMe.householdIncome),
            cleanString(updatedMe.industry),
            cleanString(updatedMe.jobTitle),
            cleanString(updatedMe.lastName),
            cleanString(updatedMe.pronouns),
            cleanString(updatedMe.state),
            cleanString(updatedMe.zip),
            updatedMe.isScreenersEnabled
        )
    }

    private fun cleanString(s: String?): String? {
        if (s == null) {
            return null
        }

        val trimmed = s.trim()
        // For example, "  Bob " becomes "Bob", while "   " and " NULL " both become null.
        if (trimmed.isEmpty() || trimmed.equals("null", true)) {
            return null
        }

        return trimmed
    }

    private fun <T> cleanList(list: List<T>?): List<T> {
        // A null or empty list is sent as an empty list, never as null.
        return if (list.isNullOrEmpty()) {
            emptyList()
        } else {
            list
        }
    }
}
