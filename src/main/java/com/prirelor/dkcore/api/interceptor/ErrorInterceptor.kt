/*
 * Apollo interceptor that passes requests on unchanged and watches each response on its way back.
 * It writes a debug line with the response data. For each GraphQL error it writes a debug line and
 * an info-level DDLogger record with the operation name, status and message.
 */
package com.prirelor.dkcore.api.interceptor

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.prirelor.dkcore.DKLog
import com.prirelor.dkcore.datadog.DDLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Logs API errors
 */
class ErrorInterceptor(
    val logger: Lazy<DDLogger>
) : ApolloInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // onEach runs for each emitted response without changing it, so downstream collectors
        // receive the same responses.
        return chain.proceed(request)
            .onEach { response ->
                DKLog.d("Received response for ${request.operation.name()}: ${response.data}")
                // The status comes from the error's non-standard fields and falls back to 0 when
                // it is missing or not an Int. For example, a status of 403 is logged as 403, and
                // a missing one as 0.
                response.errors?.forEach { err ->
                    logError(
                        operation = request.operation.name(),
                        statusCode = (err.nonStandardFields?.get("status") as? Int) ?: 0,
                        message = err.message
                    )
                }
            }
    }

    private fun logError(operation: String, statusCode: Int, message: String?) {
        DKLog.d("API error %s %s %s", operation, statusCode, message)
        // The lazy logger is first resolved when an error is logged, and the fields are nested
        // under api_error.
        logger.value.i("API error", attributes = mapOf(
            "api_error" to mapOf(
                "operation" to operation,
                "status_code" to statusCode,
                "message" to message
            )
        ))
    }
}
