/*
 * Gson-mapped live test room: its accessToken and roomSid, keyed by field name.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

data class LiveTestRoom(
        @SerializedName("accessToken")
        val accessToken: String,

        @SerializedName("roomSid")
        val roomSid: String
)
