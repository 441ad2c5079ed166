/*
 * Serializable, mutable time slot; Gson maps its type, startsAt and endsAt.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class Timeslot(
    @SerializedName("type")
    var type: TimeslotType,
    @SerializedName("startsAt")
    var startsAt: Date,
    @SerializedName("endsAt")
    var endsAt: Date
) : Serializable
