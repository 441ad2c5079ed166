/*
 * User DTO with only an id, written to JSON under the key id.
 */
package com.qualafen.prirelor.features.live.incall.daily.websocket.dto

internal data class User(
    val id: Long
)
