/*
 * Parses once, in init. It decodes UTF-8 JSON, requires a non-empty requestId and visitorId, and
 * derives the error from what is missing.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.UnknownError
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import org.json.JSONObject

/**
 * The service's answer read from [body]: a [response] with the visitor id, or the [error] the
 * service reported (its message; with [extended] also its code). Unreadable bytes give an error too.
 */
internal class ParsedResponse(body: ByteArray?, private val extended: Boolean) {
    @JvmField
    val response: ZalmeZaProResponse?

    @JvmField
    val error: Error?

    init {
        // Bytes that are not a JSON object give a null json rather than throwing.
        val json = body?.let { runCatching { JSONObject(String(it, Charsets.UTF_8)) }.getOrNull() }
        // optString gives "" for a missing key, so takeIf turns missing and empty alike into null.
        val requestId = json?.optString("requestId")?.takeIf { it.isNotEmpty() }
        val visitorId = json?.optString("visitorId")?.takeIf { it.isNotEmpty() }
        response = if (json != null && requestId != null && visitorId != null) {
            // A missing or non-numeric score becomes NaN and then null.
            val score = json.optJSONObject("confidence")?.optDouble("score")?.takeIf { !it.isNaN() }
            ZalmeZaProResponse(requestId, visitorId, score)
        } else {
            null
        }
        error = when {
            // A null body gives neither a response nor an error.
            body == null || response != null -> null
            json == null -> UnknownError(message = "Unreadable response")
            else -> json.optJSONObject("error").let { e ->
                val message = e?.optString("message") ?: "No visitor id in the response"
                // An error object without a message gives "" rather than the fallback text. With
                // extended set, a code is prepended, as in "429: Too many requests".
                UnknownError(requestId, if (extended && e != null) "${e.optString("code")}: $message" else message)
            }
        }
    }
}
