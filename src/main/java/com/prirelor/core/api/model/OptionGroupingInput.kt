package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card sort answer for one group as sent to the backend: ids only.
 */
data class OptionGroupingInput(
    @SerializedName("optionGroupId") val optionGroupId: Long,
    @SerializedName("optionIds") val optionIds: List<Long>,
) : Serializable
