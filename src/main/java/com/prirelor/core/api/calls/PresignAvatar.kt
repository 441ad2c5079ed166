/*
 * Makes a blocking REST request for an avatar upload target, sending only the file's name. The
 * outcome stays in result for the caller to read after checking the Boolean.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.PresignRequest
import com.prirelor.core.api.model.body.PresignAvatarBody
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class PresignAvatar @Inject constructor(private val api: PrirelorApi) {

    var result: PresignRequest? = null
        private set

    /**
     * Blocks; true when the backend gave an upload address for the avatar file, in [result].
     */
    fun execute(path: String): Boolean = try {
        val response = api.presignAvatar(PresignAvatarBody(File(path).name)).execute()
        result = response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.presignRequest
        // A presign request without a url counts as failure, though result still holds it.
        result?.url != null
    } catch (e: Exception) {
        Timber.e(e, "Presign avatar call failed")
        false
    }
}
