package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A group that card sort options are sorted into.
 */
data class OptionGroup(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
) : Serializable
