/*
 * The single-method contract for sending one request, taking optional connect and socket timeouts
 * in milliseconds beside the request itself.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Sends one request. [signDataProvider] runs just before the request and [signResultProvider] just
 * after it; no body comes back as a [BinaryValueBase] holding null.
 */
internal interface HttpClient2 {
    fun execute(
        request: MetadataSource,
        timeoutMillis: Int?,
        socketTimeoutMillis: Int?,
        signDataProvider: () -> Unit,
        signResultProvider: () -> Unit,
    ): BinaryValueBase
}
