/*
 * Jackson-mapped payload carrying one board id, read from the JSON field "id".
 */
package com.qualafen.prirelor.features.live.incall.twilio.models

import com.fasterxml.jackson.annotation.JsonProperty

data class BoardRequestedBody(
    @JsonProperty("id")
    val id: Long
)
