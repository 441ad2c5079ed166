/*
 * Pairs an interview's name with its InterviewRecord, compared by value.
 */
package com.qualafen.prirelor.features.live.incall.daily.websocket.dto

internal data class Interview(
    val name: String,
    val record: InterviewRecord
)
