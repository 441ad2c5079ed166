/*
 * Holds a conversation message as Gson reads it, with the JSON's wasRead mapped to isRead. Author
 * holds the sender's name and avatar, and MessageTransform builds it from the thumbnail URL alone.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A message of the conversation between a scout and a study's researchers.
 */
data class Message(
    @SerializedName("id") val id: Long,
    @SerializedName("body") val body: String?,
    @SerializedName("author") val author: Author?,
    @SerializedName("isMine") val isMine: Boolean,
    @SerializedName("wasRead") val isRead: Boolean,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("staff") val staff: Boolean,
) {
    data class Author(
        @SerializedName("name") val name: String,
        @SerializedName("avatar") val avatar: Avatar,
    )
}
