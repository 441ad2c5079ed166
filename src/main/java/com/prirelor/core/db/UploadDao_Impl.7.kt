package com.prirelor.core.db

import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.TrackTypeConverter
import com.prirelor.core.db.model.Upload
import io.reactivex.Flowable
import java.util.Date

/**
 * Room DAO that maps rows of the `upload` table to `Upload` objects and exposes them as RxJava
 * `Flowable` streams.
 */
class UploadDao_Impl(
  __db: RoomDatabase
) : UploadDao() {
  private val __db: RoomDatabase

  /**
   * The database is kept so every query below can open its stream on it.
   */
  init {
    this.__db = __db
  }

  /**
   * Emits the in-progress uploads tied to a screener. It emits again whenever the `upload` table
   * changes, so callers see new, finished or failed rows without polling.
   */
  private fun _privateGetStartedUploadsForScreeners(): Flowable<List<Upload>> {
    // The `false` argument runs the query outside a transaction. The table list `"upload"` is what
    // makes writes to that table re-trigger this query; a table the query read but left off this
    // list would not trigger a refresh.
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND screener_id > 0")
      // The `finally` closes the statement even when a column lookup or a row read throws, so a
      // failed emission does not leak it.
      try {
        // Column positions are looked up once by name, before the loop, rather than on every row.
        // A missing column throws here, before any row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _cursorIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _cursorIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _cursorIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _cursorIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _cursorIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _cursorIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _cursorIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _cursorIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _cursorIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _cursorIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _cursorIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _cursorIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _cursorIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _cursorIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _cursorIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _cursorIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _cursorIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _cursorIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _cursorIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _cursorIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _cursorIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _cursorIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _cursorIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // With no matching rows the stream emits an empty list, never null.
        val _result: MutableList<Upload> = ArrayList<Upload>()
        // Each `step()` moves to the next row and returns false after the last one.
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_cursorIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_cursorIndexOfSessionId)
          val _tmpResourcePath: String
          // Non-null text columns are read without an `isNull` check, so the schema has to
          // guarantee a value in them.
          _tmpResourcePath = _stmt.getText(_cursorIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_cursorIndexOfResourceType)
          // SQLite reads NULL as 0 through `getLong`, so nullable columns are checked with
          // `isNull` first. This keeps "absent" distinct from a real 0.
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_cursorIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_cursorIndexOfServerUploadId)
          }
          // Booleans are stored as integers. Any nonzero value reads as true, so a stored 2 gives
          // true. The value is narrowed with `toInt()` before the comparison, so a stored
          // 4294967296 keeps only its low 32 bits (0) and reads as false.
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_cursorIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_cursorIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_cursorIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_cursorIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_cursorIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_cursorIndexOfMissionId)
          // The value is narrowed from `Long` to `Int`, so a value above `Int.MAX_VALUE` wraps
          // around. For example, 2147483648 becomes -2147483648.
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_cursorIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_cursorIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_cursorIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_cursorIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_cursorIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_cursorIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_cursorIndexOfPartsTotal)
          // A NULL timestamp is passed to `DateTypeConverter` as null, not as 0. This lets the
          // converter return a null `Date` instead of the epoch.
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_cursorIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_cursorIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_cursorIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          // A NULL `track_type` reaches `TrackTypeConverter` as a null string, and the result is
          // typed as a nullable `TrackType`.
          val _tmpTrackType: Upload.TrackType?
          val _tmp_9: String?
          if (_stmt.isNull(_cursorIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_cursorIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_cursorIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_stmt.isNull(_cursorIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration)
          }
          // Arguments are positional. Their order must match the `Upload` constructor exactly, or
          // values of the same type, such as the several `Long` ids or `Boolean` flags, land in
          // the wrong fields without a compile error.
          _item = Upload(_tmpId, _tmpQuestionId, _tmpSessionId, _tmpResourcePath, _tmpResourceType,
              _tmpServerUploadId, _tmpStarted, _tmpFailed, _tmpStopped, _tmpOnS3, _tmpMarkedComplete,
              _tmpMissionableName, _tmpScooterId, _tmpScreenerId, _tmpMissionId, _tmpMissionPartNum,
              _tmpMissionPartName, _tmpPartsPending, _tmpPartsUploaded, _tmpPartsTotal,
              _tmpCreatedAt, _tmpStartedAt, _tmpSupportsMultiPart, _tmpNonce, _tmpIsCopy, _tmpTrackType,
              _tmpTrackId, _tmpTrackStartedAt, _tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits how many in-progress uploads are tied to a scooter. It re-counts whenever the `upload`
   * table changes.
   */
  private fun _privateGetStartedCountForScooters(): Flowable<Long> {
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT count(*) FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND scooter_id > 0")
      try {
        // No row or a NULL count yields null.
        val _result: Long?
        if (_stmt.step()) {
          // `count(*)` returns exactly one row and never NULL, so in practice the non-null branch
          // is taken. With no matching rows the count is 0.
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the in-progress uploads tied to a scooter. It maps rows the same way as the screener
   * query and differs only in the `WHERE` clause.
   */
  private fun _privateGetStartedUploadsForScooters(): Flowable<List<Upload>> {
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND scooter_id > 0")
      try {
        // Column positions are resolved once by name. A missing column throws here, and the
        // `finally` still closes the statement.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _cursorIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _cursorIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _cursorIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _cursorIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _cursorIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _cursorIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _cursorIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _cursorIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _cursorIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _cursorIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _cursorIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _cursorIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _cursorIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _cursorIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _cursorIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _cursorIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _cursorIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _cursorIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _cursorIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _cursorIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _cursorIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _cursorIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _cursorIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // With no matching rows the stream emits an empty list.
        val _result: MutableList<Upload> = ArrayList<Upload>()
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_cursorIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_cursorIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_cursorIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_cursorIndexOfResourceType)
          // `isNull` is checked before `getLong`, so a NULL here is kept as null rather than read
          // as 0.
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_cursorIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_cursorIndexOfServerUploadId)
          }
          // Any nonzero stored value reads as true. The `toInt()` narrowing keeps only the low 32
          // bits, so 4294967296 reads as false.
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_cursorIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_cursorIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_cursorIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_cursorIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_cursorIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_cursorIndexOfMissionId)
          // This `Long` to `Int` narrowing wraps values above `Int.MAX_VALUE`.
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_cursorIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_cursorIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_cursorIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_cursorIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_cursorIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_cursorIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_cursorIndexOfPartsTotal)
          // NULL timestamps reach the converter as null, not 0.
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_cursorIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_cursorIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_cursorIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          val _tmpTrackType: Upload.TrackType?
          val _tmp_9: String?
          if (_stmt.isNull(_cursorIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_cursorIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_cursorIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_stmt.isNull(_cursorIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration)
          }
          // The argument order must match the `Upload` constructor, the same as in the screener
          // query.
          _item = Upload(_tmpId, _tmpQuestionId, _tmpSessionId, _tmpResourcePath, _tmpResourceType,
              _tmpServerUploadId, _tmpStarted, _tmpFailed, _tmpStopped, _tmpOnS3, _tmpMarkedComplete,
              _tmpMissionableName, _tmpScooterId, _tmpScreenerId, _tmpMissionId, _tmpMissionPartNum,
              _tmpMissionPartName, _tmpPartsPending, _tmpPartsUploaded, _tmpPartsTotal,
              _tmpCreatedAt, _tmpStartedAt, _tmpSupportsMultiPart, _tmpNonce, _tmpIsCopy, _tmpTrackType,
              _tmpTrackId, _tmpTrackStartedAt, _tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        // This runs on both normal and failed reads, so each emission releases its statement.
        _stmt.close()
      }
    }
  }
}
