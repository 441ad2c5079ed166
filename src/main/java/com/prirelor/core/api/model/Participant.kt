package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * The scout's seat in a live interview's video room; the access token lets the call join it.
 */
data class Participant(
    @SerializedName("id") val id: Long,
    @SerializedName("identity") val identity: String? = null,
    @SerializedName("participantSid") val participantSid: String? = null,
    @SerializedName("accessToken") val accessToken: String? = null,
)
