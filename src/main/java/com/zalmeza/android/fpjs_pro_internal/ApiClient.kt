/*
 * Builds one JSON request body from the API key, client id, integrations, tags, linked id and
 * signals. It posts that body to the first endpoint and, only after a network failure, to each
 * fallback in order. Each attempt records its timing into the shared SignalSnapshot, and the last
 * attempt's outcome is returned.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.NetworkError
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import org.json.JSONObject

/**
 * Asks the fingerprint service for the visitor id: posts the signals as JSON to the primary
 * endpoint and, while the service cannot be reached, to each of [fallbackUrls] in turn.
 */
internal class ApiClient(
    private val executor: RequestExecutor,
    private val endpoints: List<String>,
    private val apiKey: String,
    private val clientId: String,
    private val integrationInfo: List<Pair<String, String>>,
    private val extendedResponseFormat: Boolean,
    private val fallbackUrls: List<String>,
) {
    fun send(
        signals: Map<String, Any?>,
        tags: Map<*, *>?,
        linkedId: String?,
        timeoutMillis: Int?,
        report: SignalSnapshot,
    ): Outcome<ZalmeZaProResponse, Error> {
        // Serialised once to UTF-8 bytes and reused for every attempt. A null tags map becomes an
        // empty object, and each integration pair becomes a two-element array.
        val body = JSONObject(
            mapOf(
                "apiKey" to apiKey,
                "clientId" to clientId,
                "integrations" to integrationInfo.map { listOf(it.first, it.second) },
                "extended" to extendedResponseFormat,
                "tags" to tags.orEmpty(),
                "linkedId" to linkedId,
                "signals" to signals,
            )
        ).toString().toByteArray(Charsets.UTF_8)
        // With no endpoints and no fallbacks the loop never runs, and this network failure is
        // returned.
        var result: Outcome<ZalmeZaProResponse, Error> = Failure(NetworkError())
        for ((attempt, url) in (endpoints.take(1) + fallbackUrls).withIndex()) {
            @Suppress("UNCHECKED_CAST")
            result = executor.request(
                JsonPost(url, body),
                timeoutMillis,
                IntConsumerInvoker({ report.firstSample = TimeUtils.currentTimeMillisSafe(); report.sampleCount = it.toLong() }, attempt),
                IntConsumerInvoker2({ report.lastSample = TimeUtils.currentTimeMillisSafe() }, attempt),
            ) as Outcome<ZalmeZaProResponse, Error>
            // Only a NetworkError moves on to the next URL. A success or any other failure, such
            // as a service error from the first endpoint, ends the loop at once.
            if (!(result is Failure && result.error is NetworkError)) break
        }
        return result
    }

    private class JsonPost(private val url: String, private val body: ByteArray) : MetadataSource {
        override fun requestUrl() = url

        override fun requestMethod(): AbstractMarkerBase = MarkerBase2.instance

        override fun headers() = mapOf("Content-Type" to "application/json")

        override fun body(chain: CertificateChain) = body
    }
}
