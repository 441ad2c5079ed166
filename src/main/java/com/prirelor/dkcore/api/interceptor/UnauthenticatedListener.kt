/*
 * Callback that UnauthenticatedInterceptor invokes when a response reports status 401.
 */
package com.prirelor.dkcore.api.interceptor

interface UnauthenticatedListener {
    fun onUnauthenticated()
}
