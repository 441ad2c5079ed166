/*
 * Builds a string key for an OkHttp request from its method and URL, and appends the body's length
 * and content type only when the body has either.
 */
package com.datadog.android.okhttp.utils

import java.io.IOException
import okhttp3.Request

internal fun identifyRequest(request: Request): String {
    val method = request.method
    val urlPath = request.url
    val body = request.body

    return if (body == null) {
        "$method•$urlPath"
    } else {
        val contentLength = try {
            body.contentLength()
        } catch (ignored: IOException) {
            0L
        }

        val contentType = body.contentType()

        if (contentType == null && contentLength == 0L) {
            "$method•$urlPath"
        } else {
            "$method•$urlPath•$contentLength•$contentType"
        }
    }
}
