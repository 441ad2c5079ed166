/*
 * Pairs a user id with a latency value, both as Long.
 */
package com.qualafen.prirelor.features.live.incall.twilio.websocket.dto

internal data class Latency(
    val userId: Long,
    val latency: Long
)
