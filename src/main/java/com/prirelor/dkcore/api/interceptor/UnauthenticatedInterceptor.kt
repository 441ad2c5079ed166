/*
 * Apollo interceptor that watches responses for an unauthorized status and notifies
 * UnauthenticatedListener, leaving requests and responses unchanged. Two cases trigger the
 * callback: an HTTP-level exception with status 401, or a GraphQL error whose non-standard status
 * field is 401.
 */
package com.prirelor.dkcore.api.interceptor

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class UnauthenticatedInterceptor(private val listener: UnauthenticatedListener) : ApolloInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        return chain.proceed(request)
            .onEach { response ->
                when (val exception = response.exception) {
                    is ApolloHttpException -> {
                        // Only 401 triggers the callback; other HTTP failures such as 403 or 500
                        // pass through without a call.
                        if (exception.statusCode == 401) {
                            listener.onUnauthenticated()
                        }
                    }
                    else -> response.errors?.forEach { err ->
                        val errStatus: Int = err.nonStandardFields?.get("status") as? Int ?: 0
                        // GraphQL errors are checked only when the exception is not an HTTP one.
                        // The listener is called once per matching error, so two 401 errors in one
                        // response call it twice.
                        if (errStatus == 401) {
                            listener.onUnauthenticated()
                        }
                    }
                }
            }
    }

}
