package com.prirelor.core.db

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.TrackTypeConverter
import com.prirelor.core.db.model.Upload
import com.prirelor.core.db.model.Upload.TrackType
import java.util.Date

class UploadDao_Impl(
  __db: RoomDatabase,
) : UploadDao() {
  private val __db: RoomDatabase

  

  init {
    this.__db = __db
    
  }

  /**
   * Returns every upload whose created_at is at or before the given date, as milliseconds compared
   * by SQLite, in whatever order SQLite produces since the query has no ORDER BY.
   */
  public override fun getUploadsOlderThan(date: Date): List<Upload> {
    val _sql: String = "SELECT * FROM upload WHERE created_at <= ? "
    // The flags mark this as a read-only connection with no transaction around the block, so the
    // query cannot write and is not grouped with other statements.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // If the converter yields null, the parameter is bound as NULL. "created_at <= NULL" is
        // never true in SQL, so the call then returns an empty list rather than failing.
        val _tmp: Long? = DateTypeConverter.toLong(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        // Column positions are looked up by name once, before any row is read, because SELECT *
        // follows the table's column order. A renamed or dropped column throws here instead of
        // reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<Upload> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, so a query with
        // no matches gives an empty list, never null.
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp_1: Int
          // Booleans are stored as integers and any non-zero value counts as true, so 2 reads as
          // true. The value is narrowed to Int before the test, so a stored 4294967296 would
          // narrow to 0 and read as false.
          _tmp_1 = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp_1 != 0
          val _tmpFailed: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_2 != 0
          val _tmpStopped: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_3 != 0
          val _tmpOnS3: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_4 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_5 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            // The stored 64-bit value is narrowed to Int, keeping only the low 32 bits. For
            // example, 4294967297 becomes 1.
            _tmpMissionPartNum = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          // The converter receives null for a NULL column, so the Date is only as nullable as
          // DateTypeConverter.toDate allows.
          val _tmpCreatedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpStartedAt: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_8 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_9 != 0
          // The track type is read as text and mapped by TrackTypeConverter. A NULL column passes
          // null through to the converter rather than being skipped.
          val _tmpTrackType: TrackType?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_11)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          // Arguments are positional and must stay in the same order as Upload's constructor
          // parameters. Two adjacent Long or Boolean fields swapped here would still compile but
          // fill the wrong properties.
          _item =
              Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally so it is released even when a column lookup or a read
        // throws partway through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Reads at most one upload row from the table, or null when the query matches nothing.
   */
  private fun _privateGetLastStartedScrooterUpload(): Upload? {
    // ORDER BY id DESC with LIMIT 1 picks the matching row with the highest id. Flags are compared
    // against the integers 1 and -1 as they are stored, not as Booleans.
    val _sql: String = "SELECT * FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND scooter_id != -1 OR screener_id != -1 ORDER BY id DESC LIMIT 1"
    // This also uses a read-only connection with no enclosing transaction, the same as the date
    // query.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name before stepping, as in the date query, so the
        // mapping below does not depend on the table's column order.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: Upload?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          // Any non-zero stored integer maps to true after narrowing to Int, matching the date
          // query's rule for every Boolean column.
          _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            // Narrowing to Int keeps the low 32 bits, the same as in the date query.
            _tmpMissionPartNum = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          val _tmpTrackType: TrackType?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          // The argument order must match Upload's constructor exactly, as in the date query. Both
          // mappings have to change together when a column is added.
          _result =
              Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even if a read fails before a result is built.
        _stmt.close()
      }
    }
  }
}
