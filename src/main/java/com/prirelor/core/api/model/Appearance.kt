package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * A customer's branding of a mission, screener, scooter or panel.
 */
data class Appearance(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("logoUrl") val logoUrl: String? = null,
)
