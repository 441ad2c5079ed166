package com.zalmeza.android.fpjs_pro

/**
 * Where and how the client sends its requests: the service's [endpointUrl] (then each of
 * [fallbackEndpointUrls] in turn) with the project's [apiKey].
 */
data class Configuration @JvmOverloads constructor(
    val apiKey: String,
    val endpointUrl: String,
    val fallbackEndpointUrls: List<String> = emptyList(),
    val extendedResponseFormat: Boolean = false,
    val integrationInfo: List<Pair<String, String>> = emptyList(),
    val allowUseOfLocationData: Boolean = false,
    val locationTimeoutMillis: Long = 5_000L
)
