/*
 * Creates a new account through the public REST API, then fetches an auth token for the same
 * credentials, blocking the calling thread for both steps. execute writes its outcome to result
 * before it returns. Callers read result after the Boolean to learn whether the call failed
 * generically, hit an existing account, or succeeded with a token and the created user.
 * createScout turns an email-taken server error into AccountAlreadyExistsException, which execute
 * maps to its own result.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorPublicApi
import com.prirelor.core.api.model.Data
import com.prirelor.core.api.model.Me
import com.prirelor.core.api.model.body.CreateScoutBody
import com.prirelor.core.api.responses.v4.mutation.self.CreateScoutV4Response
import timber.log.Timber
import java.io.IOException
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider

class SignUp @Inject constructor(
    private val getToken: Provider<GetToken>,
    private val publicApi: PrirelorPublicApi
) {

    /**
     * Thrown by createScout only to signal an email-taken server error; execute catches it, so it
     * never leaves this class.
     */
    class AccountAlreadyExistsException : Exception()

    /**
     * Outcome of the latest execute call; isSuccess and isAlreadyExists are never both true, and
     * token and me are set only on success.
     */
    data class Result(
        val isSuccess: Boolean,
        val isAlreadyExists: Boolean,
        val token: String?,
        val me: Me?
    ) {
        companion object {

            fun createGenericFailure(): Result = Result(false, false, null, null)

            fun createAccountAlreadyExists(): Result = Result(false, true, null, null)

            fun createSuccess(token: String?, me: Me?): Result = Result(true, false, token, me)
        }
    }

    /**
     * Cleared at the start of each execute and set again on every path before it returns.
     */
    var result: Result? = null
        private set

    companion object {

        private const val DEFAULT_SIGNUP_SOURCE = "app-android"
    }

    fun execute(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        birthday: String,
        country: String?,
        city: String?,
        state: String?,
        zip: String?,
        referringScreenerId: Long?,
        timeZone: String = TimeZone.getDefault().id,
        campaignSlug: String?,
        referrerToken: String?,
        referralData: String?
    ): Boolean {
        result = null

        // Any failure after the reset ends in a generic failure result, except an email-taken
        // error, which gets its own result.
        try {
            val me = createScout(
                email = email,
                password = password,
                firstName = firstName,
                lastName = lastName,
                birthday = birthday,
                country = country,
                city = city,
                state = state,
                zip = zip,
                referringScreenerId = referringScreenerId,
                timeZone = timeZone,
                campaignSlug = campaignSlug,
                referrerToken = referrerToken,
                referralData = referralData
            ) ?: run {
                result = Result.createGenericFailure()
                return false
            }

            // Runs only after the server has returned the new user; if the token lookup yields
            // nothing or throws, result still reports a generic failure.
            val token: String = getToken(email, password) ?: run {
                result = Result.createGenericFailure()
                return false
            }

            result = Result.createSuccess(token, me)
            return true
        } catch (ex: AccountAlreadyExistsException) {
            Timber.e("Failed to create new user since one already exists!")
            result = Result.createAccountAlreadyExists()
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to create new user!")
            result = Result.createGenericFailure()
        }

        return false
    }

    @Throws(IOException::class, AccountAlreadyExistsException::class)
    private fun createScout(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        birthday: String,
        country: String?,
        city: String?,
        state: String?,
        zip: String?,
        referringScreenerId: Long?,
        timeZone: String,
        campaignSlug: String?,
        referrerToken: String?,
        referralData: String?
    ): Me? {
        val signupSource = getSignupSource(referringScreenerId)
        val body = CreateScoutBody(
            email, password, password, firstName,
            lastName, birthday, country, city,
            state, zip, signupSource, timeZone,
            campaignSlug, referrerToken, referralData
        )

        // Synchronous Retrofit call on the caller's thread; an IOException here propagates to
        // execute's generic catch.
        val response = publicApi.createScout(body).execute()
        if (!response.isSuccessful) {
            return null
        }

        val responseBody: CreateScoutV4Response = response.body() ?: return null

        val errors = responseBody.errors
        // Server-reported errors win over any data; only an email-taken error is escalated, and
        // all others make this return null.
        if (!errors.isNullOrEmpty()) {
            if (hasAccountExistsError(errors)) {
                throw AccountAlreadyExistsException()
            }

            return null
        }

        return responseBody.data?.me
    }

    private fun getSignupSource(referringScreenerId: Long?): String {
        if (referringScreenerId == null) {
            return DEFAULT_SIGNUP_SOURCE
        }

        // For example, a referring screener id of 42 gives app-android-via-web-splash-42.
        return "app-android-via-web-splash-%s".format(referringScreenerId)
    }

    private fun getToken(email: String, password: String): String? {
        // blockingGet waits for GetToken's Single; an error from it is rethrown here and lands in
        // execute's generic catch.
        return getToken.get().execute(email, password).blockingGet()
    }

    private fun hasAccountExistsError(errors: List<Data.Error>?): Boolean {
        if (errors.isNullOrEmpty()) {
            return false
        }

        for (error in errors) {
            val message = error.message!!
            // Matches messages that mention both words, such as one saying the email has already
            // been taken.
            if (message.contains("email") && message.contains("taken")) {
                return true
            }
        }

        return false
    }
}
