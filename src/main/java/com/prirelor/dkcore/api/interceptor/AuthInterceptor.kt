/*
 * Apollo interceptor that adds an Authorization header holding the token from GetToken, then
 * passes the rebuilt request down the chain. The token is read again for every request, so a token
 * change applies from the next call.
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
 * Adds token auth header to request
 */
class AuthInterceptor(
    private val getToken: GetToken
) : ApolloInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // Copying to a mutable list leaves the original request's headers untouched. When the
        // request has no header list, headers stays null and no token is added.
        val headers = request.httpHeaders?.toMutableList()
        if (headers != null) {
            getToken.getToken()?.let {
                // For a token abc the header value is "token abc"; a null token adds no header.
                headers.add(HttpHeader(AUTH_HEADER, "token $it"))
            }
        }
        return chain.proceed(request.newBuilder().httpHeaders(headers).build())
    }

    companion object {
        private const val AUTH_HEADER = "Authorization"
    }
}
