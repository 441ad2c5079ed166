/*
 * Logs failed GraphQL HTTP calls to Datadog with the status code, the operation name, the
 * Cloudflare cf-ray id and the URL without its query string. The response itself is always
 * returned unchanged.
 */
package com.prirelor.core.api.interceptors

import com.datadog.android.log.Logger
import com.prirelor.core.api.gql.GraphQLRequestBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CloudflareInterceptor(
    private val logger: Lazy<Logger>
) : Interceptor {
    @kotlin.jvm.Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is sent first. The code after this only inspects the result and never
        // retries or replaces it.
        val response = chain.proceed(chain.request())

        when (
            val body = chain.request().body
        ) {
            is GraphQLRequestBody -> {
                // Only non-2xx responses are logged, and the when skips any request whose body is
                // not a GraphQLRequestBody.
                if (!response.isSuccessful && body != null) {
                    val responseCode = response.code
                    val operationName = body.operationName
                    // rayId is null when the response has no cf-ray header; if there are several,
                    // only the first is kept.
                    val rayId = response.headers("cf-ray").firstOrNull()
                    val url = chain.request().url.removeAllQueryParameters()

                    logger.value.e(
                        "API call failed",
                        attributes = mapOf(
                            "response_code" to responseCode,
                            "operation_name" to operationName,
                            "ray_id" to rayId,
                            "url" to url.toString(),
                        )
                    )
                }
            }
        }

        return response
    }
}

/**
 * Returns a copy of the URL with every query parameter removed, keeping scheme, host and path.
 */
fun HttpUrl.removeAllQueryParameters(): HttpUrl {
    val queryParameterNames = queryParameterNames
    val urlBuilder: HttpUrl.Builder = newBuilder()
    for (queryParameterName in queryParameterNames) {
        urlBuilder.removeAllQueryParameters(queryParameterName)
    }
    return urlBuilder.build()
}
