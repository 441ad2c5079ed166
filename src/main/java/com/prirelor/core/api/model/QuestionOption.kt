package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One option of a choice, rank or card sort question.
 */
data class QuestionOption(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
) : Serializable
