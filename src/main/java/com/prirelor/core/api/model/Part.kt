package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A part of a diary mission, as a snippet refers to it.
 */
data class Part(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String? = null,
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("questions") val questions: List<Question>? = null,
    @SerializedName("questionIds") val questionIds: List<Long>? = null,
    @SerializedName("position") val position: Int = 0,
    @SerializedName("instructions") val instructions: String? = null,
    @SerializedName("requiredSnippets") val requiredSnippets: Int = 0,
    @SerializedName("createdAt") val createdAt: Date? = null,
    @SerializedName("updatedAt") val updatedAt: Date? = null,
)
