package com.prirelor.core.db.model

import com.google.gson.annotations.SerializedName

/**
 * A picture belonging to a question, with its image URLs and dimensions.
 */
data class Picture(@SerializedName("id") var id: Long,
                   @SerializedName("question") var questionId: Long,
                   @SerializedName("originalUrl") var originalUrl: String?,
                   @SerializedName("previewUrl") var previewUrl: String?,
                   @SerializedName("thumbUrl") var thumbUrl: String?,
                   @SerializedName("height") var height: Long,
                   @SerializedName("width") var width: Long,
                   @SerializedName("rotation") var rotation: Int)
