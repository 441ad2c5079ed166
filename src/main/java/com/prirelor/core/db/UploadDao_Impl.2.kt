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
  private val __db: RoomDatabase,
) : UploadDao() {
  public override fun getSync(uploadId: Long): Upload? {
    val _sql: String = "SELECT * FROM upload WHERE id = ?"
    // The two flags ask performBlocking for a read-only connection outside a transaction; the
    // lambda runs synchronously and its result is returned from getSync, so callers must not be on
    // a thread that forbids blocking database work.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameter indices are 1-based; the single placeholder binds the upload id.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uploadId)
        // Indices are looked up by name rather than position, so column order in the table does
        // not matter, but a renamed or dropped column makes this throw before any row is read.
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
          // getText is called without an isNull check because resource_path maps to a non-null
          // String; a NULL stored here would not become Kotlin null.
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
          val _tmpStartedInt: Int
          // Booleans are stored as integers; any non-zero value reads as true, so 2 or -1 in the
          // column still maps to true.
          _tmpStartedInt = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmpStartedInt != 0
          val _tmpFailed: Boolean
          val _tmpFailedInt: Int
          _tmpFailedInt = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmpFailedInt != 0
          val _tmpStopped: Boolean
          val _tmpStoppedInt: Int
          _tmpStoppedInt = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmpStoppedInt != 0
          val _tmpOnS3: Boolean
          val _tmpOnS3Int: Int
          _tmpOnS3Int = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmpOnS3Int != 0
          val _tmpMarkedComplete: Boolean
          val _tmpMarkedCompleteInt: Int
          _tmpMarkedCompleteInt = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmpMarkedCompleteInt != 0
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
            // Stored as a 64-bit integer but narrowed with toInt, so values outside Int range
            // wrap; for example 4294967297 reads back as 1.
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
          val _tmpCreatedAt: Date
          val _tmpCreatedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAtMillis = null
          } else {
            _tmpCreatedAtMillis = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // created_at is declared non-null on Upload but is read as nullable millis; whether a
          // NULL column succeeds depends entirely on what DateTypeConverter.toDate returns for
          // null.
          _tmpCreatedAt = DateTypeConverter.toDate(_tmpCreatedAtMillis)
          val _tmpStartedAt: Date
          val _tmpStartedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmpStartedAtMillis = null
          } else {
            _tmpStartedAtMillis = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmpStartedAtMillis)
          val _tmpSupportsMultiPart: Boolean
          val _tmpSupportsMultiPartInt: Int
          _tmpSupportsMultiPartInt = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmpSupportsMultiPartInt != 0
          val _tmpNonce: String
          // nonce is read the same way as resource_path, with no null check, since Upload expects
          // a non-null String.
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmpIsCopyInt: Int
          _tmpIsCopyInt = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmpIsCopyInt != 0
          val _tmpTrackType: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmpTrackType = null
          } else {
            _tmpTrackType = _stmt.getText(_columnIndexOfTrackType)
          }
          val _tmpTrackTypeConverted: TrackType?
          _tmpTrackTypeConverted = TrackTypeConverter.toTrackType(_tmpTrackType)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date
          val _tmpTrackStartedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmpTrackStartedAtMillis = null
          } else {
            _tmpTrackStartedAtMillis = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          // track_started_at is nullable in the table yet assigned to a non-null Date, so a NULL
          // here relies on DateTypeConverter.toDate producing a non-null value for null input.
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmpTrackStartedAtMillis)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          // Arguments are positional and must follow the Upload constructor order exactly;
          // swapping two fields of the same type, such as partsPending and partsUploaded, would
          // compile and silently misassign.
          _result = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackTypeConverted,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one upload by session, question and track type; when several rows match, only the
   * first row SQLite yields is read and the rest are ignored, with no ORDER BY to make that choice
   * stable.
   */
  public override fun getSync(
    sessionId: Long,
    questionId: Long,
    trackType: TrackType?,
  ): Upload? {
    val _sql: String =
        "SELECT * FROM upload WHERE session_id = ? AND question_id = ? AND track_type = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind order must match the placeholders: 1 is session_id, 2 is question_id, 3 is
        // track_type.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, sessionId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, questionId)
        _argIndex = 3
        // A null trackType binds SQL NULL, and "track_type = NULL" is never true in SQLite, so
        // this overload returns null for a null trackType even when rows with a NULL track_type
        // exist.
        val _tmpTrackTypeArg: String? = TrackTypeConverter.toString(trackType)
        if (_tmpTrackTypeArg == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpTrackTypeArg)
        }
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
          val _tmpStartedInt: Int
          _tmpStartedInt = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmpStartedInt != 0
          val _tmpFailed: Boolean
          val _tmpFailedInt: Int
          _tmpFailedInt = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmpFailedInt != 0
          val _tmpStopped: Boolean
          val _tmpStoppedInt: Int
          _tmpStoppedInt = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmpStoppedInt != 0
          val _tmpOnS3: Boolean
          val _tmpOnS3Int: Int
          _tmpOnS3Int = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmpOnS3Int != 0
          val _tmpMarkedComplete: Boolean
          val _tmpMarkedCompleteInt: Int
          _tmpMarkedCompleteInt = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmpMarkedCompleteInt != 0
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
          val _tmpCreatedAt: Date
          val _tmpCreatedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAtMillis = null
          } else {
            _tmpCreatedAtMillis = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmpCreatedAtMillis)
          val _tmpStartedAt: Date
          val _tmpStartedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmpStartedAtMillis = null
          } else {
            _tmpStartedAtMillis = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmpStartedAtMillis)
          val _tmpSupportsMultiPart: Boolean
          val _tmpSupportsMultiPartInt: Int
          _tmpSupportsMultiPartInt = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmpSupportsMultiPartInt != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmpIsCopyInt: Int
          _tmpIsCopyInt = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmpIsCopyInt != 0
          val _tmpTrackType: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmpTrackType = null
          } else {
            _tmpTrackType = _stmt.getText(_columnIndexOfTrackType)
          }
          val _tmpTrackTypeConverted: TrackType?
          _tmpTrackTypeConverted = TrackTypeConverter.toTrackType(_tmpTrackType)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date
          val _tmpTrackStartedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmpTrackStartedAtMillis = null
          } else {
            _tmpTrackStartedAtMillis = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmpTrackStartedAtMillis)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          // Same positional mapping as the single-id lookup; both must change together if Upload
          // gains or reorders fields.
          _result = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackTypeConverted,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

}
