/*
 * Holds one video's id, question id and nullable URL variants; SerializedName keeps the JSON keys
 * fixed, mapping "question" to questionId, even if properties are renamed.
 */
package com.prirelor.core.db.model

import com.google.gson.annotations.SerializedName

data class Video(
    @field:SerializedName("id")
    var id: Long,
    @field:SerializedName("question")
    var questionId: Long,
    @field:SerializedName("originalUrl")
    var originalUrl: String?,
    @field:SerializedName("previewUrl")
    var previewUrl: String?,
    @field:SerializedName("universalUrl")
    var universalUrl: String?,
    @field:SerializedName("thumbUrl")
    var thumbUrl: String?
)
