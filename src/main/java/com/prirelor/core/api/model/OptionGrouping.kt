package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card sort answer for one group: the group and the options put in it.
 */
data class OptionGrouping(
    @SerializedName("optionGroup") val optionGroup: OptionGroup,
    @SerializedName("options") val options: List<QuestionOption>,
) : Serializable
