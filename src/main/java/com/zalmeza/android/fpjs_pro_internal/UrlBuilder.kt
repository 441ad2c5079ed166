/*
 * Builds an endpoint URL by filling a format string with a value picked from the port range and
 * with the template. It then appends one query parameter that joins a fingerprint value with the
 * client id.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.Uri

internal class UrlBuilder(
    private val urlFormat: String,
    private val valueTemplate: String,
    private val clientId: String,
    private val portRange: IntRange
) {
    fun buildUrl(): String {
        // The first format argument comes from HashBucketIndex over the range and template, and
        // the second is the template itself.
        val uri = Uri.parse(
            urlFormat.format(
                // falls back to the first port of the range
                valueOrDefault(runSafely(HashBucketIndex(portRange, valueTemplate)), portRange.first),
                valueTemplate
            )
        )

        return uri.buildUpon().apply {
            // The parameter's name comes from QueryParameterNameProvider, and its value has the
            // form fingerprint, slash, clientId, for example "abc/42" before encoding.
            appendQueryParameter(
                QueryParameterNameProvider.instance.get(),
                FingerprintProvider.instance.get() + "/" + clientId
            )
        }.build().toString()
    }
}
