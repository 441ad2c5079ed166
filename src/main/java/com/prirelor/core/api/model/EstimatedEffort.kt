package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * How long a task is expected to take, in minutes.
 */
data class EstimatedEffort(
    @SerializedName("minMinutes") val minMinutes: Int? = null,
    @SerializedName("maxMinutes") val maxMinutes: Float? = null,
)
