/*
 * Builds the post body for each chain by calling request.body; every call rebuilds it.
 */
package com.zalmeza.android.fpjs_pro_internal

/** The body [client] posts for [request], built once the server's certificate chain is known. */
internal class SignatureProvider(
    private val request: MetadataSource,
    private val client: HttpClient2,
) : (CertificateChain) -> ByteArray {
    override fun invoke(chain: CertificateChain): ByteArray = request.body(chain)
}
