/*
 * Room entity for the snippets table: one captured answer to a mission part, with optional
 * location, metadata and media lists, keyed by the id it is given rather than one Room generates.
 */
package com.prirelor.core.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room can only store the pictures and videos lists through a type converter registered on the
 * database.
 */
@Entity(tableName = "snippets")
data class Snippet(
    @PrimaryKey var id: Long,
    @ColumnInfo(name = "mission_id") var missionId: Long,
    @ColumnInfo(name = "part_id") var partId: Long,
    @ColumnInfo(name = "comments_count") var commentsCount: Long,
    @ColumnInfo(name = "latitude") var latitude: Double?,
    @ColumnInfo(name = "longitude") var longitude: Double?,
    @ColumnInfo(name = "metadata") var metadata: String?,
    @ColumnInfo(name = "pictures") var pictures: List<Picture>?,
    @ColumnInfo(name = "videos") var videos: List<Video>?,
    @ColumnInfo(name = "created_at") var createdAt: Date,
    @ColumnInfo(name = "started_at") var startedAt: Date?,
)
