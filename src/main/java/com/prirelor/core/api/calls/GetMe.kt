/*
 * Runs a blocking REST call for the profile with an explicit token header and keeps the outcome in
 * a field. A caller checks the Boolean, then reads result.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Me
import com.prirelor.core.api.model.body.GetMeBody
import timber.log.Timber
import javax.inject.Inject

/**
 * Reads the scout's own profile with the given token (before it is saved as the user's token).
 */
class GetMe @Inject constructor(private val api: PrirelorApi) {

    var result: Me? = null
        private set

    /**
     * Blocks the calling thread; true when the profile came back and is in [result].
     */
    fun execute(token: String): Boolean = try {
        val response = api.getMe(GetMeBody(), "token $token").execute()
        // Each reply overwrites result. A non-2xx status, a null body or an error flag leaves it
        // null, and the method then returns false.
        result = response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.me
        result != null
    } catch (e: Exception) {
        Timber.e(e, "Failed to get me")
        false
    }
}
