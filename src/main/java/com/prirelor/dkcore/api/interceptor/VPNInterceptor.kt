/*
 * Apollo interceptor that adds a header to every request reporting whether a VPN is active, as
 * given by NetworkInfo. The check runs again on each request.
 */
package com.prirelor.dkcore.api.interceptor

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.prirelor.dkcore.api.NetworkInfo
import kotlinx.coroutines.flow.Flow

class VPNInterceptor : ApolloInterceptor {

    /**
     * NetworkInfo is created on first use and reused by later requests.
     */
    private val networkInfo by lazy { NetworkInfo() }

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        val headerValue = networkInfo.vpnActive()
        // String templating turns the vpnActive result into the header text. addHttpHeader appends
        // it to the request's existing headers.
        return chain.proceed(request.newBuilder().addHttpHeader(VPN_HEADER, "$headerValue").build())
    }

    companion object {
        private const val VPN_HEADER = "x-prirelor-vpn"
    }
}
