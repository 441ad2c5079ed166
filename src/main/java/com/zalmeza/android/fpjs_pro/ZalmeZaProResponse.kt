package com.zalmeza.android.fpjs_pro

/** The service's answer: the id of this device ([visitorId]) and of the request. */
data class ZalmeZaProResponse(
    val requestId: String,
    val visitorId: String,
    val confidenceScore: Double?
)
