/*
 * Holds one picture read by Gson, each property bound to its @SerializedName key; only previewUrl
 * and thumbUrl are nullable, and no property has a default.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

data class Picture(
    @SerializedName("id")
    var id: Long,
    @SerializedName("originalUrl")
    var originalUrl: String,
    @SerializedName("previewUrl")
    var previewUrl: String?,
    @SerializedName("thumbUrl")
    var thumbUrl: String?,
    @SerializedName("height")
    var height: Long,
    @SerializedName("width")
    var width: Long,
    @SerializedName("rotation")
    var rotation: Int,
    @SerializedName("question")
    var question: Question
)
