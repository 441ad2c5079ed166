/*
 * Gson-mapped video record: the original URL is required, the preview, universal and thumbnail
 * URLs may be null, and each video carries its Question.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

data class Video(

    @SerializedName("id")
    var id: Long,

    @SerializedName("originalUrl")
    var originalUrl: String,

    @SerializedName("previewUrl")
    var previewUrl: String?,

    @SerializedName("universalUrl")
    var universalUrl: String?,

    @SerializedName("thumbUrl")
    var thumbUrl: String?,

    @SerializedName("question")
    var question: Question
)
