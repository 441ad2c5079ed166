/*
 * A plain value pair of id and type; equality compares both.
 */
package com.qualafen.prirelor.features.live.incall.daily.websocket.dto

internal data class InterviewRecord(
    val id: Long,
    val type: String
)
