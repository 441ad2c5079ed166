package com.zalmeza.android.fpjs_pro_internal

/** Where the client's requests go ([endpoints], first the primary) and the project's [apiKey]. */
internal class FingerprintConfiguration(val endpoints: List<String>, val apiKey: String)
