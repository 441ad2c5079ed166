/*
 * Declares a single callback-based request for a visitor id in ten overloads. Each overload takes
 * a subset of the last, fullest one: an optional timeout, then optional tags, then an optional
 * linked id, then the listeners. Results and failures come back only through the listeners, never
 * as return values.
 */
package com.zalmeza.android.fpjs_pro

/**
 * The device-fingerprint client: each call collects the device's signals, sends them to the
 * fingerprint service and hands its answer to [listener], or an [Error] to [errorListener].
 * [timeoutMillis] bounds the whole call, [tags] and [linkedId] are sent along with the signals.
 */
interface ZalmeZa {
    /**
     * The forms without errorListener give the caller no failure callback. FingerprintWorker uses
     * the two-listener form so it can fail its Single.
     */
    fun getVisitorId(listener: (ZalmeZaProResponse) -> Unit)
    fun getVisitorId(timeoutMillis: Int, listener: (ZalmeZaProResponse) -> Unit)
    fun getVisitorId(listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit)
    fun getVisitorId(timeoutMillis: Int, listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit)
    fun getVisitorId(tags: Map<String, Any>, listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit)
    fun getVisitorId(timeoutMillis: Int, tags: Map<String, Any>, listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit)
    fun getVisitorId(linkedId: String, listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit)
    fun getVisitorId(timeoutMillis: Int, linkedId: String, listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit)
    fun getVisitorId(tags: Map<String, Any>, linkedId: String, listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit)
    /**
     * The fullest form. Every other overload leaves out one or more of its leading arguments.
     */
    fun getVisitorId(
        timeoutMillis: Int,
        tags: Map<String, Any>,
        linkedId: String,
        listener: (ZalmeZaProResponse) -> Unit,
        errorListener: (Error) -> Unit
    )
}
