/*
 * Jackson-bound body holding mediaRegion, roomSid and startedAt, each mapped from the JSON key of
 * the same name.
 */
package com.qualafen.prirelor.activities.live.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class InterviewStartedBody(
    @param:JsonProperty("mediaRegion") val mediaRegion: String,
    @param:JsonProperty("roomSid") val roomSid: String,
    @param:JsonProperty("startedAt") val startedAt: Date
)
