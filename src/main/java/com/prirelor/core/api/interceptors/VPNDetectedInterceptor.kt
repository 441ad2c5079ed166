/*
 * Turns a 403 response whose JSON "error" text contains "VPN detected" into a
 * VPNDetectedException, after first notifying VPNDetectionObserver listeners. Any other response
 * is returned as is.
 */
package com.prirelor.core.api.interceptors

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class VPNDetectedInterceptor : Interceptor {

    @kotlin.jvm.Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        response.body?.let {
            val jsonString = extractBody(it)
            // Only a body that is a JSON object is looked into; any other body (empty, HTML, an
            // array) is passed on unchanged.
            val json = try { JsonParser.parseString(jsonString) } catch (e: JsonParseException) { null }
            (json as? JsonObject)?.get(JSON_ERRORS)?.let { error ->
                if (response.code == HttpURLConnection.HTTP_FORBIDDEN) {
                    if (error.asString.contains("VPN detected")) {
                        // Listeners are notified before the throw, on the thread running this
                        // request, so they learn of the detection even though the call then fails.
                        VPNDetectionObserver.reportVPNDetected()
                        throw VPNDetectedException(error.asString)
                    }
                }
            }
        }

        return response
    }

    /**
     * Reads the body without consuming it. The whole body is buffered and a clone of that buffer
     * is decoded, so the body can still be read downstream.
     */
    private fun extractBody(responseBody: ResponseBody): String {
        val source: BufferedSource = responseBody.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body
        val buffer: Buffer = source.buffer
        // UTF-8 is used whatever charset the Content-Type declares.
        val charset: Charset = StandardCharsets.UTF_8
        return buffer.clone().readString(charset)
    }

    companion object {
        /**
         * The response's JSON key whose string value is checked for the VPN message.
         */
        const val JSON_ERRORS = "error"
    }
}
