/*
 * Supplies the current auth token to AuthInterceptor, or null when none.
 */
package com.prirelor.dkcore.api.interceptor

interface GetToken {
    fun getToken(): String?
}
