/*
 * Sends one blocking REST report per stored part. It returns true only for a 2xx reply whose body
 * is present and not flagged as an error.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.body.PresignProgressBody
import timber.log.Timber

/**
 * Tells the backend that a part of a multi-part upload is stored, with the ETag storage gave it.
 */
class PresignProgress(private val api: PrirelorApi) {

    fun execute(serverUploadId: Long, etag: String?, partNum: Int): Boolean = try {
        // A null ETag is sent as an empty string, and the part number is widened to Long for the
        // body.
        val response = api.presignProgress(PresignProgressBody(serverUploadId, etag.orEmpty(), partNum.toLong())).execute()
        response.isSuccessful && response.body()?.didError() == false
    } catch (e: Exception) {
        Timber.e(e, "Failed to report part %s of upload %s", partNum, serverUploadId)
        false
    }
}
