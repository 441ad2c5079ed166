package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * A choice of a profile question and the profile value it sets.
 */
data class ProfileChoice(
    @SerializedName("choice") val choice: String,
    @SerializedName("profileValue") val profileValue: String,
)
