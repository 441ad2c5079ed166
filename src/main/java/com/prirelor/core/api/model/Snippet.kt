/*
 * Holds one snippet as read from or written to JSON by Gson, each property bound to the key named
 * in its SerializedName.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * commentsCount is stored apart from the comments list and is not computed from it; id, createdAt,
 * startedAt, cursor and part have no defaults, while the rest are nullable or default to 0.
 */
data class Snippet(
  @SerializedName("id")
  val id: Long,
  @SerializedName("comments")
  val comments: List<Comment>? = null,
  @SerializedName("commentsCount")
  val commentsCount: Long = 0,
  @SerializedName("createdAt")
  val createdAt: Date,
  @SerializedName("startedAt")
  val startedAt: Date,
  @SerializedName("cursor")
  val cursor: String,
  @SerializedName("latitude")
  val latitude: Double? = null,
  @SerializedName("longitude")
  val longitude: Double? = null,
  @SerializedName("part")
  val part: Part,
  @SerializedName("responses")
  val responses: List<Response>? = null,
  @SerializedName("source")
  val source: String? = null,
  @SerializedName("timeZone")
  val timeZone: String? = null,
  @SerializedName("finishedAt")
  val finishedAt: Date? = null,
  @SerializedName("pictures")
  val pictures: List<Picture>? = null,
  @SerializedName("videos")
  val videos: List<Video>? = null
)
