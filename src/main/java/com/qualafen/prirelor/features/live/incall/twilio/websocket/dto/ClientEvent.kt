/*
 * Carries a screen-share signal between call clients, with an optional sender user id read from
 * "user_id".
 */
package com.qualafen.prirelor.features.live.incall.twilio.websocket.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class ClientEvent(
    @JsonProperty("user_id") val userId: Long?,
    val type: Type
) {
    enum class Type(val value: String) {
        @JsonProperty("screenshare-request")
        ScreenShareRequest("screenshare-request"),

        @JsonProperty("screenshare-accepted")
        ScreenShareAccepted("screenshare-accepted"),

        @JsonProperty("screenshare-rejected")
        ScreenShareRejected("screenshare-rejected")
    }
}
