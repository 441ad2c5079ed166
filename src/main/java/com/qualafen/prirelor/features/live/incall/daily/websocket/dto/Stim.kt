/*
 * Jackson reads the JSON keys id and user_id into boardId and userId; only boardId is nullable.
 */
package com.qualafen.prirelor.features.live.incall.daily.websocket.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class Stim(
    @JsonProperty("id") val boardId: Long?,
    @JsonProperty("user_id") val userId: Long
)
