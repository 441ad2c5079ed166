package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * A stimulus shown with a question.
 */
data class QuestionStim(
    @SerializedName("id") val id: Long,
    @SerializedName("stim") val stim: Stim? = null,
)
