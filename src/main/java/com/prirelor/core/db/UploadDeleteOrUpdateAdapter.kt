/*
 * Binds an Upload entity to a single UPDATE statement that rewrites every column of the upload row
 * whose id matches. Room gets the SQL from createQuery and then calls bind to fill the
 * placeholders, so the SET column order and the bind indexes must stay aligned one to one.
 */
package com.prirelor.core.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.TrackTypeConverter
import com.prirelor.core.db.model.Upload

internal class `UploadDeleteOrUpdateAdapter`() : EntityDeleteOrUpdateAdapter<Upload>() {
  /**
   * Twenty-nine SET placeholders plus the WHERE placeholder make thirty parameters. With OR
   * REPLACE, an update that would break a uniqueness constraint makes SQLite delete the
   * conflicting rows instead of failing.
   */
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `upload` SET `id` = ?,`question_id` = ?,`session_id` = ?,`resource_path` = ?,`resource_type` = ?,`server_upload_id` = ?,`started` = ?,`failed` = ?,`stopped` = ?,`on_s3` = ?,`marked_complete` = ?,`missionable_name` = ?,`scooter_id` = ?,`screener_id` = ?,`mission_id` = ?,`mission_part_num` = ?,`mission_part_name` = ?,`parts_pending` = ?,`parts_uploaded` = ?,`parts_total` = ?,`created_at` = ?,`started_at` = ?,`supports_multi_part` = ?,`nonce` = ?,`is_copy` = ?,`track_type` = ?,`track_id` = ?,`track_started_at` = ?,`duration` = ? WHERE `id` = ?"

  /**
   * Indexes 1 to 29 follow the SET column order and 30 is the WHERE id, so adding or moving a
   * column means renumbering every later bind call.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Upload) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.questionId)
    statement.bindLong(3, entity.sessionId)
    statement.bindText(4, entity.resourcePath)
    statement.bindText(5, entity.resourceType)
    // Every nullable field follows this pattern: a null value leaves the column NULL, and any
    // other value is bound with its typed setter.
    val _tmpServerUploadId: Long? = entity.serverUploadId
    if (_tmpServerUploadId == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpServerUploadId)
    }
    // Booleans are stored as integers, so started = true binds 1 and false binds 0; the other
    // flags below work the same way.
    val startedFlag: Int = if (entity.started) 1 else 0
    statement.bindLong(7, startedFlag.toLong())
    val failedFlag: Int = if (entity.failed) 1 else 0
    statement.bindLong(8, failedFlag.toLong())
    val stoppedFlag: Int = if (entity.stopped) 1 else 0
    statement.bindLong(9, stoppedFlag.toLong())
    val onS3Flag: Int = if (entity.onS3) 1 else 0
    statement.bindLong(10, onS3Flag.toLong())
    val markedCompleteFlag: Int = if (entity.markedComplete) 1 else 0
    statement.bindLong(11, markedCompleteFlag.toLong())
    val _tmpMissionableName: String? = entity.missionableName
    if (_tmpMissionableName == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpMissionableName)
    }
    statement.bindLong(13, entity.scooterId)
    statement.bindLong(14, entity.screenerId)
    statement.bindLong(15, entity.missionId)
    val _tmpMissionPartNum: Int? = entity.missionPartNum
    if (_tmpMissionPartNum == null) {
      statement.bindNull(16)
    } else {
      // The part number is an Int and is widened to Long for bindLong, so 3 binds as 3L.
      statement.bindLong(16, _tmpMissionPartNum.toLong())
    }
    val _tmpMissionPartName: String? = entity.missionPartName
    if (_tmpMissionPartName == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpMissionPartName)
    }
    statement.bindLong(18, entity.partsPending)
    statement.bindLong(19, entity.partsUploaded)
    statement.bindLong(20, entity.partsTotal)
    // Dates pass through DateTypeConverter.toLong, and a null result from it leaves created_at
    // NULL.
    val _tmpCreateAt: Long? = DateTypeConverter.toLong(entity.createAt)
    if (_tmpCreateAt == null) {
      statement.bindNull(21)
    } else {
      statement.bindLong(21, _tmpCreateAt)
    }
    val _tmpStartedAt: Long? = DateTypeConverter.toLong(entity.startedAt)
    if (_tmpStartedAt == null) {
      statement.bindNull(22)
    } else {
      statement.bindLong(22, _tmpStartedAt)
    }
    val supportsMultiPartFlag: Int = if (entity.supportsMultiPart) 1 else 0
    statement.bindLong(23, supportsMultiPartFlag.toLong())
    statement.bindText(24, entity.nonce)
    val isCopyFlag: Int = if (entity.isCopy) 1 else 0
    statement.bindLong(25, isCopyFlag.toLong())
    val _tmpTrackType: Upload.TrackType? = entity.trackType
    // The track type is stored as the text TrackTypeConverter produces, and a null text gives a
    // NULL column.
    val trackTypeText: String? = TrackTypeConverter.toString(_tmpTrackType)
    if (trackTypeText == null) {
      statement.bindNull(26)
    } else {
      statement.bindText(26, trackTypeText)
    }
    val _tmpTrackId: Long? = entity.trackId
    if (_tmpTrackId == null) {
      statement.bindNull(27)
    } else {
      statement.bindLong(27, _tmpTrackId)
    }
    val _tmpTrackStartedAt: Long? = DateTypeConverter.toLong(entity.trackStartedAt)
    if (_tmpTrackStartedAt == null) {
      statement.bindNull(28)
    } else {
      statement.bindLong(28, _tmpTrackStartedAt)
    }
    val _tmpDuration: Long? = entity.duration
    if (_tmpDuration == null) {
      statement.bindNull(29)
    } else {
      statement.bindLong(29, _tmpDuration)
    }
    // The id is bound a second time for the WHERE clause; because it equals the value set at index
    // 1, the row keeps its key.
    statement.bindLong(30, entity.id)
  }
}
