package com.prirelor.dkcore.api.interceptor

/**
 * Supplies the value that UserAgentInterceptor sends as the user agent header.
 */
interface UserAgentProvider {
    fun getUserAgent(): String
}
