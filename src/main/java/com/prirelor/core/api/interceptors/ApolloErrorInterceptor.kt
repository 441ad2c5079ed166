/*
 * Watches each GraphQL response that flows through the Apollo chain and reports every error it
 * carries to three places: a debug log, a Track event named error_api_v4 and a Datadog logger.
 * intercept only observes the flow, and logError does the reporting for one error at a time.
 */
package com.prirelor.core.api.interceptors

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.datadog.android.log.Logger
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Logs API errors when they're detected in an API response.
 */
class ApolloErrorInterceptor(val logger: Lazy<Logger>) : ApolloInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // onEach leaves the flow unchanged and runs as each response is emitted, so nothing is
        // logged until the caller collects the flow.
        return chain.proceed(request).onEach { response ->
            Timber.d("Received response for " + request.operation.name() + ": " + response.data)
            // Each error is logged separately. The status is used only if the non-standard
            // "status" field is an Int; otherwise 0 is sent, so a missing status gives status_code
            // 0.
            response.errors?.forEach { error ->
                logError(
                    operation = request.operation.name(),
                    statusCode = error.nonStandardFields?.get("status") as? Int ?: 0,
                    message = error.message,
                )
            }
        }
    }

    internal fun logError(operation: String, statusCode: Int, message: String) {
        Timber.d("API error %s %s %s", operation, statusCode, message)
        Track.log(
            Event.Builder("error_api_v4")
                .set("operation", operation)
                .set("status_code", statusCode)
                .set("message", message)
                .build()
        )
        // logger.value creates the Datadog logger the first time an error is logged, so building
        // the interceptor does not need it yet.
        logger.value.i(
            "API error",
            attributes = mapOf(
                "api_error" to mapOf(
                    "operation" to operation,
                    "status_code" to statusCode,
                    "message" to message,
                )
            )
        )
    }
}
