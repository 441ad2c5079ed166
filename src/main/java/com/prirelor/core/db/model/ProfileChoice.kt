/*
 * Pairs a choice with a profile value, using Gson field names.
 */
package com.prirelor.core.db.model

import com.google.gson.annotations.SerializedName

data class ProfileChoice (
    @SerializedName("choice") var choice: String,
    @SerializedName("profileValue") var profileValue: String
)
