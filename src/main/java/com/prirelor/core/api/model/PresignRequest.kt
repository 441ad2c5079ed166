package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * Where to upload a file: one URL, or one URL a part for a multi-part upload.
 */
data class PresignRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("url") val url: String?,
    @SerializedName("partUrls") val presignUrls: List<String>?,
    @SerializedName("uploadId") val uploadId: String? = null,
)
