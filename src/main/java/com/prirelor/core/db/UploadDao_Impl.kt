package com.prirelor.core.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.TrackTypeConverter
import com.prirelor.core.db.model.Upload
import io.reactivex.Flowable

import java.util.Date

import kotlin.reflect.KClass

/**
 * Room DAO implementation for the `upload` table. Each Upload field maps to one column, and the
 * bind order in both adapters must match the column lists in their SQL.
 */
internal class UploadDao_Impl(
  private val __db: RoomDatabase
) : UploadDao() {
  private val insertAdapterOfUpload: EntityInsertAdapter<Upload>

  private val updateAdapterOfUpload: EntityDeleteOrUpdateAdapter<Upload>

  init {
    // The insert adapter binds all 29 columns in the order they appear in the INSERT column list.
    // Adding a field means adding a column name, a placeholder and a bind call at the matching
    // index.
    this.insertAdapterOfUpload = object : EntityInsertAdapter<Upload>() {
      // `nullif(?, 0)` turns an id of 0 into NULL, so an Upload built with id 0 is inserted
      // without an explicit id and the database assigns one. Any other id is stored as given. With
      // OR ABORT, a clash on an existing id fails the insert.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `upload` (`id`,`question_id`,`session_id`,`resource_path`,`resource_type`,`server_upload_id`,`started`,`failed`,`stopped`,`on_s3`,`marked_complete`,`missionable_name`,`scooter_id`,`screener_id`,`mission_id`,`mission_part_num`,`mission_part_name`,`parts_pending`,`parts_uploaded`,`parts_total`,`created_at`,`started_at`,`supports_multi_part`,`nonce`,`is_copy`,`track_type`,`track_id`,`track_started_at`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Upload) {
        // Parameter 1 feeds the `nullif` above, so an id of 0 is bound here as 0 and then becomes
        // NULL in SQL.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.questionId)
        statement.bindLong(3, entity.sessionId)
        statement.bindText(4, entity.resourcePath)
        statement.bindText(5, entity.resourceType)
        // Each nullable field binds NULL when absent. Binding a Kotlin null through bindLong or
        // bindText is not possible, so the null branch is required.
        val _tmpServerUploadId: Long? = entity.serverUploadId
        if (_tmpServerUploadId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpServerUploadId)
        }
        // Booleans are stored as integers, true as 1 and false as 0. The read side treats any
        // non-zero value as true.
        val _tmp: Int = if (entity.started) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.failed) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.stopped) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.onS3) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.markedComplete) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmpMissionableName: String? = entity.missionableName
        if (_tmpMissionableName == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpMissionableName)
        }
        statement.bindLong(13, entity.scooterId)
        statement.bindLong(14, entity.screenerId)
        statement.bindLong(15, entity.missionId)
        // The Int is widened to Long for binding. Reads narrow it back with toInt, which keeps
        // only the low 32 bits of a larger stored value.
        val _tmpMissionPartNum: Int? = entity.missionPartNum
        if (_tmpMissionPartNum == null) {
          statement.bindNull(16)
        } else {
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
        // Dates go through DateTypeConverter to a nullable Long. A null result binds NULL, so a
        // null converter output stores NULL rather than failing.
        val _tmpCreatedAt: Long? = DateTypeConverter.fromDate(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpCreatedAt)
        }
        val _tmpStartedAt: Long? = DateTypeConverter.fromDate(entity.startedAt)
        if (_tmpStartedAt == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpStartedAt)
        }
        val _tmp_5: Int = if (entity.supportsMultiPart) 1 else 0
        statement.bindLong(23, _tmp_5.toLong())
        statement.bindText(24, entity.nonce)
        val _tmp_6: Int = if (entity.isCopy) 1 else 0
        statement.bindLong(25, _tmp_6.toLong())
        // Track type is stored as text from TrackTypeConverter. A null result binds NULL, and
        // reads hand that NULL back to toTrackType.
        val _tmp_7: String? = TrackTypeConverter.fromTrackType(entity.trackType)
        if (_tmp_7 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_7)
        }
        val _tmpTrackId: Long? = entity.trackId
        if (_tmpTrackId == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpTrackId)
        }
        val _tmpTrackStartedAt: Long? = DateTypeConverter.fromDate(entity.trackStartedAt)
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
      }
    }
    // The update adapter binds the same 29 SET values as the insert, in the same order, plus the
    // WHERE id at index 30. The SET indices must stay aligned with the insert's.
    this.updateAdapterOfUpload = object : EntityDeleteOrUpdateAdapter<Upload>() {
      // OR ABORT makes a constraint failure abort this statement and undo its changes. An update
      // whose id matches no row changes nothing and raises no error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `upload` SET `id` = ?,`question_id` = ?,`session_id` = ?,`resource_path` = ?,`resource_type` = ?,`server_upload_id` = ?,`started` = ?,`failed` = ?,`stopped` = ?,`on_s3` = ?,`marked_complete` = ?,`missionable_name` = ?,`scooter_id` = ?,`screener_id` = ?,`mission_id` = ?,`mission_part_num` = ?,`mission_part_name` = ?,`parts_pending` = ?,`parts_uploaded` = ?,`parts_total` = ?,`created_at` = ?,`started_at` = ?,`supports_multi_part` = ?,`nonce` = ?,`is_copy` = ?,`track_type` = ?,`track_id` = ?,`track_started_at` = ?,`duration` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Upload) {
        // `id` is both set (index 1) and matched (index 30) from the same field, so the row keeps
        // its id. Changing one without the other would move or miss rows.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.questionId)
        statement.bindLong(3, entity.sessionId)
        statement.bindText(4, entity.resourcePath)
        statement.bindText(5, entity.resourceType)
        val _tmpServerUploadId: Long? = entity.serverUploadId
        if (_tmpServerUploadId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpServerUploadId)
        }
        val _tmp: Int = if (entity.started) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.failed) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.stopped) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.onS3) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.markedComplete) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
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
        val _tmpCreatedAt: Long? = DateTypeConverter.fromDate(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpCreatedAt)
        }
        val _tmpStartedAt: Long? = DateTypeConverter.fromDate(entity.startedAt)
        if (_tmpStartedAt == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpStartedAt)
        }
        val _tmp_5: Int = if (entity.supportsMultiPart) 1 else 0
        statement.bindLong(23, _tmp_5.toLong())
        statement.bindText(24, entity.nonce)
        val _tmp_6: Int = if (entity.isCopy) 1 else 0
        statement.bindLong(25, _tmp_6.toLong())
        val _tmp_7: String? = TrackTypeConverter.fromTrackType(entity.trackType)
        if (_tmp_7 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_7)
        }
        val _tmpTrackId: Long? = entity.trackId
        if (_tmpTrackId == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpTrackId)
        }
        val _tmpTrackStartedAt: Long? = DateTypeConverter.fromDate(entity.trackStartedAt)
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
        // This is the WHERE `id` = ? parameter, the only placeholder after the 29 SET values.
        statement.bindLong(30, entity.id)
      }
    }
  }

  public override fun getAllSync(): List<Upload> = _privateGetAllSync()

  /**
   * Reads every row of `upload` into a list. The result is empty, never null, when the table has
   * no rows.
   */
  private fun _privateGetAllSync(): List<Upload> {
    val _sql: String = "SELECT * FROM upload"
    // performBlocking runs on the calling thread. The flags mark it read-only and outside a
    // transaction, so it must not be called where blocking is disallowed.
    return performBlocking(__db, true, false) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the row loop. getColumnIndexOrThrow
        // throws if a column is missing from the result, so schema and entity must agree.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_statement, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_statement, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_statement, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_statement, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_statement, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_statement, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_statement, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_statement, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_statement, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_statement, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_statement, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_statement, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_statement, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_statement, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_statement, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_statement, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_statement, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_statement, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_statement, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_statement, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_statement, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_statement, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_statement, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_statement, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_statement, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_statement, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_statement, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_statement, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_statement, "duration")
        val _result: MutableList<Upload> = mutableListOf()
        // step() advances one row and returns false after the last one, ending the loop.
        while (_statement.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _statement.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _statement.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _statement.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _statement.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _statement.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_statement.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _statement.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          // Boolean columns are read as Long, narrowed to Int, then compared with 0. Any non-zero
          // stored value reads as true.
          _tmp = _statement.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _statement.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _statement.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _statement.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _statement.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_statement.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _statement.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _statement.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _statement.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _statement.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_statement.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _statement.getLong(_columnIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_statement.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _statement.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _statement.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _statement.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _statement.getLong(_columnIndexOfPartsTotal)
          // A NULL date column is passed to DateTypeConverter.toDate as null instead of calling
          // getLong, which cannot represent NULL.
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_statement.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _statement.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_statement.isNull(_columnIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _statement.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _statement.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          val _tmpNonce: String
          _tmpNonce = _statement.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _statement.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          // The column is nullable but the field is not, so toTrackType must map a NULL column to
          // some TrackType value.
          val _tmpTrackType: Upload.TrackType
          val _tmp_9: String?
          if (_statement.isNull(_columnIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _statement.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_statement.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _statement.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_statement.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _statement.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_statement.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _statement.getLong(_columnIndexOfDuration)
          }
          // Constructor arguments are positional and must follow the Upload constructor's
          // parameter order, which differs from nothing else here but that declaration.
          _item =
              Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally so it is released even if a read or a converter
        // throws.
        _statement.close()
      }
    }
  }

  /**
   * Emits the row with the given id and emits again whenever the `upload` table changes, since
   * that table is registered as the observed one.
   */
  public override fun get(uploadId: Long): Flowable<Upload> {
    val _sql: String = "SELECT * FROM upload WHERE id = ?"
    // The `false` argument means the query runs outside a transaction. Re-queries are triggered by
    // any write to `upload`, not just to this row.
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding happens before the column lookups. Indices start at 1, and uploadId is the only
        // parameter.
        _statement.bindLong(_argIndex, uploadId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_statement, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_statement, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_statement, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_statement, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_statement, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_statement, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_statement, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_statement, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_statement, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_statement, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_statement, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_statement, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_statement, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_statement, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_statement, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_statement, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_statement, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_statement, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_statement, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_statement, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_statement, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_statement, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_statement, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_statement, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_statement, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_statement, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_statement, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_statement, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_statement, "duration")
        // The id is unique, so at most one row is read. step() returning false means no row
        // matched.
        val _result: Upload?
        if (_statement.step()) {
          val _tmpId: Long
          _tmpId = _statement.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _statement.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _statement.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _statement.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _statement.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_statement.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _statement.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _statement.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _statement.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _statement.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _statement.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _statement.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_statement.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _statement.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _statement.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _statement.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _statement.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_statement.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _statement.getLong(_columnIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_statement.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _statement.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _statement.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _statement.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _statement.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_statement.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _statement.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_statement.isNull(_columnIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _statement.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _statement.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          val _tmpNonce: String
          _tmpNonce = _statement.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _statement.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          val _tmpTrackType: Upload.TrackType
          val _tmp_9: String?
          if (_statement.isNull(_columnIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _statement.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_statement.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _statement.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_statement.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _statement.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_statement.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _statement.getLong(_columnIndexOfDuration)
          }
          _result =
              Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
        } else {
          // When no row has this id, the query result is null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // Closing in finally also covers the no-match path and any failure during the read.
        _statement.close()
      }
    }
  }

  public override fun getAllPending(): Flowable<List<Upload>> = _privateGetAllPending()

  public override fun getNextPendingAndReadyCount(): Int = _privateGetNextPendingAndReadyCount()

  public override fun getAllNotComplete(): Flowable<List<Upload>> = _privateGetAllNotComplete()

  public override fun getAllPendingSync(): List<Upload> = _privateGetAllPendingSync()

  public override fun getAllUploadablePendingSync(): List<Upload> = _privateGetAllUploadablePendingSync()

  public override fun getFailedCountForMissions(): Long = _privateGetFailedCountForMissions()

  public override fun getFailedCountForScreeners(): Long = _privateGetFailedCountForScreeners()

  public override fun getStartedUploads(): Flowable<List<Upload>> = _privateGetStartedUploads()

  public override fun getStartedCountForScreeners(): Flowable<Long> = _privateGetStartedCountForScreeners()

  public override fun getStartedUploadsForScreeners(): Flowable<List<Upload>> = _privateGetStartedUploadsForScreeners()

  public override fun getStartedCountForScooters(): Flowable<Long> = _privateGetStartedCountForScooters()

  public override fun getStartedUploadsForScooters(): Flowable<List<Upload>> = _privateGetStartedUploadsForScooters()

  public override fun getLastUpload(): Flowable<Upload> = _privateGetLastUpload()

  public override fun getLastStartedScrooterUpload(): Upload? = _privateGetLastStartedScrooterUpload()

  public override fun getAllUploadsWithCorruptPath(): List<Upload> = _privateGetAllUploadsWithCorruptPath()

  /**
   * Runs a blocking write in a transaction and returns the new row id. With an id of 0, that is
   * the id the database assigned.
   */
  public override fun insert(upload: Upload): Long {
    return performBlocking(__db, false, true,
        object : Function1<SQLiteConnection, Long> {
      public override fun invoke(_connection: SQLiteConnection): Long {
        // insertAndReturnId returns the rowid of the inserted row. A conflict aborts and
        // propagates as an exception instead of returning a value.
        return insertAdapterOfUpload.insertAndReturnId(_connection, upload)
      }
    })
  }

  /**
   * Writes every column of the row whose id equals upload.id, inside a blocking write transaction.
   */
  public override fun update(upload: Upload) {
    performBlocking(__db, false, true,
        object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        updateAdapterOfUpload.handle(_connection, upload)
      }
    })
  }

  /**
   * Because the base insertAll runs inside this one transaction, all its inserts commit together.
   * An exception rolls back every insert made so far.
   */
  public override fun insertAll(uploads: MutableList<Upload>): MutableList<Upload> {
    // Runs the base implementation inside a write transaction.
    return performBlocking(__db, false, true) { _ ->
      super.insertAll(uploads)
    }
  }

  /**
   * Both converters used here are called directly as objects, so no converter instances need to be
   * supplied to the database.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
