/*
 * Describes one request for HttpClient2. Timeouts are not part of it; execute takes them
 * separately.
 */
package com.zalmeza.android.fpjs_pro_internal

/** What an [HttpClient2] sends: where, how ([MarkerBase1] GET or [MarkerBase2] POST), its headers and body. */
internal interface MetadataSource {
    fun requestUrl(): String

    fun requestMethod(): AbstractMarkerBase

    fun headers(): Map<String, String>

    /** The body, given the server's certificate chain once the connection is open. */
    fun body(chain: CertificateChain): ByteArray
}
