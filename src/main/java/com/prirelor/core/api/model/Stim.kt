/*
 * Gson-mapped stimulus item with a kind and several optional URLs, plus helpers that decide
 * whether it is a video and which URL plays it.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

data class Stim(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("kind")
    val kind: Kind,
    @SerializedName("url")
    val url: String?,
    @SerializedName("previewUrl")
    val previewUrl: String?,
    @SerializedName("originalUrl")
    val originalUrl: String?,
    @SerializedName("thumbUrl")
    val thumbUrl: String?,
    @SerializedName("universalUrl")
    val universalUrl: String?
) {

    enum class Kind {
        URL,
        MEDIA,
        FIGMA
    }

    /**
     * True if universalUrl is set, or originalUrl's extension is exactly "mp4", e.g.
     * ".../clip.mp4?x=1" gives true but "CLIP.MP4" gives false.
     */
    fun isVideo() = universalUrl != null || originalUrl?.substringAfterLast("/")?.substringBefore("?")?.substringAfterLast(".") == "mp4"
    /**
     * Prefers universalUrl, falling back to originalUrl.
     */
    val videoUrl: String? get() = universalUrl ?: originalUrl
}
