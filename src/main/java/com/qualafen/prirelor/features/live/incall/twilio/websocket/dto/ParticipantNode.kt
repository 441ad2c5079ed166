/*
 * Wraps a participant id that JSON carries under the key "id".
 */
package com.qualafen.prirelor.features.live.incall.twilio.websocket.dto

import com.fasterxml.jackson.annotation.JsonProperty

internal data class ParticipantNode(
    @JsonProperty("id") val participantId: Long
)
