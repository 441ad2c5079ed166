/*
 * Apollo interceptor that sets the request's user agent header to the value from
 * UserAgentProvider, then forwards the rebuilt request. The provider is asked again on every
 * request.
 */
package com.prirelor.dkcore.api.interceptor

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * Adds user agent header to request
 */
class UserAgentInterceptor(
    private val userAgentProvider: UserAgentProvider
) : ApolloInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // Dropping any existing header of this name first leaves exactly one value. If the request
        // has no header list, the result is null and nothing is added.
        val headers = request.httpHeaders?.filterNot { it.name == USER_AGENT_HEADER }?.toMutableList()
        headers?.add(HttpHeader(USER_AGENT_HEADER, userAgentProvider.getUserAgent()))
        return chain.proceed(request.newBuilder().httpHeaders(headers).build())
    }

    companion object {
        const val USER_AGENT_HEADER = "x-prirelor-user-agent"
    }
}
