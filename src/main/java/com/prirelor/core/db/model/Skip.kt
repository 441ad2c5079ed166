package com.prirelor.core.db.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Skip logic of a question: when the answer is one of [values], jump ahead by [jump] questions.
 */
data class Skip(
    @SerializedName("values") val values: List<String>?,
    @SerializedName("jump") val jump: Int,
) : Serializable
