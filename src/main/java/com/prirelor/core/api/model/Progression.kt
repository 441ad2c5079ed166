package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * Where a scout stands in a snippet's or submission's questions, as the backend keeps it.
 * Each move must send back the [vectorClock] it was given.
 */
data class Progression(
    @SerializedName("vectorClock") val vectorClock: Long,
    @SerializedName("position") val position: Int,
    @SerializedName("questionsCount") val questionsCount: Int,
    @SerializedName("question") val question: Question?,
    @SerializedName("snippetId") val snippetId: Long?,
    @SerializedName("submissionId") val submissionId: Long?,
    @SerializedName("responses") val responses: List<Response>?,
    @SerializedName("isFirst") val isFirst: Boolean,
    @SerializedName("isLast") val isLast: Boolean,
    @SerializedName("finished") val finished: Boolean,
    @SerializedName("knockedOut") val knockedOut: Boolean,
)
