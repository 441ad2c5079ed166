package com.prirelor.core.db

import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.TrackTypeConverter
import com.prirelor.core.db.model.Upload
import io.reactivex.Flowable
import java.util.Date

public class UploadDao_Impl(
  __db: RoomDatabase,
) : UploadDao() {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  private fun _privateGetAllUploadablePendingSync(): List<Upload> {
    // The inner join drops uploads whose session row is missing or whose session has a null
    // respondable_id. In SQL, "!= 1" on a NULL flag is not true, so rows with a NULL
    // marked_complete or failed are also left out. Ordering by id gives callers a stable,
    // insertion-ordered list.
    val _sql: String = "SELECT upload.* FROM upload INNER JOIN session ON upload.session_id = session.id WHERE upload.marked_complete != 1 AND upload.failed != 1 AND session.respondable_id IS NOT NULL ORDER BY upload.id"
    // The arguments are the database, read-only = true and in-transaction = false. The query runs
    // on the calling thread and blocks it until every row is read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement even when a column lookup or a converter
      // throws. Without it, the statement would leak on the error path.
      try {
        // Column indexes are looked up by name once, before the loop. A renamed or missing column
        // throws here rather than returning wrong data.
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
        // The Upload field for recruit id reads from the column named scooter_id. Renaming either
        // side breaks this mapping.
        val _columnIndexOfRecruitId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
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
        // step() returns false once the rows run out, so an empty match gives an empty list rather
        // than null.
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          // getText is used without a null check because the field is non-null. A NULL stored here
          // would not be caught by this code.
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
          // Flags are stored as integers and any nonzero value reads as true. For example, 2
          // becomes true and 0 becomes false.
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
          val _tmpRecruitId: Long
          // Plain getLong on a NULL column returns 0 in SQLite, so a NULL in these non-null id
          // columns reads as 0.
          _tmpRecruitId = _stmt.getLong(_columnIndexOfRecruitId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            val _tmp_5: Int
            // The stored long is narrowed to Int, which keeps only the low 32 bits. A value such
            // as 4294967297 reads back as 1.
            _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
            _tmpMissionPartNum = _tmp_5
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
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // The NULL check comes first so DateTypeConverter receives null rather than 0 for a
          // missing timestamp.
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
          val _tmpTrackType: Upload.TrackType
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
          }
          // The converter may receive null, yet the field is a non-null Upload.TrackType. Any
          // mapping of a missing value happens inside TrackTypeConverter.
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
          // The arguments are positional and must follow the Upload constructor order exactly.
          // Swapping two fields of the same type, such as two Longs, would still compile but
          // misassign data.
          _item = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpRecruitId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllUnStartedForSessionSync(sessionId: Long): List<Upload> {
    // "started = 0" matches only rows whose flag is exactly 0. A NULL or any other nonzero value
    // is excluded, even though the reader treats nonzero as true.
    val _sql: String = "SELECT * FROM upload WHERE session_id = ? AND started = 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind indexes start at 1, not 0.
        _stmt.bindLong(_argIndex, sessionId)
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
        val _columnIndexOfRecruitId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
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
          val _tmp: Int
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
          val _tmpRecruitId: Long
          _tmpRecruitId = _stmt.getLong(_columnIndexOfRecruitId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
            _tmpMissionPartNum = _tmp_5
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
          val _tmpTrackType: Upload.TrackType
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
          _item = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpRecruitId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun _privateGetFailedCountForMissions(): Long {
    // Rows with mission_id 0 are excluded from the count.
    val _sql: String = "SELECT count(*) FROM upload WHERE failed == 1 AND mission_id != 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        // count(*) always yields exactly one row, so the 0 fallback only covers a statement that
        // unexpectedly returns nothing.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This method runs the same query as the missions count above.
   */
  private fun _privateGetFailedCountForScreeners(): Long {
    val _sql: String = "SELECT count(*) FROM upload WHERE failed == 1 AND mission_id != 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getStartedCountForMission(missionId: Long): Flowable<Long> {
    // "==" is SQLite's synonym for "=". In-progress means started, not complete and not failed.
    // Rows with a NULL complete or failed flag are not counted.
    val _sql: String = "SELECT count(*) FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND mission_id == ?"
    // The Flowable re-runs the query whenever the upload table is invalidated, so subscribers get
    // a fresh count after each write. The false argument means the query does not run inside a
    // transaction.
    return createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, missionId)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
