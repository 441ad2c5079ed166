/*
 * Jackson-mapped payload for a started interview: media region, room SID and start time, all
 * declared non-null.
 */
package com.qualafen.prirelor.features.live.incall.twilio.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Date

data class InterviewStartedBody(
    @JsonProperty("mediaRegion")
    val mediaRegion: String,
    @JsonProperty("roomSid")
    val roomSid: String,
    @JsonProperty("startedAt")
    val startedAt: Date
)
