/*
 * Reads the VPN state again for each request, so the header matches the connection at send time.
 */
package com.prirelor.core.api.interceptors

import com.prirelor.core.connectivity.ConnectivityWatcher
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

/**
 * Adds an x-prirelor-vpn header, "true" or "false", to every request.
 */
class VPNInterceptor(
    private val connectivityWatcher: ConnectivityWatcher
) : Interceptor {

    @kotlin.jvm.Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val isVPN = connectivityWatcher.isVPN()
        Timber.d("VPNInterceptor: VPN is $isVPN")
        // header() replaces any existing x-prirelor-vpn value instead of adding a second one.
        val newRequest = chain.request().newBuilder()
            .header("x-prirelor-vpn", isVPN.toString())
            .build()
        return chain.proceed(newRequest)
    }
}
