package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * The auth token the backend hands out at login.
 */
data class Token(@SerializedName("token") val token: String)
